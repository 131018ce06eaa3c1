/*
 * Wires the shipment list screen's four clickable views to a HandShakeShipmentListFragment through
 * numbered ClickListener callbacks, and keeps an included loading layout in step with this
 * binding. The listeners are built once in the constructor and attached in executeBindings only
 * when the full-invalidate bit 0x4 is set. Each click then reads the current fragment field, so
 * replacing the fragment through setFragment needs no reattachment. Bit 0x2 marks a fragment
 * change and 0x1 a loading notice; neither rewrites a view here, though the loading binding is
 * executed on every pass.
 */
package app.consignment.ui;

import app.binding2.ListItemBinding;
import app.binding2.AnimationBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;
import features.zalberio.presentation.shipment.list.HandShakeShipmentListFragment;
import kerry.express.th.mobile.tracking.BR;
import kerry.express.th.mobile.tracking.R;

public class ShipmentListBindingImpl extends AbstractShipmentListBinding implements ClickListener.ClickCallback {

    /**
     * 14 slots: root 0, clickable views 1 to 4, plain includes 5 and 6, loading include 7, and
     * id-mapped views 8 to 13.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts layout_loading_white under the root in slot 7, cast below to AnimationBinding.
        sIncludes.setIncludes(0, new String[]{"layout_loading_white"},
                new int[]{7}, new int[]{R.layout.layout_loading_white});
        // Slots 5 and 6 hold plain included views that become ListItemBinding and
        // LayoutEmptyStateBinding; slots 1 to 4 are not listed and are found through their binding
        // tags.
        sViewsWithIds.put(R.id.toolbarLayout, 5);
        sViewsWithIds.put(R.id.emptyStateLayout, 6);
        sViewsWithIds.put(R.id.footerLayout, 8);
        sViewsWithIds.put(R.id.listHeaderLayout, 9);
        sViewsWithIds.put(R.id.avatarImage, 10);
        sViewsWithIds.put(R.id.countText, 11);
        sViewsWithIds.put(R.id.shipmentsList, 12);
        sViewsWithIds.put(R.id.headerLayout, 13);
    }

    /**
     * Bit 0x1 is the loading notice, 0x2 a new fragment and 0x4 a full invalidate; all bits stay
     * set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    // views
    private final ConstraintLayout rootLayout;

    // listeners
    private final View.OnClickListener mCallback3;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: 1 is close, 2
     * is the subtitle, 3 is the title and 4 is confirm, matching the wiring in executeBindings.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public ShipmentListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ShipmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the loading binding. Slots 5 and 6 are bound only when present, so
        // toolbarLayout and emptyStateLayout may be null.
        super(bindingComponent, root, 1
                , (AppCompatImageButton) bindings[1]
                , (AppCompatButton) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (bindings[5] != null) ? ListItemBinding.bind((View) bindings[5]) : null
                , (AppCompatImageView) bindings[10]
                , (bindings[6] != null) ? LayoutEmptyStateBinding.bind((View) bindings[6]) : null
                , (ConstraintLayout) bindings[9]
                , (AnimationBinding) bindings[7]
                , (ConstraintLayout) bindings[13]
                , (RecyclerView) bindings[12]
                , (AppCompatTextView) bindings[11]
                , (ConstraintLayout) bindings[8]
        );
        // Clears the binding tags of the four tag-located clickable views once they are held in
        // fields.
        this.closeButton.setTag(null);
        this.confirmButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setContainedBinding(this.loadingLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Built after the views are assigned and before invalidateAll, so the first
        // executeBindings has listeners to attach.
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    private static final int INDEX_LOADING = 0;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4, the one bit that makes executeBindings attach the click listeners.
            mDirtyFlags = 0x4L;
        }
        // Invalidating the nested loading binding too means both redraw on the next pass.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Nested pending work counts here because executeBindings is where it runs.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case INDEX_LOADING:
                return onLoadingChanged((AnimationBinding) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(AnimationBinding loadingLayout, int fieldId) {
        // Only BR.loading sets 0x1. That bit attaches no listeners; it just makes a pass pending,
        // which runs the nested binding.
        if (fieldId == BR.loading) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the loading layout's observers follow the same lifecycle.
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.fragment is the only variable accepted; other ids return false.
        if (BR.fragment== variableId) {
            setFragment((HandShakeShipmentListFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(HandShakeShipmentListFragment fragment) {
        // Stored before the flag update; clicks read this field directly, so the new fragment
        // takes effect at once, even before the rebind.
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        // Sets bit 0x2, which rewrites no view here; the rebind still executes the loading
        // binding.
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                HandShakeShipmentListFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                // A click that arrives before setFragment, or after the fragment is set to null,
                // is dropped without calling anything.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                HandShakeShipmentListFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.showCancelDialog();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                HandShakeShipmentListFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onRetryClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                HandShakeShipmentListFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onSaveAndConfirm();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step, so a change made during the pass is kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only on a full invalidate: close is callback 1, confirm 4, title
        // 3 and subtitle 2. A fragment change alone (0x2) leaves them in place, since each click
        // reads the field at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
            this.confirmButton.setOnClickListener(mCallback4);
            this.titleText.setOnClickListener(mCallback3);
            this.subtitleText.setOnClickListener(mCallback2);
        }
        // Runs on every pass, outside the 0x4 guard, so a loading notice alone still refreshes the
        // loading layout.
        executeBindingsOn(loadingLayout);
    }
}
