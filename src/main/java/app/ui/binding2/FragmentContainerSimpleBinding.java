/*
 * Concrete binding for a ConstraintLayout root that holds one FragmentContainerView, located
 * through the fragmentContainer id and placed in slot 1 of a two-slot array. It passes that view
 * to FragmentContainerAltBinding, clears the root's tag and records the binding on the root view.
 * It then invalidates itself so a rebind is queued. Because the layout has no expressions, a
 * rebind just resets the dirty flag to zero.
 */
package app.ui.binding2;

import kerry.express.th.mobile.tracking.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentContainerSimpleBinding extends FragmentContainerAltBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.fragmentContainer, 1);
  }

  /**
   * Every bit starts dirty; invalidateAll, called from the constructor, replaces this with 0x1.
   */
  private long _dirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public FragmentContainerSimpleBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewIdMap));
  }

  @SuppressWarnings("unchecked")
  private FragmentContainerSimpleBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    super(bindingComponent, view, 0,
        (androidx.fragment.app.FragmentContainerView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root is matched by its tag during mapBindings; clearing the tag lets setRootTag attach
    // this binding to the view.
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      _dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (_dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true for every id without storing the value.
   */
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No views are written here; the only effect is that pending bindings become false.
    synchronized (this) {
      _dirtyFlags = 0;
    }
  }
}
