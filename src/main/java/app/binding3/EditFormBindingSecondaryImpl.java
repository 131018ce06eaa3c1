/*
 * Supplies FormLayoutBinding's views for a second layout. It uses the same 28-slot id table and
 * the same cast order as EditFormBindingImpl, so both layouts must use matching view types for
 * matching ids. Construction maps the tree once through mapBindings, passes the views up, tags the
 * root with this binding and schedules a first pass. With no expressions bound, dirtyFlags is the
 * only mutable state, and each override that touches it holds the instance lock.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kerry.express.th.mobile.tracking.R;

public class EditFormBindingSecondaryImpl extends FormLayoutBinding {

    /**
     * Inflates activity_edit_receipt, the layout the mapper binds to this class.
     */
    @NonNull
    public static EditFormBindingSecondaryImpl inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_edit_receipt, null, false);
    }

    /**
     * Stays null: the layout pulls in no included layouts that need their own bindings.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Assigned once in the static block; slot 0 is left out because the root is read from
     * bindings[0].
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Any nonzero value counts as pending. It is -1 right after the super call, 1 after
     * invalidateAll and 0 once executeBindings runs.
     */
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    public EditFormBindingSecondaryImpl(DataBindingComponent dataBindingComponent, View view) {
        // The 28 slots are the root at 0 and the 27 ids of sViewsWithIds at 1 through 27;
        // mapBindings fills them in one pass over the tree.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 28, includedLayouts, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered (the super call passes 0), so this always reports
        // that no change needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Ignores both arguments and returns true for any id, so no variable ever affects the
        // views.
        return true;
    }

    // The layout has no bound expressions, so executing only clears the dirty state.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private EditFormBindingSecondaryImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // A slot's position in this argument list decides which superclass field receives it. For
        // example, bindings[8] goes sixth, as an EditText; a layout view of the wrong type throws
        // ClassCastException here.
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[25], (MaterialButton) bindings[27], (CardView) bindings[20], (CardView) bindings[5], (ConstraintLayout) bindings[1], (EditText) bindings[8], (EditText) bindings[22], (EditText) bindings[10], (EditText) bindings[18], (EditText) bindings[13], (AppCompatEditText) bindings[23], (ConstraintLayout) bindings[26], (ConstraintLayout) bindings[4], (LinearLayout) bindings[15], (TextView) bindings[21], (AppCompatTextView) bindings[6], (TextView) bindings[9], (TextView) bindings[16], (TextView) bindings[7], (TextView) bindings[12], (TextView) bindings[3], (Toolbar) bindings[2], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[11], (TextView) bindings[19], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[24]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Removes the inflater's tag from the root before setRootTag records this binding on the
        // view for DataBindingUtil.getBinding.
        constraintLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and asks for a rebind; the later executeBindings call only
        // resets the flags.
        invalidateAll();
    }

    // Maps view ids to their index in the bindings array.
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362683, 1);
        sparseIntArray.put(2131365049, 2);
        sparseIntArray.put(2131364965, 3);
        sparseIntArray.put(2131363534, 4);
        sparseIntArray.put(2131362548, 5);
        sparseIntArray.put(2131364686, 6);
        sparseIntArray.put(2131364838, 7);
        sparseIntArray.put(2131362800, 8);
        sparseIntArray.put(2131364702, 9);
        sparseIntArray.put(2131362832, 10);
        sparseIntArray.put(2131365483, 11);
        sparseIntArray.put(2131364942, 12);
        sparseIntArray.put(2131362884, 13);
        sparseIntArray.put(2131365501, 14);
        sparseIntArray.put(2131363773, 15);
        sparseIntArray.put(2131364816, 16);
        sparseIntArray.put(2131365248, 17);
        sparseIntArray.put(2131362848, 18);
        sparseIntArray.put(2131365489, 19);
        sparseIntArray.put(2131362546, 20);
        sparseIntArray.put(2131364663, 21);
        sparseIntArray.put(2131362825, 22);
        sparseIntArray.put(2131362891, 23);
        sparseIntArray.put(2131365504, 24);
        sparseIntArray.put(2131362359, 25);
        sparseIntArray.put(2131363461, 26);
        sparseIntArray.put(2131362393, 27);
    }

}
