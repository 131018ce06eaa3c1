/*
 * Concrete binding that locates thirty-three views inside an inflated item card and passes them to
 * ItemCardBinding. The public constructor has mapBindings fill a thirty-four-slot array, with slot
 * 0 as the root and slots 1 to 33 chosen through viewIdMap. The private constructor casts each
 * slot into the matching super parameter. The layout declares no variables or observed fields, so
 * its only state is pendingFlags, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import kerry.express.th.mobile.tracking.R;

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


/**
 * Generated implementation of {@link ItemCardBinding}.
 */
public class ItemCardBindingImpl extends ItemCardBinding {

  private static final ViewDataBinding.IncludedLayouts bindingInfo;

  private static final SparseIntArray viewIdMap;

  private long pendingFlags = -1L;

  /**
   * The import makes this the carbon ConstraintLayout, so in this file the androidx class must be
   * written fully qualified.
   */
  private final ConstraintLayout root;

  public ItemCardBindingImpl(final DataBindingComponent component, final View view) {
    // 34 is one root slot plus the 33 ids in viewIdMap, and the count must grow with any new id.
    this(component, view, ViewDataBinding.mapBindings(component, view, 34, bindingInfo, viewIdMap));
  }

  /**
   * Reports true until executeBindings has run after the last invalidateAll. It starts out true
   * because pendingFlags begins at -1.
   */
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
    // Accepts and ignores any id, returning true even though the binding has no variables.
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
    // Slot order differs from field order; for example icon takes slot 2 (itemIcon), topPanel 22,
    // middlePanel 24, bottomPanel 21, share 33 and detailLayout 1. Each cast must agree with the
    // widget class declared for that id.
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
    this.root.setTag(null);
    setRootTag(view);
    // Marks the binding dirty and schedules the first rebind, which only clears pendingFlags.
    invalidateAll();
  }

  static {
    bindingInfo = null;

    viewIdMap = new SparseIntArray();
    // Each id maps to a fixed slot from 1 to 33, with no gaps or repeats. Changing a number here
    // means changing the matching bindings index in the private constructor.
    viewIdMap.put(R.id.detailLayout, 1);
    viewIdMap.put(R.id.itemIcon, 2);
    viewIdMap.put(R.id.thumbnail, 3);
    viewIdMap.put(R.id.cardView, 4);
    viewIdMap.put(R.id.infoLayout, 5);
    viewIdMap.put(R.id.favorite, 6);
    viewIdMap.put(R.id.nameText, 7);
    viewIdMap.put(R.id.more, 8);
    viewIdMap.put(R.id.dateText, 9);
    viewIdMap.put(R.id.priceText, 10);
    viewIdMap.put(R.id.menu, 11);
    viewIdMap.put(R.id.authorText, 12);
    viewIdMap.put(R.id.contentLayout, 13);
    viewIdMap.put(R.id.countText, 14);
    viewIdMap.put(R.id.progress, 15);
    viewIdMap.put(R.id.descText, 16);
    viewIdMap.put(R.id.badge, 17);
    viewIdMap.put(R.id.overlayLayout, 18);
    viewIdMap.put(R.id.titleText, 19);
    viewIdMap.put(R.id.tagPanel, 20);
    viewIdMap.put(R.id.bottomPanel, 21);
    viewIdMap.put(R.id.topPanel, 22);
    viewIdMap.put(R.id.footerPanel, 23);
    viewIdMap.put(R.id.middlePanel, 24);
    viewIdMap.put(R.id.status, 25);
    viewIdMap.put(R.id.cardLayout, 26);
    viewIdMap.put(R.id.scroll, 27);
    viewIdMap.put(R.id.priceLayout, 28);
    viewIdMap.put(R.id.linkText, 29);
    viewIdMap.put(R.id.list, 30);
    viewIdMap.put(R.id.spacer, 31);
    viewIdMap.put(R.id.ratingLayout, 32);
    viewIdMap.put(R.id.share, 33);
  }
}
