/*
 * Builds the inner detail binding from an inflated tree rooted at a carbon.widget
 * ConstraintLayout. The public constructor has mapBindings fill a twenty-slot array from
 * sViewsWithIds, and the private constructor casts slots 1 to 19 into the base fields and slot 0
 * into rootLayout. The layout has no variables, so its single dirty bit only tracks a requested
 * rebind. When this binding serves as the detailInclude of ShipmentListBindingImpl, that parent
 * calls invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindingsOn on it during
 * its own passes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

import carbon.widget.Button;
import carbon.widget.ConstraintLayout;
import carbon.widget.ImageView;
import carbon.widget.LinearLayout;

public class ShipmentDetailInnerBindingImpl extends ShipmentDetailInnerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Registration order sets the slots, not field order. imageThree is slot 1, the three buttons
    // come last as 17 to 19, and detailText1 is slot 10 while detailText3 is 11 and detailText2 is
    // 12.
    sViewsWithIds.put(R.id.imageThree, 1);
    sViewsWithIds.put(R.id.imageOne, 2);
    sViewsWithIds.put(R.id.imageTwo, 3);
    sViewsWithIds.put(R.id.buttonContainer, 4);
    sViewsWithIds.put(R.id.detailText10, 5);
    sViewsWithIds.put(R.id.iconImage, 6);
    sViewsWithIds.put(R.id.detailText11, 7);
    sViewsWithIds.put(R.id.detailText8, 8);
    sViewsWithIds.put(R.id.detailText9, 9);
    sViewsWithIds.put(R.id.detailText1, 10);
    sViewsWithIds.put(R.id.detailText3, 11);
    sViewsWithIds.put(R.id.detailText2, 12);
    sViewsWithIds.put(R.id.detailText6, 13);
    sViewsWithIds.put(R.id.detailText7, 14);
    sViewsWithIds.put(R.id.detailText5, 15);
    sViewsWithIds.put(R.id.detailText4, 16);
    sViewsWithIds.put(R.id.primaryButton, 17);
    sViewsWithIds.put(R.id.secondaryButton, 18);
    sViewsWithIds.put(R.id.tertiaryButton, 19);
  }

  public ShipmentDetailInnerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 20 covers slot 0 for the root and slots 1 to 19 registered above.
    this(bindingComponent, root, ShipmentDetailInnerBindingImpl.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ShipmentDetailInnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, so slot 17 goes first as
    // primaryButton and slot 7 goes last as detailText11.
    super(bindingComponent, root, 0
        , (Button) bindings[17]
        , (Button) bindings[18]
        , (ImageView) bindings[6]
        , (Button) bindings[19]
        , (LinearLayout) bindings[4]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[16]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[7]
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
        // Clearing the bit here makes hasPendingBindings, and a parent's check through it, report
        // false afterwards.
        this.dirtyFlags = 0;
    }
  }
}
