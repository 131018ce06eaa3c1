/*
 * Holds the views of a screen whose root is a ConstraintLayout containing one
 * FragmentContainerView, and runs the data-binding dirty-flag cycle with no variables to bind. The
 * public constructor has mapBindings collect two views into an array, and the private constructor
 * hands that array to the base class. invalidateAll marks the binding dirty and requests a rebind,
 * and executeBindings just clears the flag.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import kerry.express.th.mobile.tracking.R;

public class ActivityViewProofOfDeliveryBindingImpl extends ActivityViewProofOfDeliveryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes =
      null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps the fragmentHost id to array slot 1. Slot 0 is the root, which is why mapBindings is
    // asked for 2 slots.
    sViewsWithIds.put(R.id.fragmentHost, 1);
  }

  @NonNull
  private final ConstraintLayout containerLayout;

  /**
   * Starts at -1 so every bit reads as dirty before the constructor calls invalidateAll. A value
   * of 0 means nothing is pending.
   */
  private long mDirtyFlags = -1;
  public ActivityViewProofOfDeliveryBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityViewProofOfDeliveryBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[1]
        );
    this.containerLayout = (ConstraintLayout) bindings[0];
    this.containerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
