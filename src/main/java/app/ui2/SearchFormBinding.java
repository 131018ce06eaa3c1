/*
 * Binds a form layout whose root contains an included loading layout. The public constructor maps
 * 27 slots from the inflated view tree. The private constructor passes them to DialogFormBinding,
 * registers the included binding as a child and schedules a first pass. dirtyFlags holds two bits
 * guarded by this object's lock: bit 2 requests the error-padding setup on the input layout, and
 * bit 1 records an animation change on local field 0. Lifecycle owner, invalidation, pending
 * checks and binding passes are all forwarded to the included binding.
 */
package app.ui2;

import app.ui.textfield.BindingHelpersKt;
import app.binding2.AnimationBinding;
import kerry.express.th.mobile.tracking.BR;
import kerry.express.th.mobile.tracking.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SearchFormBinding extends DialogFormBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    private final ConstraintLayout rootView;

    private long dirtyFlags = -1L;

    static {
        // Slot 0, the root, contains one include: layout_loading_white fills slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(27);
        INCLUDES.setIncludes(0, new String[]{"layout_loading_white"}, new int[]{2}, new int[]{R.layout.layout_loading_white});
        // Maps view ids to slots 3 to 26. Slot 2 comes from the include table. Slots 0 and 1 are
        // absent from both tables; these are the views whose tags the constructor clears.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.footerLayout, 3);
        VIEW_IDS.put(R.id.backButton, 4);
        VIEW_IDS.put(R.id.label4, 5);
        VIEW_IDS.put(R.id.codeInput, 6);
        VIEW_IDS.put(R.id.label9, 7);
        VIEW_IDS.put(R.id.emailInput, 8);
        VIEW_IDS.put(R.id.label8, 9);
        VIEW_IDS.put(R.id.usernameInput, 10);
        VIEW_IDS.put(R.id.label5, 11);
        VIEW_IDS.put(R.id.phoneInput, 12);
        VIEW_IDS.put(R.id.label7, 13);
        VIEW_IDS.put(R.id.bodyLayout, 14);
        VIEW_IDS.put(R.id.rootLayout, 15);
        VIEW_IDS.put(R.id.iconImage, 16);
        VIEW_IDS.put(R.id.label1, 17);
        VIEW_IDS.put(R.id.dividerView, 18);
        VIEW_IDS.put(R.id.passwordInput, 19);
        VIEW_IDS.put(R.id.label2, 20);
        VIEW_IDS.put(R.id.label6, 21);
        VIEW_IDS.put(R.id.label3, 22);
        VIEW_IDS.put(R.id.label10, 23);
        VIEW_IDS.put(R.id.outlinedInput, 24);
        VIEW_IDS.put(R.id.cancelButton, 25);
        VIEW_IDS.put(R.id.confirmButton, 26);
    }

    public SearchFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, INCLUDES, VIEW_IDS));
    }

    private SearchFormBinding(DataBindingComponent bindingComponent, View root, Object[] indices) {
        // Arguments are matched to DialogFormBinding's parameters by position, so slot numbers
        // jump around; swapping two arguments of the same type compiles but binds the wrong views.
        // The local field count of 1 leaves room for one observed field.
        super(bindingComponent, root, 1, (AppCompatImageButton) indices[4], (ConstraintLayout) indices[15],
                (AppCompatButton) indices[26], (AppCompatButton) indices[25], (AppCompatEditText) indices[10], (AppCompatEditText) indices[19], (TextInputEditText) indices[24], (AppCompatEditText) indices[12],
                (AppCompatEditText) indices[8], (AppCompatEditText) indices[6], (AppCompatImageView) indices[16], (View) indices[18],
                (AnimationBinding) indices[2], (ConstraintLayout) indices[14], (TextInputLayout) indices[1], (ConstraintLayout) indices[3],
                (androidx.appcompat.widget.AppCompatTextView) indices[17], (androidx.appcompat.widget.AppCompatTextView) indices[20], (androidx.appcompat.widget.AppCompatTextView) indices[22],
                (androidx.appcompat.widget.AppCompatTextView) indices[5], (androidx.appcompat.widget.AppCompatTextView) indices[11], (androidx.appcompat.widget.AppCompatTextView) indices[21],
                (androidx.appcompat.widget.AppCompatTextView) indices[13], (androidx.appcompat.widget.AppCompatTextView) indices[9], (androidx.appcompat.widget.AppCompatTextView) indices[7],
                (androidx.appcompat.widget.AppCompatTextView) indices[23]);
        // Marks the included binding as a contained child, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.includedBinding);
        this.inputLayout.setTag(null);
        this.rootView = (ConstraintLayout) indices[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Starts the first binding pass with bit 2 set, so the error padding is applied once the
        // pass runs.
        invalidateAll();
    }

    /**
     * Only a change reported with the animation property id sets bit 1 and returns true; any other
     * field id is ignored and returns false.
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
        // Pending work in the included layout also counts, so a true result does not mean this
        // binding's own flags are set.
        if (this.includedBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        this.includedBinding.invalidateAll();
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
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Stores nothing and reports true for every variable id and object.
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving during the pass
            // sets a fresh bit for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // flag 2L is set initially and by invalidateAll()
        if ((flags & 2L) != 0) {
            // After invalidateAll, flags is 2, so 2 & 2 is nonzero and the padding is set. After
            // only an animation change, flags is 1 and 1 & 2 is 0, so the padding is left alone.
            BindingHelpersKt.setErrorPadding(this.inputLayout, true);
        }
        // Runs the included layout's bindings in the same pass, after this binding's own step.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }
}
