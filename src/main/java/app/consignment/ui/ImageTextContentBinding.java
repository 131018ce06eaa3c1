/*
 * Binds the image-and-text layout to the ImageTextBinding fields. mapBindings fills six slots, the
 * root and five views with ids, and the constructor passes them on by position. Nothing is
 * observed or bound, so the dirty flag only records whether invalidateAll has run since the last
 * executeBindings.
 */
package app.consignment.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import kerry.express.th.mobile.tracking.R;

public class ImageTextContentBinding extends ImageTextBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mRootView;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and the ids take slots 1 to 5, so mapBindings is asked for 6 slots.
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.iconImage, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.messageText, 4);
        sViewsWithIds.put(R.id.continueButton, 5);
    }

    public ImageTextContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ImageTextContentBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Slots are passed by position. messageText in slot 4 becomes titleText, and toolbarTitle
        // in slot 3 becomes subtitleText.
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[1], (AppCompatButton) bindings[5]
                , (ImageView) bindings[2], (TextView) bindings[4]
                , (TextView) bindings[3]);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Reports every variable id as set but stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
