/*
 * Concrete binding that finds the fragment container in an inflated view and passes it to
 * FragmentContainerBinding. mapBindings fills a two-slot array: slot 0 is the root
 * ConstraintLayout and slot 1 is the container chosen through viewIdMap. The private constructor
 * casts these and then requests one rebind. With no variables or observed fields, that rebind only
 * resets pendingFlags to zero.
 */
package app.databinding;

import kerry.express.th.mobile.tracking.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;


/**
 * Generated implementation of {@link FragmentContainerBinding}.
 */
public class FragmentContainerBindingImpl extends FragmentContainerBinding {

  private static final ViewDataBinding.IncludedLayouts bindingInfo;

  private static final SparseIntArray viewIdMap;

  private long pendingFlags = -1L;

  private final ConstraintLayout root;

  public FragmentContainerBindingImpl(final DataBindingComponent component, final View view) {
    // A size of 2 covers the root slot plus the one id in viewIdMap, so adding an id needs a
    // larger count.
    this(component, view, ViewDataBinding.mapBindings(component, view, 2, bindingInfo, viewIdMap));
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
    // Returns true for every id, unknown ones included, so a caller setting a variable never sees
    // it rejected.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      pendingFlags = 0L;
    }
  }

  private FragmentContainerBindingImpl(final DataBindingComponent component, final View view,
      final Object[] bindings) {
    super(component, view, 0, (FragmentContainerView) bindings[1]);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  static {
    bindingInfo = null;

    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.container, 1);
  }
}
