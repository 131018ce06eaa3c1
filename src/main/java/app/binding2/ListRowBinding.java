/*
 * Binds the list row layout. mapBindings fills an eight-slot array with the root at slot 0 and
 * seven id-matched views, and the private constructor casts them into the ListRowBaseBinding
 * fields. There are no variables or observed fields, so a binding pass only clears the dirty flag.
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

public class ListRowBinding extends ListRowBaseBinding  {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Seven ids take slots 1 to 7, giving the array size 8 passed below.
        VIEW_IDS.put(R.id.containerLayout, 1);
        VIEW_IDS.put(R.id.messageText, 2);
        VIEW_IDS.put(R.id.iconImage, 3);
        VIEW_IDS.put(R.id.titleText, 4);
        VIEW_IDS.put(R.id.subtitleText, 5);
        VIEW_IDS.put(R.id.buttonsLayout, 6);
        VIEW_IDS.put(R.id.primaryButton, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    public ListRowBinding(@NonNull DataBindingComponent hRoot, @NonNull View root) {
        this(hRoot, root, mapBindings(hRoot, root, 8, INCLUDES, VIEW_IDS));
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        // Locks on the binding so that a flag set from another thread and the clear in
        // executeBindings don't interleave.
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
        // No observable objects are registered, so this never asks for a rebind.
        return false;
    }

    private ListRowBinding(DataBindingComponent hRoot, View root,Object[] varRoot) {
        // Several ids get new names here: containerLayout (slot 1) becomes footerLayout,
        // buttonsLayout (slot 6) becomes contentLayout, iconImage (slot 3) becomes iconView, and
        // messageText (slot 2) becomes detailText.
        super(hRoot, root, 0
                , (AppCompatImageView) varRoot[3]
                , (AppCompatButton) varRoot[7]
                , (ConstraintLayout) varRoot[6]
                , (ConstraintLayout) varRoot[1]
                , (AppCompatTextView) varRoot[4]
                , (AppCompatTextView) varRoot[5]
                , (AppCompatTextView) varRoot[2]
        );
        this.mRootLayout = (ConstraintLayout) varRoot[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1;
}
