/*
 * Creates the tabs binding from an inflated layout rooted at an AndroidX ConstraintLayout.
 * mapBindings fills a seven-slot array using sViewsWithIds, and the private constructor casts each
 * slot into the base fields. This layout has no variables or expressions, so binding work reduces
 * to setting and clearing one dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

import com.google.android.material.tabs.TabLayout;

public class TabsBindingImpl extends TabsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots feed fields as follows: avatarImage 1 to logoImage, detailText10 2 to tabTitle3,
    // tabLayout 3, backImage 4, tabTitle2 5 and tabTitle1 6.
    sViewsWithIds.put(R.id.avatarImage, 1);
    sViewsWithIds.put(R.id.detailText10, 2);
    sViewsWithIds.put(R.id.tabLayout, 3);
    sViewsWithIds.put(R.id.backImage, 4);
    sViewsWithIds.put(R.id.tabTitle2, 5);
    sViewsWithIds.put(R.id.tabTitle1, 6);
  }

  public TabsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, TabsBindingImpl.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private TabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // tabTitle1 takes slot 6 and tabTitle3 takes slot 2 because the arguments follow the base
    // parameter order, not slot order.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[4]
        , (TabLayout) bindings[3]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[2]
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
    // Returns true for any variable id without storing anything, since the layout has no variables
    // to hold.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only resets the flag; no view is written during binding.
        this.dirtyFlags = 0;
    }
  }
}
