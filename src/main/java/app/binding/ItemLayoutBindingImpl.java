package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.f_2;
import androidx.databinding.o_2;

import app.resources.ViewIds;

public class ItemLayoutBindingImpl extends ItemLayoutBinding {
  private static final o_2.i_2 sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  private final LinearLayoutCompat rootLayout;

  private long dirtyFlags = -1;

  static {
    // Slots 1 to 3 hold the divider, icon and title; slot 0 is the LinearLayoutCompat root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.divider, 1);
    // Looked up by the itemIcon id but passed as the iconImage field.
    sViewsWithIds.put(ViewIds.itemIcon, 2);
    // The title text field is found by the detailText10 id, so that id must exist in this layout.
    sViewsWithIds.put(ViewIds.detailText10, 3);
  }

  public ItemLayoutBindingImpl(f_2 bindingComponent, View root) {
    // Size 4 matches slot 0 for the root plus the three slots mapped above.
    this(bindingComponent, root, ItemLayoutBindingImpl.I(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemLayoutBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
    // Casts must match the views the ids resolve to, or construction fails with
    // ClassCastException.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (View) bindings[1]
        , (AppCompatTextView) bindings[3]
        );
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    S(root);
    // The initial F call leaves the binding dirty, so the first pass binds everything.
    F();
  }

  @Override
  public void F() {
    synchronized(this) {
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
    // Every variable id is accepted and nothing is stored.
    return true;
  }

  @Override
  protected boolean J(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void t() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
