/*
 * Wires the login form binding to an inflated layout. mapBindings fills a seven-slot array from
 * the ids in sViewsWithIds, and the private constructor casts each slot to the matching base
 * field, with slot 0 as the root ConstraintLayout. With no layout variables, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

public class LoginFormBindingImpl extends LoginFormBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    // The constructor uses this slot mapping: avatarImage 1, detailText10 2 (labelText2),
    // detailText5 3 (labelText1), inputField 4, labelText3 5, submitButton 6.
    sViewsWithIds.put(R.id.avatarImage, 1);
    sViewsWithIds.put(R.id.detailText10, 2);
    sViewsWithIds.put(R.id.detailText5, 3);
    sViewsWithIds.put(R.id.inputField, 4);
    sViewsWithIds.put(R.id.labelText3, 5);
    sViewsWithIds.put(R.id.submitButton, 6);
  }

  public LoginFormBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 7 must exceed every slot index in sViewsWithIds, since slot 0 is the root and the registered
    // ids use 1 to 6.
    this(bindingComponent, root, LoginFormBindingImpl.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LoginFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatButton) bindings[6]
        , (AppCompatEditText) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[5]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero from construction until executeBindings runs, then zero until the next
        // invalidateAll.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
