/*
 * Concrete binding that finds the label, icon and row in an inflated view and passes them to
 * LinearTextBinding. mapBindings fills a four-slot array using viewIdMap. The private constructor
 * casts slot 0 to the root ConstraintLayout, then passes slots 2, 3 and 1 as icon, row and label,
 * in that order. With no variables or observed fields, rebinding only clears pendingFlags.
 */
package app.databinding;

import kerry.express.th.mobile.tracking.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;


/**
 * Generated implementation of {@link LinearTextBinding}.
 */
public class LinearTextBindingImpl extends LinearTextBinding {

  private static final ViewDataBinding.IncludedLayouts bindingInfo;

  private static final SparseIntArray viewIdMap;

  private long pendingFlags = -1L;

  private final ConstraintLayout root;

  public LinearTextBindingImpl(final DataBindingComponent component, final View view) {
    // Four slots: the root plus the three ids label, icon and row.
    this(component, view, ViewDataBinding.mapBindings(component, view, 4, bindingInfo, viewIdMap));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      pendingFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    // Any id is accepted and ignored.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      pendingFlags = 0L;
    }
  }

  private LinearTextBindingImpl(final DataBindingComponent component, final View view,
      final Object[] bindings) {
    super(component, view, 0, (ImageView) bindings[2], (LinearLayoutCompat) bindings[3],
          (AppCompatTextView) bindings[1]);
    // Slot 0 holds the top-level ConstraintLayout, which has no entry in viewIdMap.
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  static {
    bindingInfo = null;

    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.label, 1);
    viewIdMap.put(R.id.icon, 2);
    viewIdMap.put(R.id.row, 3);
  }
}
