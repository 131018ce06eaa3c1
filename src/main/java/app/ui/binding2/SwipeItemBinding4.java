package app.ui.binding2;

import android.view.View;

/**
 * Binds a layout with no variables or observable fields; it only maps 37 views (slot 0 is the
 * root, 1 to 36 from the table below) onto the fields of ListItemBinding2.
 */
public class SwipeItemBinding4 extends ListItemBinding2  {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each view id to its slot in the bindings array; the slot numbers must match the indexes
   * read in the private constructor, or a view lands in the wrong field or cast fails.
   */
  private static final android.util.SparseIntArray viewIndexes = new android.util.SparseIntArray();

  static {
    viewIndexes.put(resid.ViewIds.swipeLayout, 		1);
    viewIndexes.put(resid.ViewIds.menuLayout, 	2);
    viewIndexes.put(resid.ViewIds.menuIcon, 	3);
    viewIndexes.put(resid.ViewIds.menuText, 	4);
    viewIndexes.put(resid.ViewIds.itemLayout, 		5);
    viewIndexes.put(resid.ViewIds.itemTitle, 			6);
    viewIndexes.put(resid.ViewIds.itemButton, 		7);
    viewIndexes.put(resid.ViewIds.itemSubtitle, 		8);
    viewIndexes.put(resid.ViewIds.infoLayout, 		9);
    viewIndexes.put(resid.ViewIds.infoText, 	10);
    viewIndexes.put(resid.ViewIds.infoLabel, 		11);
    viewIndexes.put(resid.ViewIds.infoValue, 		12);
    viewIndexes.put(resid.ViewIds.divider, 	13);
    viewIndexes.put(resid.ViewIds.detailsLayout, 	14);
    viewIndexes.put(resid.ViewIds.detailsHeaderRow, 			15);
    viewIndexes.put(resid.ViewIds.detailsHeaderText, 			16);
    viewIndexes.put(resid.ViewIds.detailsSummaryRow, 	17);
    viewIndexes.put(resid.ViewIds.detailsSummaryText, 			18);
    viewIndexes.put(resid.ViewIds.firstRow, 	19);
    viewIndexes.put(resid.ViewIds.firstRowLabel, 			20);
    viewIndexes.put(resid.ViewIds.firstRowValue, 			21);
    viewIndexes.put(resid.ViewIds.secondRow, 		22);
    viewIndexes.put(resid.ViewIds.secondRowLabel, 			23);
    viewIndexes.put(resid.ViewIds.secondRowValue, 			24);
    viewIndexes.put(resid.ViewIds.thirdRow, 			25);
    viewIndexes.put(resid.ViewIds.thirdRowLabel, 			26);
    viewIndexes.put(resid.ViewIds.thirdRowValue, 			27);
    viewIndexes.put(resid.ViewIds.fourthRow, 			28);
    viewIndexes.put(resid.ViewIds.fourthRowLabel, 			29);
    viewIndexes.put(resid.ViewIds.fourthRowValue, 			30);
    viewIndexes.put(resid.ViewIds.fifthRow, 			31);
    viewIndexes.put(resid.ViewIds.fifthRowLabel, 			32);
    viewIndexes.put(resid.ViewIds.fifthRowValue, 			33);
    viewIndexes.put(resid.ViewIds.bottomIcon, 		34);
    viewIndexes.put(resid.ViewIds.bottomLayout, 		35);
    viewIndexes.put(resid.ViewIds.bottomText, 		36);
  }
  /**
   * Starts with every bit set so the binding counts as pending before invalidateAll narrows it to
   * the single bit this class uses.
   */
  private long dirtyFlags = 0xffffffffffffffffL;


  public SwipeItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The count 37 must cover slot 0 plus the highest index in viewIndexes (36); a smaller count
    // leaves views out of the array.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 37, includes, viewIndexes));
  }
  private SwipeItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
    // Zero local fields, since nothing here is observed; argument order must follow the superclass
    // constructor exactly, as each slot is cast to that parameter's type.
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
    // Clears the root's tag so setRootTag can mark the root as owned by this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a first pass, which only clears the flag because there
    // is nothing to bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag; assigned, not OR-ed, since no other bits exist.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
    // concurrent reset is not half-seen.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      
    // Accepts any variable id without storing it; the layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        // No local field is ever registered, so no change is handled.
        return false;
        
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to apply; only the pending state is cleared.
      this.dirtyFlags = 0;
    }
  }
}
