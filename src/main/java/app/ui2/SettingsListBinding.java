/*
 * Binds a screen whose root includes one loading layout. The public constructor maps 18 slots. The
 * private one hands 17 of them to SettingsListBaseBinding, registers the included AnimationBinding
 * as a child and schedules the first pass. Unlike the search bindings, its binding pass does
 * nothing of its own: it clears dirtyFlags and runs the included binding. Lifecycle owner,
 * invalidation and pending checks are also forwarded to that child.
 */
package app.ui2;

import app.binding2.AnimationBinding;
import kerry.express.th.mobile.tracking.BR;
import kerry.express.th.mobile.tracking.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.Button;
import carbon.widget.ImageView;

public class SettingsListBinding extends SettingsListBaseBinding {
    private static final ViewDataBinding.IncludedLayouts SETTINGS_INCLUDES;
    private static final SparseIntArray SETTINGS_VIEW_IDS;

    private final ConstraintLayout rootView;

    /**
     * -1L marks every bit dirty until the constructor's invalidateAll call sets it to 2.
     */
    private long dirtyFlags = -1L;

    static {
        // The root in slot 0 includes layout_loading_white as slot 1, which becomes the animation
        // field.
        SETTINGS_INCLUDES = new ViewDataBinding.IncludedLayouts(18);
        SETTINGS_INCLUDES.setIncludes(0, new String[]{"layout_loading_white"}, new int[]{1}, new int[]{R.layout.layout_loading_white});
        // Ids map to slots 2 to 17; slot 0 is the root, taken from indices[0] below.
        SETTINGS_VIEW_IDS = new SparseIntArray();
        SETTINGS_VIEW_IDS.put(R.id.footerLayout, 2);
        SETTINGS_VIEW_IDS.put(R.id.rightIcon, 3);
        SETTINGS_VIEW_IDS.put(R.id.label4, 4);
        SETTINGS_VIEW_IDS.put(R.id.closeImage, 5);
        SETTINGS_VIEW_IDS.put(R.id.scrollContainer, 6);
        SETTINGS_VIEW_IDS.put(R.id.contentLayout, 7);
        SETTINGS_VIEW_IDS.put(R.id.subtitleText, 8);
        SETTINGS_VIEW_IDS.put(R.id.leftIcon, 9);
        SETTINGS_VIEW_IDS.put(R.id.secondaryList, 10);
        SETTINGS_VIEW_IDS.put(R.id.titleText, 11);
        SETTINGS_VIEW_IDS.put(R.id.avatarImage, 12);
        SETTINGS_VIEW_IDS.put(R.id.primaryList, 13);
        SETTINGS_VIEW_IDS.put(R.id.headerLayout, 14);
        SETTINGS_VIEW_IDS.put(R.id.titleImage, 15);
        SETTINGS_VIEW_IDS.put(R.id.toggleSwitch, 16);
        SETTINGS_VIEW_IDS.put(R.id.actionButton, 17);
    }

    public SettingsListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, SETTINGS_INCLUDES, SETTINGS_VIEW_IDS));
    }

    private SettingsListBinding(DataBindingComponent bindingComponent, View root, Object[] indices) {
        // Arguments follow the base parameter order, so the labels come from id-mapped slots:
        // label1 from slot 11 (id titleText), label2 from slot 8 (id subtitleText) and label3 from
        // slot 4 (id label4). bodyLayout is the view with id headerLayout in slot 14.
        super(bindingComponent, root, 1,
                (ImageView) indices[9],
                (ImageView) indices[3],
                (Button) indices[17],
                (ImageView) indices[12],
                (ImageView) indices[5],
                (AppCompatImageView) indices[15],
                (AnimationBinding) indices[1],
                (ConstraintLayout) indices[14],
                (carbon.widget.ConstraintLayout) indices[7],
                (NestedScrollView) indices[6],
                (RecyclerView) indices[13],
                (RecyclerView) indices[10],
                (SwitchCompat) indices[16],
                (carbon.widget.ConstraintLayout) indices[2],
                (AppCompatTextView) indices[11],
                (AppCompatTextView) indices[8],
                (AppCompatTextView) indices[4]);
        // Registers the included binding as a child so its rebind requests pass through this
        // binding.
        setContainedBinding(this.animation);
        this.rootView = (ConstraintLayout) indices[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only the animation property id sets bit 1 and reports a change; any other id returns false.
     */
    private boolean onFieldChanged(AnimationBinding animation, int fieldId) {
        if (fieldId == BR.animation) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        if (this.animation.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings clears it; bit
            // 2 is written here and bit 1 by a field change.
            dirtyFlags = 2L;
        }
        this.animation.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldChanged((AnimationBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.animation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock before running the child keeps a change that arrives
        // during the child's pass for the next pass.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.animation);
    }
}
