/*
 * Holds the data binding for a list item layout whose four referenced children are handed to
 * RecyclerItemBinding; it binds no variables and observes no fields. The public constructor maps
 * the root into a five-slot array. The private one passes those slots to the superclass, then tags
 * the root and marks everything dirty.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ListItemBinding extends RecyclerItemBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  
  /**
   * Slots 1 to 4 follow these puts, and slot 0 is kept for the root.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  // Maps view ids to their index in the bindings array.
  static {
    viewIdMap.put(2131365445, 1);
    viewIdMap.put(2131364270, 2);
    viewIdMap.put(2131363610, 3);
    viewIdMap.put(2131362118, 4);
  }
  
  private final ConstraintLayout rootLayout;
  
  private long dirtyFlags = -1L;
  
  public ListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 5 must cover slot 0 plus the highest mapped index, 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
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
  
  private ListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] components) {
    // The superclass gets the slots in reverse order, 4 down to 1, cast as button, view,
    // RecyclerView and text view; changing either this list or the map breaks the casts.
    super(bindingComponent, root, 0, (AppCompatButton)components[4], (View)components[3], (RecyclerView)components[2], (AppCompatTextView)components[1]);
    this.rootLayout = (ConstraintLayout)components[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
