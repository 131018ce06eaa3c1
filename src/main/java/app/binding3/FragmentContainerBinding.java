/*
 * Holds the data binding for a layout whose only referenced child is a fragment container; it
 * binds no variables and observes no fields. The public constructor maps the root into a two-slot
 * array, and the private one reads the root from slot 0 and the container from slot 1.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class FragmentContainerBinding extends FragmentContainerBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  
  /**
   * Slot 0 of the mapped array is the root, so the one id here maps to slot 1.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();
  // Maps view ids to their index in the bindings array.
  static {
    viewIds.put(2131364063, 1);
  }
  
  private final ConstraintLayout rootLayout;
  
  /**
   * Starts with every bit set, but invalidateAll replaces it with 1 at the end of construction;
   * executeBindings clears it to 0, which ends hasPendingBindings being true.
   */
  private long dirtyFlags = -1L;
  
  public FragmentContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    } 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
      return;
    } 
  }
  
  private FragmentContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] components) {
    super(bindingComponent, root, 0, (FragmentContainerView)components[1]);
    this.rootLayout = (ConstraintLayout)components[0];
    this.rootLayout.setTag(null);
    // Tagging the root before invalidateAll lets the root be mapped back to this binding.
    setRootTag(root);
    invalidateAll();
  }
}
