package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;
import androidx.databinding.o_2;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

public class HistoryListBindingImpl extends HistoryListBinding {
  private static final o_2.i_2 sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    // The empty icon is found by the avatarImage id and the empty text by detailText10.
    sViewsWithIds.put(ViewIds.avatarImage, 1);
    sViewsWithIds.put(ViewIds.detailText10, 2);
    sViewsWithIds.put(ViewIds.historyList, 3);
  }

  public HistoryListBindingImpl(f_2 bindingComponent, View root) {
    // Size 4 covers slot 0 for the root plus slots 1 to 3.
    this(bindingComponent, root, HistoryListBindingImpl.I(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HistoryListBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
    // A view with a mismatched type under these ids fails the cast during construction.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (RecyclerView) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's tag is cleared, so the layout tag no longer remains on the view after binding.
    this.rootLayout.setTag(null);
    S(root);
    F();
  }

  @Override
  public void F() {
    synchronized(this) {
        // Single full-rebind bit.
        dirtyFlags = 0x1L;
    }
    N();
  }

  @Override
  public boolean D() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean T(int variableId, Object variable) {
    // Every variable id is accepted without being stored.
    return true;
  }

  @Override
  protected boolean J(int localFieldId, Object object, int fieldId) {
    // No observed fields.
    return false;
  }

  @Override
  protected void t() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
