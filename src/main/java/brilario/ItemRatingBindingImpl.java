/*
 * Binds layout/item_rating_0 into RatingTopicItemBinding. mapBindings collects the root and the
 * topic's image and text views into a three-slot array, and slots 1 and 2 go to the superclass.
 * The only state is pendingFlags, which invalidateAll sets and executeBindings clears.
 */
package brilario;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.RatingTopicItemBinding;
import kerry.express.th.mobile.tracking.R;

/**
 * Implementation of databinding.RatingTopicItemBinding for layout/item_rating_0: no variables, it only holds the views.
 */
public class ItemRatingBindingImpl extends RatingTopicItemBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long pendingFlags = -1L;

    static {
        // Slots start at 1 because mapBindings keeps slot 0 for the root.
        viewIds.put(R.id.ivTopic, 1);
        viewIds.put(R.id.tvTopic, 2);
    }

    public ItemRatingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots are the root plus ivTopic and tvTopic, and null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ItemRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The casts need ivTopic to be an ImageView and tvTopic a TextView in the layout;
        // otherwise construction throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) views[1], (TextView) views[2]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks a rebind as due until the scheduled executeBindings resets it to 0.
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }
}
