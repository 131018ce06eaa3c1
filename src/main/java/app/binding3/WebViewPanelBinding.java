/*
 * Holds the data binding for a web-view panel that includes a loading layout as a nested binding.
 * The public constructor maps the root, the include and four views into six slots; the private one
 * passes them up and registers the include as contained. Dirty checks, invalidation, the lifecycle
 * owner and binding execution are each passed on to the nested binding, so it rebinds along with
 * this one.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding2.AnimationBinding;

public class WebViewPanelBinding extends WebViewPanelBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
  
  private static final SparseIntArray viewIds;
  
  @NonNull
  private final ConstraintLayout rootLayout;
  
  // The loading overlay is an included layout at index 1; the remaining views are mapped by id.
  static {
    // Index 0 is the view holding the include; the include lands in slot 1 with the given layout
    // id, while slots 2 to 5 come from the id map below.
    includes.setIncludes(0, new String[] { "layout_loading_white" }, new int[] { 1 }, new int[] { 2131559090 });
    viewIds = new SparseIntArray();
    viewIds.put(2131365049, 2);
    viewIds.put(2131362124, 3);
    viewIds.put(2131365445, 4);
    viewIds.put(2131365863, 5);
  }
  
  private long dirtyFlags = -1L;
  
  public WebViewPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
  }
  
  /**
   * Called with the changed field id; only 0 sets the 0x1 dirty bit and reports a change, and any
   * other id is ignored.
   */
  private boolean onLoadingChanged(AnimationBinding loadingLayout, int localFieldId) {
    if (localFieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    if (this.loadingLayout.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Uses bit 0x2, separate from the 0x1 bit set when the include reports a change; either
      // makes hasPendingBindings true.
      this.dirtyFlags = 2L;
    } 
    this.loadingLayout.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0)
      return false; 
    return onLoadingChanged((AnimationBinding)object, fieldId);
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.loadingLayout.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    } 
    // Clears this binding's flags first, then runs the include's pending bindings, so a change in
    // the include is applied through this binding.
    executeBindingsOn(this.loadingLayout);
  }
  
  private WebViewPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] components) {
    // localFieldCount is 1 because the include is observed as local field 0, which onFieldChange
    // routes to onLoadingChanged.
    super(bindingComponent, root, 1, (AppCompatImageButton)components[3], (AnimationBinding)components[1], (ConstraintLayout)components[2], (AppCompatTextView)components[4], (WebView)components[5]);
    setContainedBinding(this.loadingLayout);
    this.rootLayout = (ConstraintLayout)components[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
