/*
 * Builds the concrete recipients binding from a 48-slot array filled by
 * ViewDataBinding.mapBindings. Slots 7 to 47 are found by view id. Slot 6 is an included error
 * layout, slots 3 to 5 are three included recipient holders, and slots 0 to 2 are tagged
 * containers. The constructor registers the four nested bindings as contained bindings and marks
 * everything dirty. From then on, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding's dirty flags and forward the same call to all four
 * children. A whole-object change from the error layout sets a dirty bit through onFieldChange.
 */
package app.ui.binding2;

import kerry.express.th.mobile.tracking.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.LinearCardBinding;
import kerry.express.th.mobile.tracking.R;

import carbon.widget.ImageView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

public class RecipientsBinding extends RecipientsBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  private static final SparseIntArray viewIdToIndex;

  static {
    // Capacity 48 matches the slot count passed to mapBindings.
    includedLayouts = new ViewDataBinding.IncludedLayouts(48);
    // The container in slot 1 (bottomLayout) includes layout_error, whose binding lands in slot 6
    // and becomes errorLayout.
    includedLayouts.setIncludes(1, new String[]{"layout_error"}, new int[]{6}, new int[]{R.layout.layout_error});
    int[] temp0 = {R.layout.holder_recipient, R.layout.holder_recipient, R.layout.holder_recipient};
    // The container in slot 2 (chipRow) includes holder_recipient three times, into slots 3, 4 and
    // 5, which the constructor casts to the three SwipeItemBinding fields.
    includedLayouts.setIncludes(2, new String[]{"holder_recipient", "holder_recipient", "holder_recipient"}, new int[]{3, 4, 5}, temp0);
    // Covers slots 7 to 47. Slots 0 to 6 have no id entry because they are tagged containers or
    // include results.
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(R.id.headerLayout, 7);
    viewIdToIndex.put(R.id.backButton, 8);
    viewIdToIndex.put(R.id.nameLabel, 9);
    viewIdToIndex.put(R.id.sixthRowLayout, 10);
    viewIdToIndex.put(R.id.detailLabel14, 11);
    viewIdToIndex.put(R.id.detailLabel15, 12);
    viewIdToIndex.put(R.id.seventhRowLayout, 13);
    viewIdToIndex.put(R.id.detailLabel13, 14);
    viewIdToIndex.put(R.id.headerText, 15);
    viewIdToIndex.put(R.id.recipientList, 16);
    viewIdToIndex.put(R.id.recipientsLayout, 17);
    viewIdToIndex.put(R.id.iconImage, 18);
    viewIdToIndex.put(R.id.emailLabel, 19);
    viewIdToIndex.put(R.id.shimmerLoading, 20);
    viewIdToIndex.put(R.id.contentLayout, 21);
    viewIdToIndex.put(R.id.chipsGroup, 22);
    viewIdToIndex.put(R.id.secondRowLayout, 23);
    viewIdToIndex.put(R.id.detailLabel1, 24);
    viewIdToIndex.put(R.id.titleLabel, 25);
    viewIdToIndex.put(R.id.detailLabel2, 26);
    viewIdToIndex.put(R.id.thirdRowLayout, 27);
    viewIdToIndex.put(R.id.detailLabel4, 28);
    viewIdToIndex.put(R.id.detailLabel3, 29);
    viewIdToIndex.put(R.id.detailLabel5, 30);
    viewIdToIndex.put(R.id.fifthRowLayout, 31);
    viewIdToIndex.put(R.id.detailLabel10, 32);
    viewIdToIndex.put(R.id.detailLabel9, 33);
    viewIdToIndex.put(R.id.detailLabel11, 34);
    viewIdToIndex.put(R.id.fourthRowLayout, 35);
    viewIdToIndex.put(R.id.detailLabel7, 36);
    viewIdToIndex.put(R.id.detailLabel6, 37);
    viewIdToIndex.put(R.id.detailLabel8, 38);
    viewIdToIndex.put(R.id.firstRowLayout, 39);
    viewIdToIndex.put(R.id.lastNameLabel, 40);
    viewIdToIndex.put(R.id.firstNameLabel, 41);
    viewIdToIndex.put(R.id.companyLabel, 42);
    viewIdToIndex.put(R.id.detailLabel12, 43);
    viewIdToIndex.put(R.id.addressLabel, 44);
    viewIdToIndex.put(R.id.phoneLabel, 45);
    viewIdToIndex.put(R.id.avatarImage, 46);
    viewIdToIndex.put(R.id.actionButton, 47);
  }

  private final LinearLayoutCompat chipRow;

  private final ConstraintLayout contentRoot;

  private final ConstraintLayout bottomLayout;

  /**
   * The three holders are private. Outside code reaches them only through the calls this class
   * forwards to them.
   */
  private final SwipeItemBinding holderRecipientOne;

  private final SwipeItemBinding holderRecipientTwo;

  private final SwipeItemBinding holderRecipientThree;

  /**
   * Starts all-ones. The constructor's invalidateAll replaces it with 2 before any pass runs.
   */
  private long mDirtyFlags = -1L;

  public RecipientsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, includedLayouts, viewIdToIndex));
  }

  private RecipientsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, whose id 0 onFieldChange maps to the error layout.
    super(bindingComponent, root, 1
        , (MaterialTextView) bindings[15]
        , (AppCompatImageButton) bindings[8]
        , (AppCompatButton) bindings[47]
        , (AppCompatImageView) bindings[18]
        , (ImageView) bindings[46]
        , (ConstraintLayout) bindings[17]
        , (LinearCardBinding) bindings[6]
        , (ConstraintLayout) bindings[21]
        , (LinearLayoutCompat) bindings[22]
        , (ConstraintLayout) bindings[39]
        , (ConstraintLayout) bindings[23]
        , (ConstraintLayout) bindings[27]
        , (ConstraintLayout) bindings[35]
        , (ConstraintLayout) bindings[31]
        , (ConstraintLayout) bindings[10]
        , (ConstraintLayout) bindings[13]
        , (RecyclerView) bindings[16]
        , (ShimmerFrameLayout) bindings[20]
        , (ConstraintLayout) bindings[7]
        , (AppCompatTextView) bindings[9]
        , (MaterialTextView) bindings[19]
        , (AppCompatTextView) bindings[45]
        , (MaterialTextView) bindings[44]
        , (AppCompatTextView) bindings[41]
        , (AppCompatTextView) bindings[40]
        , (AppCompatTextView) bindings[42]
        , (AppCompatTextView) bindings[25]
        , (AppCompatTextView) bindings[24]
        , (AppCompatTextView) bindings[26]
        , (AppCompatTextView) bindings[29]
        , (AppCompatTextView) bindings[28]
        , (AppCompatTextView) bindings[30]
        , (AppCompatTextView) bindings[37]
        , (AppCompatTextView) bindings[36]
        , (AppCompatTextView) bindings[38]
        , (AppCompatTextView) bindings[33]
        , (AppCompatTextView) bindings[32]
        , (AppCompatTextView) bindings[34]
        , (MaterialTextView) bindings[43]
        , (MaterialTextView) bindings[14]
        , (MaterialTextView) bindings[11]
        , (MaterialTextView) bindings[12]
        );
    // errorLayout was already assigned by the super constructor, so it is non-null here.
    setContainedBinding(this.errorLayout);
    this.contentRoot = (ConstraintLayout) bindings[0];
    this.contentRoot.setTag(null);
    this.bottomLayout = (ConstraintLayout) bindings[1];
    this.bottomLayout.setTag(null);
    this.chipRow = (LinearLayoutCompat) bindings[2];
    this.chipRow.setTag(null);
    // Slots 3 to 5 come from the holder_recipient includes declared in the static block.
    this.holderRecipientOne = (SwipeItemBinding) bindings[3];
    setContainedBinding(this.holderRecipientOne);
    this.holderRecipientTwo = (SwipeItemBinding) bindings[4];
    setContainedBinding(this.holderRecipientTwo);
    this.holderRecipientThree = (SwipeItemBinding) bindings[5];
    setContainedBinding(this.holderRecipientThree);
    setRootTag(root);
    // Runs last because invalidateAll calls into all four nested bindings, which must already be
    // assigned.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (holderRecipientOne.hasPendingBindings()) {
      return true;
    }
    if (holderRecipientTwo.hasPendingBindings()) {
      return true;
    }
    if (holderRecipientThree.hasPendingBindings()) {
      return true;
    }
    if (errorLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 comes only from here and bit 0x1 only from onErrorLayoutChanged. executeBindings
      // clears both without testing either.
      mDirtyFlags = 2L;
    }
    holderRecipientOne.invalidateAll();
    holderRecipientTwo.invalidateAll();
    holderRecipientThree.invalidateAll();
    errorLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    holderRecipientOne.setLifecycleOwner(lifecycleOwner);
    holderRecipientTwo.setLifecycleOwner(lifecycleOwner);
    holderRecipientThree.setLifecycleOwner(lifecycleOwner);
    errorLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    // Any id other than 0 returns false, meaning no change is reported.
    switch (localFieldId) {
      case 0 :
        return onErrorLayoutChanged((LinearCardBinding) object, fieldId);
    }
    return false;
  }
  private boolean onErrorLayoutChanged(LinearCardBinding errorLayout, int fieldId) {
    // Only a whole-object notification (BR._all) counts. Example: flags 0 become 0x1,
    // hasPendingBindings turns true, and the next executeBindings resets them to 0.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(holderRecipientOne);
    executeBindingsOn(holderRecipientTwo);
    executeBindingsOn(holderRecipientThree);
    executeBindingsOn(errorLayout);
  }
}
