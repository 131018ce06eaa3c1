/*
 * Binding for the clipboard bottom sheet: the public constructor maps the tagged layout into a
 * six-slot array, and the private one casts each slot to its view field and registers the binding
 * on the root. No data flows through it, so the dirty flag only records whether a rebind is
 * scheduled, and the dialog code works with the view fields directly.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

/**
 * Binding for clip_board_bottom_sheet_dialog: a title, a description, the editable clipboard text,
 * a close icon and a select button. It has no variables.
 */
public class ClipBoardBottomSheetDialogBinding extends ViewDataBinding {

    /**
     * Each id's value is its slot in the mapped array; the root takes slot 0, so the ids run from
     * 1 to 5.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.btnClose, 1);
        VIEW_IDS.put(R.id.tvTitle, 2);
        VIEW_IDS.put(R.id.tvDescription, 3);
        VIEW_IDS.put(R.id.tvClipBoard, 4);
        VIEW_IDS.put(R.id.btnSelect, 5);
    }

    @NonNull
    private final ConstraintLayout mRootLayout;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatEditText tvClipBoard;

    @NonNull
    public final AppCompatButton btnSelect;

    public ClipBoardBottomSheetDialogBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // 6 is the slot count: one root plus the five ids above.
        this(component, root, mapBindings(component, root, 6, null, VIEW_IDS));
    }

    private ClipBoardBottomSheetDialogBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.mRootLayout = (ConstraintLayout) views[0];
        // Clears the layout tag that mapBindings used to find the root, now that the mapping is
        // done.
        this.mRootLayout.setTag(null);
        this.btnClose = (AppCompatImageView) views[1];
        this.tvTitle = (AppCompatTextView) views[2];
        this.tvDescription = (AppCompatTextView) views[3];
        this.tvClipBoard = (AppCompatEditText) views[4];
        this.btnSelect = (AppCompatButton) views[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Declared last, but Java runs this initializer right after super returns, so it is -1 before
     * the constructor body calls invalidateAll, which sets it to 1.
     */
    private long mDirtyFlags = -1;
}
