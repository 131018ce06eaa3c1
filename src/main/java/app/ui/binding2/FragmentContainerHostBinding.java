/*
 * Concrete binding for a layout made of a root ConstraintLayout and a FragmentContainerView found
 * by the hostContainer id. It has no variables and no binding expressions. The public constructor
 * maps the view tree into a two-slot array, with slot 0 as the root and slot 1 as the container.
 * The private constructor casts those slots and tags the root with this binding. It then calls
 * invalidateAll, which schedules a rebind that only clears the dirty flag.
 */
package app.ui.binding2;

import kerry.express.th.mobile.tracking.R;

import app.databinding.FragmentContainerBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentContainerHostBinding extends FragmentContainerBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.hostContainer, 1);
  }

  /**
   * Starts as -1 (all bits set) until the constructor's invalidateAll narrows it to the single bit
   * 0x1.
   */
  private long _dirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public FragmentContainerHostBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewIdMap));
  }

  @SuppressWarnings("unchecked")
  private FragmentContainerHostBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    super(bindingComponent, view, 0,
        (androidx.fragment.app.FragmentContainerView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to locate the root, so setRootTag can store this
    // binding on the view instead.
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
   * Ignores both arguments and returns true for any id.
   */
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole binding pass, so hasPendingBindings reports false after each
    // executeBindings.
    synchronized (this) {
      _dirtyFlags = 0;
    }
  }
}
