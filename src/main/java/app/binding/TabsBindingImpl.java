package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;
import androidx.databinding.o_2;

import app.resources.ViewIds;

import com.google.android.material.tabs.TabLayout;

public class TabsBindingImpl extends TabsBinding {
  private static final o_2.i_2 sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    // The logo is found by the avatarImage id, and the third title by detailText10.
    sViewsWithIds.put(ViewIds.avatarImage, 1);
    sViewsWithIds.put(ViewIds.detailText10, 2);
    sViewsWithIds.put(ViewIds.tabLayout, 3);
    sViewsWithIds.put(ViewIds.backImage, 4);
    // tabTitle2 is slot 5 and tabTitle1 is slot 6, reversed from the field order.
    sViewsWithIds.put(ViewIds.tabTitle2, 5);
    sViewsWithIds.put(ViewIds.tabTitle1, 6);
  }

  public TabsBindingImpl(f_2 bindingComponent, View root) {
    // Size 7 covers slot 0 for the root plus slots 1 to 6.
    this(bindingComponent, root, TabsBindingImpl.I(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private TabsBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[4]
        , (TabLayout) bindings[3]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's tag is cleared, so the layout tag no longer remains on the view after binding.
    this.rootLayout.setTag(null);
    S(root);
    F();
  }

  @Override
  public void F() {
    synchronized(this) {
        // Full-rebind bit, cleared by t.
        dirtyFlags = 0x1L;
    }
    N();
  }

  @Override
  public boolean D() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean T(int variableId, Object variable) {
    // Accepts every variable id and stores nothing.
    return true;
  }

  @Override
  protected boolean J(int localFieldId, Object object, int fieldId) {
    // No observed fields, so always false.
    return false;
  }

  @Override
  protected void t() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
