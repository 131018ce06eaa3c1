/*
 * Concrete binding for the form screen layout. It turns the inflated view tree into an array of 37
 * slots and casts each slot into the matching FormScreenBinding field. It then registers itself on
 * the root and requests an initial bind. A single dirty-flag word, read and written under this
 * object's lock, tracks pending work: invalidateAll sets it and asks for a rebind, executeBindings
 * resets it, and hasPendingBindings checks it. With no variables and no observed fields, a bind
 * pass changes no views and only resets the flag.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

public class FormScreenBindingImpl extends FormScreenBinding {
    /**
     * Null because this layout pulls in no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at first (-1), so the binding reports pending work until executeBindings
     * runs once.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        // Each id gets a fixed slot from 1 to 36, and slot 0 is reserved for the root view. The
        // slot numbers follow no field order; for example, contentLayout takes slot 1 and
        // backButton slot 2. An id missing from the inflated tree leaves its slot null, and the
        // corresponding field is then null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.codeText, 3);
        sViewsWithIds.put(R.id.iconThree, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.rowOne, 6);
        sViewsWithIds.put(R.id.sectionFour, 7);
        sViewsWithIds.put(R.id.sectionFive, 8);
        sViewsWithIds.put(R.id.totalText, 9);
        sViewsWithIds.put(R.id.sectionSix, 10);
        sViewsWithIds.put(R.id.feeText, 11);
        sViewsWithIds.put(R.id.taxText, 12);
        sViewsWithIds.put(R.id.sectionOne, 13);
        sViewsWithIds.put(R.id.sectionTwo, 14);
        sViewsWithIds.put(R.id.titleText, 15);
        sViewsWithIds.put(R.id.sectionThree, 16);
        sViewsWithIds.put(R.id.subtitleText, 17);
        sViewsWithIds.put(R.id.descriptionText, 18);
        sViewsWithIds.put(R.id.submitButton, 19);
        sViewsWithIds.put(R.id.referenceText, 20);
        sViewsWithIds.put(R.id.thirdInput, 21);
        sViewsWithIds.put(R.id.rowThree, 22);
        sViewsWithIds.put(R.id.fourthInput, 23);
        sViewsWithIds.put(R.id.secondInput, 24);
        sViewsWithIds.put(R.id.firstInput, 25);
        sViewsWithIds.put(R.id.helperText, 26);
        sViewsWithIds.put(R.id.cancelButton, 27);
        sViewsWithIds.put(R.id.statusText, 28);
        sViewsWithIds.put(R.id.cardLayout, 29);
        sViewsWithIds.put(R.id.iconOne, 30);
        sViewsWithIds.put(R.id.noteText, 31);
        sViewsWithIds.put(R.id.amountText, 32);
        sViewsWithIds.put(R.id.iconTwo, 33);
        sViewsWithIds.put(R.id.formGroup, 34);
        sViewsWithIds.put(R.id.dateText, 35);
        sViewsWithIds.put(R.id.rowTwo, 36);
    }

    public FormScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size of 37 comes from the 36 ids in sViewsWithIds plus the root in slot 0; a smaller
        // size would leave no room for the highest slot, 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag word means a bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the lowest bit, which is enough to make hasPendingBindings true, and then
            // schedules a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so any id and value are accepted without being
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, so field changes never mark the binding dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole bind pass, because no expressions write into the
            // views.
            mDirtyFlags = 0;
        }
    }

    private FormScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in FormScreenBinding's parameter order. For example, backButton comes
        // from slot 2, submitButton from slot 19, and firstInput through fourthInput from slots
        // 25, 24, 21 and 23. Adding a view means updating the id map, the array size and this list
        // together. A view whose type does not match its cast throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (carbon.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (app.shared.presentation.specifically.view.HintEditTextView) bindings[25]
            , (app.shared.presentation.specifically.view.HintEditTextView) bindings[24]
            , (app.shared.presentation.specifically.view.HintEditTextView) bindings[21]
            , (app.shared.presentation.specifically.view.HintEditTextView) bindings[23]
            );
        // The root must be a ConstraintLayout, otherwise this cast fails before the binding is
        // usable.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the binding can be retrieved from it later.
        setRootTag(root);
        // Queues the first bind, which clears the starting flags.
        invalidateAll();
    }

}
