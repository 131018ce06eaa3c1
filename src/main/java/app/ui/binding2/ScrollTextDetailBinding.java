/*
 * Concrete binding for a scrolling text layout with no variables or expressions. The static map
 * assigns seven view ids to slots 1 to 7, and mapBindings fills an eight-slot array in which slot
 * 0 holds the root. The private constructor casts the slots into the fields of
 * ScrollTextBaseBinding and keeps the root. It then tags the root and invalidates itself, and a
 * rebind only clears the dirty flag.
 */
package app.ui.binding2;

import kerry.express.th.mobile.tracking.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScrollTextDetailBinding extends ScrollTextBaseBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slot numbers here decide which cast in the private constructor receives each view, so
    // changing one requires changing the matching bindings index.
    viewIdMap.put(R.id.header, 1);
    viewIdMap.put(R.id.imageButton, 2);
    viewIdMap.put(R.id.firstText, 3);
    viewIdMap.put(R.id.scrollView, 4);
    viewIdMap.put(R.id.secondText, 5);
    viewIdMap.put(R.id.thirdText, 6);
    viewIdMap.put(R.id.fourthText, 7);
  }

  private long _dirtyFlags = -1L;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout6;

  public ScrollTextDetailBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewIdMap));
  }

  @SuppressWarnings("unchecked")
  private ScrollTextDetailBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Traced by slot: slot 1 (header) becomes rootLayout, slot 2 (imageButton) becomes button,
    // slot 4 (scrollView) becomes scrollView, and slots 3, 5, 6 and 7 become firstText through
    // fourthText.
    super(bindingComponent, view, 0,
        (androidx.appcompat.widget.AppCompatImageButton) bindings[2],
        (androidx.core.widget.NestedScrollView) bindings[4],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
        (androidx.appcompat.widget.AppCompatTextView) bindings[3],
        (androidx.appcompat.widget.AppCompatTextView) bindings[5],
        (androidx.appcompat.widget.AppCompatTextView) bindings[6],
        (androidx.appcompat.widget.AppCompatTextView) bindings[7]);
    // Slot 0 is the real root; it is kept apart from the inherited rootLayout, which holds the
    // header view.
    this.rootLayout6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout6.setTag(null);
    setRootTag(view);
    // Sets the dirty flag to 0x1 and queues a rebind, whose executeBindings resets the flag to
    // zero.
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

  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      _dirtyFlags = 0;
    }
  }
}
