/*
 * Concrete binding for a form layout that has no variables and one binding action on the
 * TextInputLayout. mapBindings fills a nine-slot array from seven ids and the tagged views, and
 * the private constructor casts each slot into the fields of TextInputFormBaseBinding. The
 * constructor's invalidateAll sets bit 0x1. The next executeBindings sees that bit, applies the
 * error padding helper to the input layout once and then clears it.
 */
package app.ui.binding2;

import kerry.express.th.mobile.tracking.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextInputFormBinding extends TextInputFormBaseBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slot 1 is not listed because the TextInputLayout is found by its tag, not its id; slot 0 is
    // the root.
    viewIdMap.put(R.id.formLayout, 2);
    viewIdMap.put(R.id.header, 3);
    viewIdMap.put(R.id.imageButton, 4);
    viewIdMap.put(R.id.buttonBar, 5);
    viewIdMap.put(R.id.inputEditText, 6);
    viewIdMap.put(R.id.footerLayout, 7);
    viewIdMap.put(R.id.submitButton, 8);
  }

  private long _dirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout8;

  public TextInputFormBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, viewIdMap));
  }

  @SuppressWarnings("unchecked")
  private TextInputFormBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // By slot: 4 to button, 8 to submitButton, 2 (formLayout) to rootLayout, 6 to inputEditText, 1
    // to inputLayout, 5 to buttonBar, 7 to footerLayout and 3 (header) to bodyLayout.
    super(bindingComponent, view, 0,
        (androidx.appcompat.widget.AppCompatImageButton) bindings[4],
        (androidx.appcompat.widget.AppCompatButton) bindings[8],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
        (com.google.android.material.textfield.TextInputEditText) bindings[6],
        (com.google.android.material.textfield.TextInputLayout) bindings[1],
        (androidx.appcompat.widget.LinearLayoutCompat) bindings[5],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]);
    // The input layout is matched by tag during mapBindings, so its tag is cleared after use, just
    // as the root's is below.
    this.inputLayout.setTag(null);
    this.rootLayout8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout8.setTag(null);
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

  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared inside the lock and then used outside it, so an
    // invalidation during the view update leaves a new bit for the next pass.
    long flags;
    synchronized (this) {
      flags = _dirtyFlags;
      _dirtyFlags  = 0;
    }
    // Only bit 0x1, set by invalidateAll, causes the helper call; a pass with no flags set does
    // nothing.
    if ((flags & 0x1L) != 0) {

        app.ui.textfield.BindingHelpersKt.setErrorPadding(this.inputLayout, true);
    }
  }
}
