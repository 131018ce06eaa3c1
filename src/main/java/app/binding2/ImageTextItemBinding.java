/*
 * Binds the image-and-text item layout. mapBindings fills a five-slot array with the root at slot
 * 0 and four id-matched views, and the private constructor casts them into the
 * ImageTextBaseBinding fields. No variables exist, so binding passes only clear the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import kerry.express.th.mobile.tracking.R;

public class ImageTextItemBinding extends ImageTextBaseBinding  {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slots follow this table, not the order of the views: trailingIcon is slot 1 while
        // leadingIcon is slot 4.
        VIEW_IDS.put(R.id.trailingIcon, 1);
        VIEW_IDS.put(R.id.messageText, 2);
        VIEW_IDS.put(R.id.titleText, 3);
        VIEW_IDS.put(R.id.leadingIcon, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    public ImageTextItemBinding(@NonNull DataBindingComponent hRoot, @NonNull View root) {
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

    private ImageTextItemBinding(DataBindingComponent hRoot, View root,Object[] varRoot) {
        // The view with id messageText (slot 2) becomes subtitleText. The first argument is slot 4
        // because leadingIcon comes first among the constructor parameters.
        super(hRoot, root, 0
                , (AppCompatImageView) varRoot[4]
                , (AppCompatImageView) varRoot[1]
                , (AppCompatTextView) varRoot[3]
                , (AppCompatTextView) varRoot[2]
        );
        this.mRootLayout = (ConstraintLayout) varRoot[0];
        // Clears the view tag the inflated layout carried for mapBindings, before setRootTag links
        // the root view to this binding.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1;
}
