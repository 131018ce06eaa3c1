package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.f_2;
import androidx.databinding.o_2;

import app.resources.ViewIds;

import carbon.widget.Button;
import carbon.widget.ConstraintLayout;
import carbon.widget.ImageView;
import carbon.widget.LinearLayout;

public class OrderDetailBindingImpl extends OrderDetailBinding {
  private static final o_2.i_2 sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Several ids are shared with the inner shipment layout, but slot numbers here apply only to
    // this layout.
    sViewsWithIds.put(ViewIds.imageThree, 1);
    sViewsWithIds.put(ViewIds.imageOne, 2);
    sViewsWithIds.put(ViewIds.imageTwo, 3);
    sViewsWithIds.put(ViewIds.buttonContainer, 4);
    sViewsWithIds.put(ViewIds.detailText10, 5);
    sViewsWithIds.put(ViewIds.iconImage, 6);
    sViewsWithIds.put(ViewIds.detailText5, 7);
    // Only valueText1 is found by its own id; the other value texts come from detailText ids.
    sViewsWithIds.put(ViewIds.valueText1, 8);
    sViewsWithIds.put(ViewIds.detailText1, 9);
    sViewsWithIds.put(ViewIds.detailText2, 10);
    sViewsWithIds.put(ViewIds.detailText4, 11);
    sViewsWithIds.put(ViewIds.actionButton, 12);
  }

  public OrderDetailBindingImpl(f_2 bindingComponent, View root) {
    // Size 13 covers slot 0 for the root plus slots 1 to 12.
    this(bindingComponent, root, OrderDetailBindingImpl.I(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private OrderDetailBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
    // For example valueText6 comes from slot 5, the detailText10 id, and valueText5 from slot 7,
    // the detailText5 id.
    super(bindingComponent, root, 0
        , (Button) bindings[12]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[4]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[5]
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
        // Full-rebind bit; F sets it and t clears it.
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
    // Accepts every variable id and stores nothing.
    return true;
  }

  @Override
  protected boolean J(int localFieldId, Object object, int fieldId) {
    // No observed fields, so this always returns false.
    return false;
  }

  @Override
  protected void t() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
