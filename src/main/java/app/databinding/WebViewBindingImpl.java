/*
 * Binding for a web view layout that embeds an included loading layout as a child binding.
 * mapBindings fills three slots: the root FrameLayout, the included AnimationBinding and the
 * WebView. The child is registered as local field 0 and as a contained binding, so its changes
 * mark this binding dirty. The invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner methods all forward to the child.
 */
package app.databinding;

import app.binding2.AnimationBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kerry.express.th.mobile.tracking.BR;
import kerry.express.th.mobile.tracking.R;

/**
 * Generated implementation of {@link WebViewBinding}.
 */
public class WebViewBindingImpl extends WebViewBinding {

  private static final ViewDataBinding.IncludedLayouts bindingInfo;

  private static final SparseIntArray viewIdMap;

  /**
   * Bit 0x1 records a change reported by the loading binding and bit 0x2 records a full
   * invalidation. The starting value of -1 sets every bit, so work is pending before the first
   * execute.
   */
  private long pendingFlags = -1L;

  private final FrameLayout root;

  public WebViewBindingImpl(final DataBindingComponent component, final View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 3, bindingInfo, viewIdMap));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout counts even when this binding is clean, so both must be
    // clear to report false.
    if (loading.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      pendingFlags = 2L;
    }
    loading.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
    switch (localFieldId) {
      case 0: 
        return onLoadingChanged((AnimationBinding) obj, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.loading.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      pendingFlags = 0L;
    }
    executeBindingsOn(loading);
  }

  private WebViewBindingImpl(final DataBindingComponent component, final View view,
      final Object[] bindings) {
    // A local field count of 1 reserves field 0 for observing the loading binding.
    super(component, view, 1, (AnimationBinding) bindings[1], (WebView) bindings[2]);
    setContainedBinding(this.loading);
    this.root = (FrameLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  private boolean onLoadingChanged(final AnimationBinding Loading, final int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized (this) {
          // For example, after invalidateAll sets the flags to 2, an _all change from loading
          // makes them 3, and executeBindings then resets them to 0.
          pendingFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  static {
    bindingInfo = new ViewDataBinding.IncludedLayouts(3);
    // Declares that the view in slot 0 includes layout_loading_white, whose binding goes into slot
    // 1.
    bindingInfo.setIncludes(0, new String[] {"layout_loading_white"}, new int[] {1}, new int[] {R.layout.layout_loading_white});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.webView, 2);
  }
}
