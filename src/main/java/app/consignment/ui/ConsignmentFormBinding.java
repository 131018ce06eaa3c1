/*
 * Binds a form layout that has no bound variables. A static table tells the data binding library
 * which view ids to collect into a 39-slot array, and the private constructor casts those slots
 * into the base class's fields. The constructor then tags the root and schedules a first bind. The
 * only state is dirtyFlags: invalidateAll makes it nonzero and requests a rebind, executeBindings
 * resets it to zero without touching any view, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.consignment.ui;

import kerry.express.th.mobile.tracking.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ConsignmentFormBinding extends ConsignmentFormBindingBase {

    /**
     * No layouts are included, so mapBindings receives null for the include table.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 has no entry here because the
     * constructor reads it as the root.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so a fresh instance counts as pending until the constructor's
     * invalidateAll narrows the value to 1.
     */
    private long dirtyFlags = -1L;

    static {
        // Slots 1 to 38 plus root slot 0 make up the 39 passed to mapBindings. Adding a view means
        // adding an entry here and raising that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.endLabel, 3);
        sViewsWithIds.put(R.id.separatorView, 4);
        sViewsWithIds.put(R.id.headerLayout, 5);
        sViewsWithIds.put(R.id.footerLayout, 6);
        sViewsWithIds.put(R.id.subtitleText, 7);
        sViewsWithIds.put(R.id.senderLabel, 8);
        sViewsWithIds.put(R.id.dateInput, 9);
        sViewsWithIds.put(R.id.amountLabel, 10);
        sViewsWithIds.put(R.id.weightInput, 11);
        sViewsWithIds.put(R.id.spacerView, 12);
        sViewsWithIds.put(R.id.detailsBlock, 13);
        sViewsWithIds.put(R.id.recipientLabel, 14);
        sViewsWithIds.put(R.id.amountInput, 15);
        sViewsWithIds.put(R.id.flagLabel, 16);
        sViewsWithIds.put(R.id.topView, 17);
        sViewsWithIds.put(R.id.accountInput, 18);
        sViewsWithIds.put(R.id.priceLabel, 19);
        sViewsWithIds.put(R.id.summaryBlock, 20);
        sViewsWithIds.put(R.id.addressLabel, 21);
        sViewsWithIds.put(R.id.nameInput, 22);
        sViewsWithIds.put(R.id.addressInput, 23);
        sViewsWithIds.put(R.id.hintLabel, 24);
        sViewsWithIds.put(R.id.phoneLabel, 25);
        sViewsWithIds.put(R.id.phoneInput, 26);
        sViewsWithIds.put(R.id.statusLabel, 27);
        sViewsWithIds.put(R.id.dateLabel, 28);
        sViewsWithIds.put(R.id.remarkInput, 29);
        sViewsWithIds.put(R.id.noteLabel, 30);
        sViewsWithIds.put(R.id.contentLayout, 31);
        sViewsWithIds.put(R.id.titleText, 32);
        sViewsWithIds.put(R.id.codeInput, 33);
        sViewsWithIds.put(R.id.dividerView, 34);
        sViewsWithIds.put(R.id.codAmountInput, 35);
        sViewsWithIds.put(R.id.totalLabel, 36);
        sViewsWithIds.put(R.id.bankLayout, 37);
        sViewsWithIds.put(R.id.confirmButton, 38);
    }

    /**
     * mapBindings walks the view tree once and returns an array indexed by the slot numbers above,
     * which the private constructor then unpacks.
     */
    public ConsignmentFormBinding(DataBindingComponent bindingComponent, View view) {
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 39, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view's class in the layout, or a ClassCastException is thrown here.
     * Arguments follow the base constructor's parameter order, not slot order. For example,
     * bindings[33] fills codeInput, bindings[9] fills dateInput, and bindings[2] (the backButton
     * id) fills actionButton. The 0 means this binding observes no fields.
     */
    private ConsignmentFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                0,
                (AppCompatImageButton) bindings[2],
                (AppCompatButton) bindings[38],
                (AppCompatEditText) bindings[33],
                (AppCompatEditText) bindings[9],
                (AppCompatEditText) bindings[15],
                (AppCompatEditText) bindings[26],
                (AppCompatEditText) bindings[23],
                (AppCompatEditText) bindings[22],
                (AppCompatEditText) bindings[29],
                (AppCompatEditText) bindings[11],
                (AppCompatEditText) bindings[18],
                (AppCompatEditText) bindings[35],
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[31],
                (LinearLayoutCompat) bindings[13],
                (ConstraintLayout) bindings[37],
                (LinearLayoutCompat) bindings[20],
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[1],
                (AppCompatTextView) bindings[32],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[25],
                (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[28],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[34],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[27],
                (AppCompatTextView) bindings[24],
                (AppCompatTextView) bindings[30],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[36]);
        // Clearing the root's tag removes the marker mapBindings used to find it. setRootTag then
        // stores this binding on the view so it can be looked up from the view later.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        // Starts the first bind; until executeBindings runs, hasPendingBindings returns true.
        invalidateAll();
    }

    private final ConstraintLayout rootLayout;

    @Override
    public void invalidateAll() {
        // dirtyFlags is read and reset under this same lock in hasPendingBindings and
        // executeBindings, so writes from any thread are seen consistently.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only zero means nothing is pending. Both -1 at construction and 1 after
            // invalidateAll report true.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int id, Object variable) {
        // Reports every id as handled and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int variableId, Object observable, int bindVariableId) {
        // With zero observed fields, no change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole bind step. Views keep whatever the layout or other code
        // has set on them.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
