/*
 * Data-binding class for a sender tutorial layout that fills the views declared by
 * SummaryActionsBinding and binds no values. The public constructor has mapBindings gather nine
 * slots: the root plus eight ids. The private constructor casts slots 1 to 8 in order into the
 * parent constructor, then records this binding on the root. Its own dirty flag is the only state
 * here; invalidateAll sets it and executeBindings clears it.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;

import kerry.express.th.mobile.tracking.R;

/**
 * Implementation of SummaryActionsBinding for layout/dialog_sender_tutorial_0.
 */
public class DialogSenderTutorialBinding extends SummaryActionsBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots start at 1 because the layout root fills slot 0. The order here must match the
        // casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrierStart, 1);
        sViewsWithIds.put(R.id.barrierEnd, 2);
        sViewsWithIds.put(R.id.primaryButton, 3);
        sViewsWithIds.put(R.id.iconView, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.actionRow, 6);
        sViewsWithIds.put(R.id.titleText, 7);
        sViewsWithIds.put(R.id.subtitleText, 8);
    }

    private long dirtyFlags = -1;

    public DialogSenderTutorialBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DialogSenderTutorialBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Casts follow the slot numbers. A view of another type under an id throws
        // ClassCastException, and a view absent from the layout is passed on as null.
        super(bindingComponent, root, 0,
                (Barrier) bindings[1],
                (Barrier) bindings[2],
                (AppCompatButton) bindings[3],
                (AppCompatImageView) bindings[4],
                (View) bindings[5],
                (LinearLayoutCompat) bindings[6],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view once the root's own tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
