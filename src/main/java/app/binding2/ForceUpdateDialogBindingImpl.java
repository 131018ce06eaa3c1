/*
 * Binds the single-action dialog layout. mapBindings puts the root at slot 0 and four id-matched
 * views at slots 1 to 4 of a five-slot array, and the private constructor casts them into the
 * ForceUpdateDialogBinding fields. With no variables, each binding pass only resets the dirty flag
 * to 0.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import kerry.express.th.mobile.tracking.R;

public class ForceUpdateDialogBindingImpl extends ForceUpdateDialogBinding  {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.iconView, 1);
        VIEW_IDS.put(R.id.messageText, 2);
        VIEW_IDS.put(R.id.titleText, 3);
        // The view with id actionButton is stored in slot 4 and later exposed as primaryButton.
        VIEW_IDS.put(R.id.actionButton, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    public ForceUpdateDialogBindingImpl(@NonNull DataBindingComponent hRoot, @NonNull View root) {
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
        // Setting the flag before asking for the binding pass means hasPendingBindings already
        // reports true before that pass runs.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view is written here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable objects are registered, so a field change never triggers a rebind.
        return false;
    }

    private ForceUpdateDialogBindingImpl(DataBindingComponent hRoot, View root,Object[] varRoot) {
        super(hRoot, root, 0
                , (AppCompatButton) varRoot[4]
                , (AppCompatImageView) varRoot[1]
                , (AppCompatTextView) varRoot[3]
                , (AppCompatTextView) varRoot[2]
        );
        this.mRootLayout = (ConstraintLayout) varRoot[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1;
}
