/*
 * Binds a dialog layout with a checkbox and a footer to the ten view fields of FormNavigation.
 * mapBindings fills an eleven-slot array: slot 0 holds the root ConstraintLayout and slots 1 to 10
 * hold the ids listed below. The private constructor casts each slot to the field type it feeds.
 * The dirty flag only records whether a pass is pending, and executeBindings clears it without
 * touching any view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import kerry.express.th.mobile.tracking.R;

public class DialogActionsBinding2 extends FormNavigation  {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Ten ids take slots 1 through 10, so the array size passed below is 11.
        VIEW_IDS.put(R.id.carbonLayout, 1);
        VIEW_IDS.put(R.id.footerLayout, 2);
        VIEW_IDS.put(R.id.iconView, 3);
        VIEW_IDS.put(R.id.messageText, 4);
        VIEW_IDS.put(R.id.titleText, 5);
        VIEW_IDS.put(R.id.buttonsLayout, 6);
        VIEW_IDS.put(R.id.primaryButton, 7);
        VIEW_IDS.put(R.id.secondaryButton, 8);
        VIEW_IDS.put(R.id.contentLayout, 9);
        VIEW_IDS.put(R.id.optionCheckBox, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    public DialogActionsBinding2(@NonNull DataBindingComponent hRoot, @NonNull View root) {
        this(hRoot, root, mapBindings(hRoot, root, 11, INCLUDES, VIEW_IDS));
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while the flag is -1 from the field initializer or 1 after invalidateAll. It is
            // false only after executeBindings has set it to 0.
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

    private DialogActionsBinding2(DataBindingComponent hRoot, View root,Object[] varRoot) {
        // Some ids differ from their field names: optionCheckBox (slot 10) becomes checkBox, and
        // buttonsLayout (slot 6) becomes buttonRow. Slot 1 is cast to the Carbon library's
        // ConstraintLayout, so the view with id carbonLayout must be of that class or the cast
        // throws ClassCastException.
        super(hRoot, root, 0
                , (AppCompatButton) varRoot[7]
                , (AppCompatButton) varRoot[8]
                , (AppCompatCheckBox) varRoot[10]
                , (AppCompatImageView) varRoot[3]
                , (LinearLayoutCompat) varRoot[6]
                , (ConstraintLayout) varRoot[9]
                , (ConstraintLayout) varRoot[2]
                , (carbon.widget.ConstraintLayout) varRoot[1]
                , (AppCompatTextView) varRoot[5]
                , (AppCompatTextView) varRoot[4]
        );
        this.mRootLayout = (ConstraintLayout) varRoot[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1;
}
