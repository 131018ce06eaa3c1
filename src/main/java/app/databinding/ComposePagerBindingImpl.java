/*
 * Concrete binding that finds the compose view and pager inside an inflated hierarchy and hands
 * them to ComposePagerBinding. The public constructor uses mapBindings with viewIdMap to fill a
 * three-slot array. The private constructor then casts slot 0 to the root layout and slots 1 and 2
 * to the two views. The layout has no variables or observed fields, so pendingFlags only records
 * whether the rebind requested by invalidateAll has run.
 */
package app.databinding;

import kerry.express.th.mobile.tracking.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;


/**
 * Generated implementation of {@link ComposePagerBinding}.
 */
public class ComposePagerBindingImpl extends ComposePagerBinding {

  private static final ViewDataBinding.IncludedLayouts bindingInfo;

  private static final SparseIntArray viewIdMap;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until executeBindings first
   * clears it.
   */
  private long pendingFlags = -1L;

  private final LinearLayoutCompat root;

  public ComposePagerBindingImpl(final DataBindingComponent component, final View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 3, bindingInfo, viewIdMap));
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
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      pendingFlags = 0L;
    }
  }

  private ComposePagerBindingImpl(final DataBindingComponent component, final View view,
      final Object[] bindings) {
    super(component, view, 0, (ComposeView) bindings[1], (ViewPager) bindings[2]);
    this.root = (LinearLayoutCompat) bindings[0];
    // Clears the root layout's tag before setRootTag attaches this binding to the view, so the
    // root ends up carrying this binding rather than its earlier tag value.
    this.root.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  static {
    bindingInfo = null;

    viewIdMap = new SparseIntArray();
    // These slot numbers must match the bindings indices cast in the private constructor. Slot 0
    // is kept for the root.
    viewIdMap.put(R.id.compose, 1);
    viewIdMap.put(R.id.pager, 2);
  }
}
