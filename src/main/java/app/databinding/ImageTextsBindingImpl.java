/*
 * Concrete binding that gathers an icon, an avatar and five text views from an inflated view and
 * passes them to ImageTextsBinding. mapBindings fills an eight-slot array, with slot 0 as the root
 * and slots 1 to 7 taken from viewIdMap. The private constructor casts each slot to its expected
 * widget type. There are no variables or observed fields, so invalidateAll and executeBindings
 * only set and clear pendingFlags.
 */
package app.databinding;

import kerry.express.th.mobile.tracking.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;


/**
 * Generated implementation of {@link ImageTextsBinding}.
 */
public class ImageTextsBindingImpl extends ImageTextsBinding {

  private static final ViewDataBinding.IncludedLayouts bindingInfo;

  private static final SparseIntArray viewIdMap;

  private long pendingFlags = -1L;

  private final ConstraintLayout root;

  public ImageTextsBindingImpl(final DataBindingComponent component, final View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 8, bindingInfo, viewIdMap));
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

  private ImageTextsBindingImpl(final DataBindingComponent component, final View view,
      final Object[] bindings) {
    // Slots map by id, not by field name: title takes slot 6 (R.id.title), subtitle 4, caption 5
    // and action 7. The footer field takes slot 1, which is the view with id label.
    super(component, view, 0, (ImageView) bindings[2], (AppCompatImageView) bindings[3],
          (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4],
          (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7],
          (AppCompatTextView) bindings[1]);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  static {
    bindingInfo = null;

    viewIdMap = new SparseIntArray();
    // The label id fills slot 1, which the constructor passes on as the footer field.
    viewIdMap.put(R.id.label, 1);
    viewIdMap.put(R.id.icon, 2);
    viewIdMap.put(R.id.avatar, 3);
    viewIdMap.put(R.id.subtitle, 4);
    viewIdMap.put(R.id.caption, 5);
    viewIdMap.put(R.id.title, 6);
    viewIdMap.put(R.id.action, 7);
  }
}
