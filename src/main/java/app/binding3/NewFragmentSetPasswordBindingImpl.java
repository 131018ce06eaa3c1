/*
 * Concrete data binding for EditFormBinding's views, with no binding variables and no observed
 * fields. The public constructor asks ViewDataBinding.mapBindings to fill a 15-slot array, using
 * sViewsWithIds to place views with the listed ids at fixed indices. It then casts each slot into
 * the superclass fields. One dirty-flag word, guarded by synchronizing on this, tracks whether a
 * rebind is pending, and executeBindings only clears it.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.EditText;

public class NewFragmentSetPasswordBindingImpl extends EditFormBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public NewFragmentSetPasswordBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private NewFragmentSetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero is the local field count, so no observable fields are tracked. Slot indices come
    // from sViewsWithIds, so three of the text views map in reverse order: labelFirst is slot 5
    // and labelThird is slot 3.
    super(bindingComponent, root, 0
        , (AppCompatImageButton) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (EditText) bindings[6]
        , (AppCompatImageView) bindings[2]
        , (LinearLayoutCompat) bindings[7]
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[10]
        , (AppCompatImageView) bindings[11]
        , (AppCompatImageView) bindings[12]
        , (AppCompatImageView) bindings[13]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[14]
        );
    // Clears the tag on the root layout. setRootTag then stores this binding on the root so it can
    // be found from the view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks one bit dirty; requestRebind then schedules executeBindings, which resets the
        // flags to zero.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  static {
    sIncludes = null;

    // Slot 0 is absent because mapBindings puts the root there. Every other slot from 1 to 14
    // appears once, matching the size 15 passed in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362135, 1);
    sViewsWithIds.put(2131363289, 2);
    sViewsWithIds.put(2131365445, 3);
    sViewsWithIds.put(2131365179, 4);
    sViewsWithIds.put(2131365082, 5);
    sViewsWithIds.put(2131362869, 6);
    sViewsWithIds.put(2131363804, 7);
    sViewsWithIds.put(2131364176, 8);
    sViewsWithIds.put(2131364177, 9);
    sViewsWithIds.put(2131364178, 10);
    sViewsWithIds.put(2131364179, 11);
    sViewsWithIds.put(2131364180, 12);
    sViewsWithIds.put(2131364181, 13);
    sViewsWithIds.put(2131365478, 14);
  }
}
