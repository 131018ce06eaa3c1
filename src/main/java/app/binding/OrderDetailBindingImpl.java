/*
 * Creates the order detail binding from an inflated tree whose root is a carbon.widget
 * ConstraintLayout. mapBindings gathers the twelve registered views plus the root into a
 * thirteen-slot array, and the private constructor casts each slot to the parameter type of the
 * base constructor. The layout declares no variables, so the single dirty bit only signals a
 * requested rebind, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

import carbon.widget.Button;
import carbon.widget.ConstraintLayout;
import carbon.widget.ImageView;
import carbon.widget.LinearLayout;

public class OrderDetailBindingImpl extends OrderDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers differ from field order. For example, imageThree is slot 1 but becomes
    // iconThree, the sixth constructor argument, and detailText10 is slot 5 but becomes
    // valueText6.
    sViewsWithIds.put(R.id.imageThree, 1);
    sViewsWithIds.put(R.id.imageOne, 2);
    sViewsWithIds.put(R.id.imageTwo, 3);
    sViewsWithIds.put(R.id.buttonContainer, 4);
    sViewsWithIds.put(R.id.detailText10, 5);
    sViewsWithIds.put(R.id.iconImage, 6);
    sViewsWithIds.put(R.id.detailText5, 7);
    sViewsWithIds.put(R.id.valueText1, 8);
    sViewsWithIds.put(R.id.detailText1, 9);
    sViewsWithIds.put(R.id.detailText2, 10);
    sViewsWithIds.put(R.id.detailText4, 11);
    sViewsWithIds.put(R.id.actionButton, 12);
  }

  public OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 13 equals the root slot plus the twelve ids registered above.
    this(bindingComponent, root, OrderDetailBindingImpl.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the widget class of the view found for that id, or construction fails
    // with a ClassCastException.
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
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones dirtyFlags with 0x1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
