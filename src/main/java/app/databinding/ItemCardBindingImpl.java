package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ConstraintLayout;
import carbon.widget.ImageView;
import carbon.widget.LinearLayout;

import res.Defaults;

/**
 * Generated implementation of {@link ItemCardBinding}.
 */
public class ItemCardBindingImpl extends ItemCardBinding {

  private static final ViewDataBinding.IncludedLayouts bindingInfo;

  private static final SparseIntArray viewIdMap;

  private long pendingFlags = -1L;

  /**
   * This ConstraintLayout is the carbon type imported above, unlike the androidx fields cast in
   * the constructor.
   */
  private final ConstraintLayout root;

  public ItemCardBindingImpl(final DataBindingComponent component, final View view) {
    // Maps thirty-four slots: index 0 is the root and indices 1 to 33 are the views in viewIdMap.
    this(component, view, ViewDataBinding.mapBindings(component, view, 34, bindingInfo, viewIdMap));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero flag, including the initial -1, counts as pending.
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
    // The layout has no observable fields, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    // Every variable is accepted and ignored, because the layout declares none.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      pendingFlags = 0L;
    }
  }

  private ItemCardBindingImpl(final DataBindingComponent component, final View view,
      final Object[] bindings) {
    // Arguments follow field order while indices follow viewIdMap; for example topPanel is slot 22
    // and detailLayout slot 1. A wrong index fails at runtime with a ClassCastException or
    // silently swaps views.
    super(component, view, 0, (ImageView) bindings[2], (LinearLayout) bindings[22],
          (LinearLayout) bindings[24], (LinearLayout) bindings[21],
          (LinearLayout) bindings[23], (AppCompatTextView) bindings[19],
          (androidx.constraintlayout.widget.ConstraintLayout) bindings[13],
          (carbon.widget.ConstraintLayout) bindings[26],
          (CardView) bindings[4], (AppCompatImageView) bindings[3],
          (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[6],
          (AppCompatImageView) bindings[33], (AppCompatImageView) bindings[11],
          (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[25],
          (carbon.widget.ConstraintLayout) bindings[18],
          (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
          (LinearLayout) bindings[20],
          (androidx.constraintlayout.widget.ConstraintLayout) bindings[28],
          (androidx.constraintlayout.widget.ConstraintLayout) bindings[32],
          (ProgressBar) bindings[15], (RecyclerView) bindings[30],
          (NestedScrollView) bindings[27], (Space) bindings[31],
          (carbon.widget.ConstraintLayout) bindings[1], (AppCompatTextView) bindings[7],
          (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[12],
          (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[16],
          (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[29]);
    this.root = (ConstraintLayout) bindings[0];
    // Clears the root's tag so it no longer carries the layout tag that mapBindings read.
    this.root.setTag(null);
    setRootTag(view);
    // Marks the binding dirty so the first rebind runs once.
    invalidateAll();
  }

  static {
    bindingInfo = null;

    viewIdMap = new SparseIntArray();
    // Slots run from 1 to 33, below the count of 34 given to mapBindings; a new view needs a new
    // slot, a higher count and a matching cast.
    viewIdMap.put(Defaults.detailLayout, 1);
    viewIdMap.put(Defaults.itemIcon, 2);
    viewIdMap.put(Defaults.thumbnail, 3);
    viewIdMap.put(Defaults.cardView, 4);
    viewIdMap.put(Defaults.infoLayout, 5);
    viewIdMap.put(Defaults.favorite, 6);
    viewIdMap.put(Defaults.nameText, 7);
    viewIdMap.put(Defaults.more, 8);
    viewIdMap.put(Defaults.dateText, 9);
    viewIdMap.put(Defaults.priceText, 10);
    viewIdMap.put(Defaults.menu, 11);
    viewIdMap.put(Defaults.authorText, 12);
    viewIdMap.put(Defaults.contentLayout, 13);
    viewIdMap.put(Defaults.countText, 14);
    viewIdMap.put(Defaults.progress, 15);
    viewIdMap.put(Defaults.descText, 16);
    viewIdMap.put(Defaults.badge, 17);
    viewIdMap.put(Defaults.overlayLayout, 18);
    viewIdMap.put(Defaults.titleText, 19);
    viewIdMap.put(Defaults.tagPanel, 20);
    viewIdMap.put(Defaults.bottomPanel, 21);
    viewIdMap.put(Defaults.topPanel, 22);
    viewIdMap.put(Defaults.footerPanel, 23);
    viewIdMap.put(Defaults.middlePanel, 24);
    viewIdMap.put(Defaults.status, 25);
    viewIdMap.put(Defaults.cardLayout, 26);
    viewIdMap.put(Defaults.scroll, 27);
    viewIdMap.put(Defaults.priceLayout, 28);
    viewIdMap.put(Defaults.linkText, 29);
    viewIdMap.put(Defaults.list, 30);
    viewIdMap.put(Defaults.spacer, 31);
    viewIdMap.put(Defaults.ratingLayout, 32);
    viewIdMap.put(Defaults.share, 33);
  }
}
