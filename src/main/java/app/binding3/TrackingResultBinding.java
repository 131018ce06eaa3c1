/*
 * Concrete ListBindingBase for a ConstraintLayout root with fourteen id-tagged views and one
 * included loading layout. mapBindings fills a sixteen-slot array: slot 0 is the root, slot 1
 * holds the included layout's binding, and slots 2 to 15 come from the id table. The private
 * constructor passes these slots to the superclass in its parameter order. The superclass field
 * infoLayout is treated as a nested binding: it is registered, invalidated, checked for pending
 * work, executed and given the lifecycle owner together with this binding.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.AnimationBinding;

public class TrackingResultBinding extends ListBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        sIncludes = includedLayouts;
        // The include sits inside slot 0 and is placed in slot 1 with the given layout resource,
        // so its binding object arrives as bindings[1].
        includedLayouts.setIncludes(0, new String[]{"layout_loading_white"}, new int[]{1}, new int[]{2131559090});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids map to slots 2 through 15, which leaves slots 0 and 1 for the root and the include.
        sparseIntArray.put(2131365049, 2);
        sViewsWithIds.put(2131362124, 3);
        sViewsWithIds.put(2131364380, 4);
        sViewsWithIds.put(2131362551, 5);
        sViewsWithIds.put(2131363357, 6);
        sViewsWithIds.put(2131365445, 7);
        sViewsWithIds.put(2131365097, 8);
        sViewsWithIds.put(2131364364, 9);
        sViewsWithIds.put(2131362300, 10);
        sViewsWithIds.put(2131362170, 11);
        sViewsWithIds.put(2131362166, 12);
        sViewsWithIds.put(2131365303, 13);
        sViewsWithIds.put(2131365469, 14);
        sViewsWithIds.put(2131362245, 15);
    }

    public TrackingResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private TrackingResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observed field; slot 1 is passed as the AnimationBinding
        // argument, and slot 3 (id 2131362124) is passed first as the AppCompatImageButton.
        super(bindingComponent, root, 1, (AppCompatImageButton) bindings[3], (Button) bindings[12], (AppCompatButton) bindings[11], (Button) bindings[15], (AppCompatButton) bindings[10], (CardView) bindings[5], (ImageView) bindings[6], (AnimationBinding) bindings[1], (RecyclerView) bindings[9], (NestedScrollView) bindings[4], (ConstraintLayout) bindings[2], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[7], (TextView) bindings[14]);
        this.mDirtyFlags = -1;
        setContainedBinding(this.infoLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 means invalidate everything, and onChangeLoadingLayout adds bit value 1.
            this.mDirtyFlags = 2;
        }
        // The nested binding is invalidated too, so the next rebind refreshes both levels.
        this.infoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.infoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled, with the object cast to AnimationBinding; any other local
        // id yields false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLoadingLayout((AnimationBinding) object, fieldId);
    }

    private boolean onChangeLoadingLayout(AnimationBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Clears this binding's flags first, then runs the nested binding's pending bindings.
        executeBindingsOn(this.infoLayout);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.infoLayout.setLifecycleOwner(lifecycleOwner);
    }
}
