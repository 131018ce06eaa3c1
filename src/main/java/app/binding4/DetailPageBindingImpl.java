/*
 * Builds the detail-page binding from an inflated view tree and keeps it in step with the included
 * progress bar binding. The public constructor maps the tree into a 41-slot array using the two
 * static tables. The private constructor then casts each slot into the parent's fields, clears
 * mapping tags, tags the root and invalidates everything. $dirtyFlags records pending work and is
 * guarded by synchronizing on this: invalidateAll sets it, onChangeVariable adds to it, and
 * executeBindings clears it before running the included binding. No view of this layout is given a
 * value here; the only bound work is delegated to the progress bar binding.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kerry.express.th.mobile.tracking.BR;
import kerry.express.th.mobile.tracking.R;

public class DetailPageBindingImpl extends DetailPageBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The slot count of 41 is one more than the highest index used below (header_layout at 40).
    // The view in slot 1 holds the include, and the include's binding lands in slot 2, which is
    // why slot 2 is later cast to PlainBinding.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
    sIncludes.setIncludes(1, new java.lang.String[] {"tnt_layout_progessbar_load"}, new int[] {2}, new int[] {R.layout.tnt_layout_progessbar_load});
    // Maps each view id to its slot. Slots 0 to 2 have no entry: they are the root, the
    // FrameLayout holding the include, and the include's binding.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.overlay_layout, 3);
    sViewsWithIds.put(R.id.background_image, 4);
    sViewsWithIds.put(R.id.error_text, 5);
    sViewsWithIds.put(R.id.scroll_view, 6);
    sViewsWithIds.put(R.id.side_layout, 7);
    sViewsWithIds.put(R.id.footer_layout, 8);
    sViewsWithIds.put(R.id.subtitle_text, 9);
    sViewsWithIds.put(R.id.avatar_image, 10);
    sViewsWithIds.put(R.id.icon_image, 11);
    sViewsWithIds.put(R.id.time_text, 12);
    sViewsWithIds.put(R.id.caption_text, 13);
    sViewsWithIds.put(R.id.note_text, 14);
    sViewsWithIds.put(R.id.value_text, 15);
    sViewsWithIds.put(R.id.bottom_layout, 16);
    sViewsWithIds.put(R.id.start_guide, 17);
    sViewsWithIds.put(R.id.top_guide, 18);
    sViewsWithIds.put(R.id.end_guide, 19);
    sViewsWithIds.put(R.id.bottom_guide, 20);
    sViewsWithIds.put(R.id.divider_view, 21);
    sViewsWithIds.put(R.id.third_icon, 22);
    sViewsWithIds.put(R.id.fourth_icon, 23);
    sViewsWithIds.put(R.id.fifth_icon, 24);
    sViewsWithIds.put(R.id.sixth_icon, 25);
    sViewsWithIds.put(R.id.content_layout, 26);
    sViewsWithIds.put(R.id.unit_text, 27);
    sViewsWithIds.put(R.id.type_text, 28);
    sViewsWithIds.put(R.id.first_icon, 29);
    sViewsWithIds.put(R.id.code_text, 30);
    sViewsWithIds.put(R.id.name_text, 31);
    sViewsWithIds.put(R.id.status_text, 32);
    sViewsWithIds.put(R.id.recycler_view, 33);
    sViewsWithIds.put(R.id.toolbar_layout, 34);
    sViewsWithIds.put(R.id.second_icon, 35);
    sViewsWithIds.put(R.id.summary_text, 36);
    sViewsWithIds.put(R.id.tag_text, 37);
    sViewsWithIds.put(R.id.date_text, 38);
    sViewsWithIds.put(R.id.action_button, 39);
    sViewsWithIds.put(R.id.header_layout, 40);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootFrame;
  // bit 0x1: included progress bar changed, bit 0x2: full rebind requested
  private long $dirtyFlags = 0xffffffffffffffffL;

  /**
   * mapBindings walks the root once and fills 41 slots according to the two tables above. Any slot
   * whose view is not found stays null, as Java initialises array elements, and that null then
   * reaches the non-null fields.
   */
  public DetailPageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast picks its slot through the id table. For example, R.id.action_button was put at 39,
   * so bindings[39] becomes actionButton. Arguments follow the parent's parameter order, not the
   * slot numbers, and a slot holding a view of a different class throws ClassCastException here.
   * The 1 reserves the single observable slot that onFieldChange handles as id 0.
   */
  private DetailPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (carbon.widget.ImageView) bindings[4]
        , (carbon.widget.Button) bindings[39]
        , (carbon.widget.ImageView) bindings[10]
        , (carbon.widget.LinearLayout) bindings[40]
        , (carbon.widget.ImageView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[17]
        , (androidx.constraintlayout.widget.Guideline) bindings[18]
        , (androidx.constraintlayout.widget.Guideline) bindings[19]
        , (androidx.constraintlayout.widget.Guideline) bindings[20]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
        , (PlainBinding) bindings[2]
        , (carbon.widget.LinearLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
        , (carbon.widget.LinearLayout) bindings[34]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[33]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (carbon.widget.LinearLayout) bindings[7]
        , (carbon.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (View) bindings[21]
        );
    // Clears the tag the root carried for mapping, because the root is found by tag, not by an id
    // entry.
    this.rootLayout.setTag(null);
    // Makes this binding the container of the included binding, so rebind requests from the
    // progress bar are routed through this binding.
    setContainedBinding(progressBarLoad);
    this.rootFrame = (android.widget.FrameLayout) bindings[1];
    this.rootFrame.setTag(null);
    // Stores this binding on the root view so it can later be found from that view.
    setRootTag(root);
    // Marks everything dirty and schedules the first rebind before the constructor returns.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assigns rather than ORs, so a full rebind replaces any pending bit 0x1. The lock pairs with
    // every other block on this that reads or changes the flags.
    synchronized(this) {
        $dirtyFlags = 0x2L;
    }
    // The included binding tracks its pending state separately from these flags, so it must be
    // invalidated on its own.
    progressBarLoad.invalidateAll();
    // requestRebind schedules executeBindings for a later frame instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if any dirty bit is set here or the included binding still has work. The child is
    // queried only after this monitor is released.
    synchronized(this) {
      if ($dirtyFlags != 0) {
        return true;
      }
    }
    if (progressBarLoad.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Nothing is stored; any variable id and value return true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
    // Passes the same owner to the included binding so both observe under one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    progressBarLoad.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // Slot 0 is the one observable slot reserved in the constructor. Any other id returns false,
    // which tells the caller no rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeVariable((PlainBinding) observable, fieldId);
    }
    return false;
  }
  private boolean onChangeVariable(PlainBinding Variable
      , int fieldId) {
    // Only BR._all, the id meaning all properties changed, sets bit 0x1. A change reported for a
    // single property id returns false and leaves the flags as they are.
    if (fieldId == BR._all) {
      synchronized(this) {
        $dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared before the child runs, so a bit set while the child executes survives for
    // the next pass.
    synchronized(this) {
      this.$dirtyFlags = 0;
    }
    // The whole of this binding's work: run the included progress bar binding's pending bindings.
    // None of this layout's own views receive values here.
    ViewDataBinding.executeBindingsOn(this.progressBarLoad);
  }
}
