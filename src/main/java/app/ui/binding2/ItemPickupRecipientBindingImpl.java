/*
 * Locates the item layout's views once at construction and hands them, cast to their widget types,
 * to ItemPickupRecipientBinding. The constructor tags the root with this binding and calls
 * invalidateAll, which sets one dirty bit and requests a rebind; executeBindings then only clears
 * that bit, since nothing is bound to data, after which hasPendingBindings reports false.
 */
package app.ui.binding2;

import android.view.View;
import kerry.express.th.mobile.tracking.R;

/**
 * Binds a layout with no variables or observable fields; it only maps 37 views (slot 0 is the
 * root, 1 to 36 from the table below) onto the fields of ItemPickupRecipientBinding.
 */
public class ItemPickupRecipientBindingImpl extends ItemPickupRecipientBinding  {

  /**
   * Null because the layout includes no other binding layouts.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Each id maps to its slot in the bindings array; ids must be unique, since a second put for the
   * same id replaces the earlier slot.
   */
  private static final android.util.SparseIntArray viewIndexes = new android.util.SparseIntArray();

  static {
    viewIndexes.put(R.id.swipeLayout, 		1);
    viewIndexes.put(R.id.menuLayout, 	2);
    viewIndexes.put(R.id.menuIcon, 	3);
    viewIndexes.put(R.id.menuText, 	4);
    viewIndexes.put(R.id.itemLayout, 		5);
    viewIndexes.put(R.id.itemTitle, 			6);
    viewIndexes.put(R.id.itemButton, 		7);
    viewIndexes.put(R.id.itemSubtitle, 		8);
    viewIndexes.put(R.id.infoLayout, 		9);
    viewIndexes.put(R.id.infoText, 	10);
    viewIndexes.put(R.id.infoLabel, 		11);
    viewIndexes.put(R.id.infoValue, 		12);
    viewIndexes.put(R.id.divider, 	13);
    viewIndexes.put(R.id.detailsLayout, 	14);
    viewIndexes.put(R.id.detailsHeaderRow, 			15);
    viewIndexes.put(R.id.detailsHeaderText, 			16);
    viewIndexes.put(R.id.detailsSummaryRow, 	17);
    viewIndexes.put(R.id.detailsSummaryText, 			18);
    viewIndexes.put(R.id.firstRow, 	19);
    viewIndexes.put(R.id.firstRowLabel, 			20);
    viewIndexes.put(R.id.firstRowValue, 			21);
    viewIndexes.put(R.id.secondRow, 		22);
    viewIndexes.put(R.id.secondRowLabel, 			23);
    viewIndexes.put(R.id.secondRowValue, 			24);
    viewIndexes.put(R.id.thirdRow, 			25);
    viewIndexes.put(R.id.thirdRowLabel, 			26);
    viewIndexes.put(R.id.thirdRowValue, 			27);
    viewIndexes.put(R.id.fourthRow, 			28);
    viewIndexes.put(R.id.fourthRowLabel, 			29);
    viewIndexes.put(R.id.fourthRowValue, 			30);
    viewIndexes.put(R.id.fifthRow, 			31);
    viewIndexes.put(R.id.fifthRowLabel, 			32);
    viewIndexes.put(R.id.fifthRowValue, 			33);
    viewIndexes.put(R.id.bottomIcon, 		34);
    viewIndexes.put(R.id.bottomLayout, 		35);
    viewIndexes.put(R.id.bottomText, 		36);
  }
  /**
   * All bits are set at first, but invalidateAll in the constructor overwrites this with 0x1
   * before any pass runs.
   */
  private long dirtyFlags = 0xffffffffffffffffL;


  public ItemPickupRecipientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 37 is one more than the highest table index, 36, and must stay so if views are added.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 37, includes, viewIndexes));
  }
  private ItemPickupRecipientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
    // Argument order must match the superclass constructor exactly; most slots are
    // AppCompatTextView or LinearLayoutCompat, so a swapped pair still compiles. A view id missing
    // from the inflated layout leaves its slot null, and the cast passes that null on into the
    // field.
    super(bindingComponent, root, 0
          , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
          , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
          , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
          , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
          , (android.view.View) bindings[13]
          , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
          , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
          , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
          , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
          , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
          , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
          , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
          , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
          , (carbon.widget.ConstraintLayout) bindings[0]
          , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
          , (com.zerobranch.layout.SwipeLayout) bindings[1]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
          , (carbon.widget.TextView) bindings[10]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
          , (carbon.widget.TextView) bindings[12]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
          , (carbon.widget.TextView) bindings[11]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
          );
    // Clears the view tag on the rootLayout field, then setRootTag marks the root with this
    // binding; invalidateAll comes last, once every field is assigned.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit; requestRebind then schedules executeBindings.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings, and true again after each
        // invalidateAll.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Ignores the id and value and reports success, as there are no variables to hold.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
      
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the superclass gets a count of 0), so every change
    // reports false and triggers no rebind.
    switch (localFieldId) {
      default: 
        return false;
        
    }
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags under the lock: with no expressions to evaluate, a pass just marks the
    // binding as up to date.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
