/*
 * Binds the checkable item layout. mapBindings fills a five-slot array with the root at slot 0 and
 * four id-matched views, and the private constructor hands these to CheckBoxBinding. With no
 * variables, setVariable and executeBindings only answer or clear the dirty state.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import kerry.express.th.mobile.tracking.R;

public class CheckableItemBinding extends CheckBoxBinding  {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Four ids take slots 1 to 4, which is why mapBindings is asked for 5 entries.
        VIEW_IDS.put(R.id.iconImage, 1);
        VIEW_IDS.put(R.id.trailingImage, 2);
        VIEW_IDS.put(R.id.checkBox, 3);
        VIEW_IDS.put(R.id.labelText, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    public CheckableItemBinding(@NonNull DataBindingComponent hRoot, @NonNull View root) {
        this(hRoot, root, mapBindings(hRoot, root, 5, INCLUDES, VIEW_IDS));
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since the class has no variable fields.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    private CheckableItemBinding(DataBindingComponent hRoot, View root,Object[] varRoot) {
        // The arguments follow a different order from the slots: slot 1 (iconImage), 3 (checkBox),
        // 2 (trailingImage), then 4 (labelText).
        super(hRoot, root, 0
                , (AppCompatImageView) varRoot[1]
                , (AppCompatCheckBox) varRoot[3]
                , (AppCompatImageView) varRoot[2]
                , (AppCompatTextView) varRoot[4]
        );
        this.mRootLayout = (ConstraintLayout) varRoot[0];
        // Clears the view tag the inflated layout carried for mapBindings; setRootTag then links
        // the root view to this binding.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1;
}
