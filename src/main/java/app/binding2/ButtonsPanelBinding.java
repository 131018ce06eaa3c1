/*
 * Concrete binding for the button panel layout. The public constructor has mapBindings collect the
 * root and six id-matched views into a seven-slot array, and the private constructor casts those
 * slots into the base class fields. The class has no variables or observed fields, so each binding
 * pass only clears the dirty flag.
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

public class ButtonsPanelBinding extends ButtonsPanelBaseBinding  {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Each id maps to its array slot and slot 0 is kept for the root, so the largest slot plus
        // one gives the size 7 passed to mapBindings.
        VIEW_IDS.put(R.id.headerImage, 1);
        VIEW_IDS.put(R.id.messageText, 2);
        VIEW_IDS.put(R.id.titleText, 3);
        VIEW_IDS.put(R.id.buttonsLayout, 4);
        VIEW_IDS.put(R.id.secondaryButton, 5);
        VIEW_IDS.put(R.id.primaryButton, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    public ButtonsPanelBinding(@NonNull DataBindingComponent hRoot, @NonNull View root) {
        this(hRoot, root, mapBindings(hRoot, root, 7, INCLUDES, VIEW_IDS));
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

    private ButtonsPanelBinding(DataBindingComponent hRoot, View root,Object[] varRoot) {
        // Slots are read by id, not by position: headerImage at slot 1 becomes iconView, and
        // buttonsLayout at slot 4 becomes contentLayout.
        super(hRoot, root, 0
                , (AppCompatButton) varRoot[6]
                , (AppCompatButton) varRoot[5]
                , (AppCompatImageView) varRoot[1]
                , (ConstraintLayout) varRoot[4]
                , (AppCompatTextView) varRoot[3]
                , (AppCompatTextView) varRoot[2]
        );
        this.mRootLayout = (ConstraintLayout) varRoot[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to -1 by now, since it runs after
        // super returns; invalidateAll changes it to 1 and asks for a first binding pass.
        invalidateAll();
    }

    private long mDirtyFlags = -1;
}
