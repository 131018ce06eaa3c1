/*
 * Concrete binding for the account form with no bound variables or expressions. The public
 * constructor has ViewDataBinding.mapBindings walk the root view and fill a 16-slot array, placing
 * each view with a known id by viewIdMap. The private constructor then casts the slots into the
 * base class fields, keeps slot 0 as the root layout and calls invalidateAll, whose binding pass
 * only clears dirtyFlags.
 */
package app.ui2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

public class AccountFormBindingImpl extends AccountFormBinding {

    private  static final IncludedLayouts includes = null;
    /**
     * Maps a view id to its slot in the bindings array; slots 1 to 15 are listed here, and slot 0
     * is read as the root layout.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.passwordInput, 1);
        viewIdMap.put(R.id.emailInput, 2);
        viewIdMap.put(R.id.nameInput, 3);
        viewIdMap.put(R.id.titleView, 4);
        viewIdMap.put(R.id.subtitleView, 5);
        viewIdMap.put(R.id.leftPanel, 6);
        // The view with id formLayout goes to slot 7, which the private constructor passes as the
        // base class's rootLayout.
        viewIdMap.put(R.id.formLayout, 7);
        viewIdMap.put(R.id.errorLabel, 8);
        viewIdMap.put(R.id.rightPanel, 9);
        viewIdMap.put(R.id.footerLabel, 10);
        viewIdMap.put(R.id.contentLayout, 11);
        viewIdMap.put(R.id.iconImage, 12);
        viewIdMap.put(R.id.hintLabel, 13);
        viewIdMap.put(R.id.toggleSwitch, 14);
        viewIdMap.put(R.id.submitButton, 15);
    }

    private final ConstraintLayout rootLayout11;
    private long dirtyFlags;
    public AccountFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the array size: slot 0 plus the 15 slots in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewIdMap));
    }

    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only marks the binding clean.
            dirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base gets a local field count of 0, so no observed field exists to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Reports true for any variable id and stores nothing.
        return true;
    }
    private AccountFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[4], (carbon.widget.ConstraintLayout) bindings[7], (AppCompatTextView) bindings[5], (AppCompatButton) bindings[15], (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[1], (AppCompatImageView) bindings[12], (ConstraintLayout) bindings[11], (LinearLayoutCompat) bindings[6], (LinearLayoutCompat) bindings[9], (SwitchCompat) bindings[14], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10]);
        // -1 sets every bit, so hasPendingBindings is true until the first pass clears it.
        this.dirtyFlags = -1;
        this.rootLayout11 = (ConstraintLayout) bindings[0];
        this.rootLayout11.setTag(null);
        // Associates this binding with root so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }



}
