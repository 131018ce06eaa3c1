/*
 * Builds the list-page binding from an inflated view tree and drives the included progress bar
 * binding. The public constructor maps the tree into 43 slots using the static tables. The private
 * constructor casts each slot into the parent's fields, clears mapping tags, tags the root and
 * invalidates everything. $dirtyFlags, guarded by synchronizing on this, is set by invalidateAll,
 * extended by onChangeVariable and cleared by executeBindings. executeBindings then runs only the
 * included binding. None of this layout's own views are assigned values here.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kerry.express.th.mobile.tracking.BR;
import kerry.express.th.mobile.tracking.R;

public class ListPageBindingImpl extends ListPageBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // 43 slots: header_layout takes the highest index, 42. Slot 1 is the view holding the include,
    // and the include's binding is placed in slot 2, which the constructor casts to PlainBinding.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
    sIncludes.setIncludes(1, new java.lang.String[] {"tnt_layout_progessbar_load"}, new int[] {2}, new int[] {R.layout.tnt_layout_progessbar_load});
    // count_text and price_text take slots 15 and 16, pushing value_text to 17 and every later id
    // up by two compared with the detail page. Slots 0 to 2 have no entry because they are the
    // root, the include holder and the include's binding.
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
    sViewsWithIds.put(R.id.count_text, 15);
    sViewsWithIds.put(R.id.price_text, 16);
    sViewsWithIds.put(R.id.value_text, 17);
    sViewsWithIds.put(R.id.bottom_layout, 18);
    sViewsWithIds.put(R.id.start_guide, 19);
    sViewsWithIds.put(R.id.top_guide, 20);
    sViewsWithIds.put(R.id.end_guide, 21);
    sViewsWithIds.put(R.id.bottom_guide, 22);
    sViewsWithIds.put(R.id.divider_view, 23);
    sViewsWithIds.put(R.id.third_icon, 24);
    sViewsWithIds.put(R.id.fourth_icon, 25);
    sViewsWithIds.put(R.id.fifth_icon, 26);
    sViewsWithIds.put(R.id.sixth_icon, 27);
    sViewsWithIds.put(R.id.content_layout, 28);
    sViewsWithIds.put(R.id.unit_text, 29);
    sViewsWithIds.put(R.id.type_text, 30);
    sViewsWithIds.put(R.id.first_icon, 31);
    sViewsWithIds.put(R.id.code_text, 32);
    sViewsWithIds.put(R.id.name_text, 33);
    sViewsWithIds.put(R.id.status_text, 34);
    sViewsWithIds.put(R.id.recycler_view, 35);
    sViewsWithIds.put(R.id.toolbar_layout, 36);
    sViewsWithIds.put(R.id.second_icon, 37);
    sViewsWithIds.put(R.id.summary_text, 38);
    sViewsWithIds.put(R.id.tag_text, 39);
    sViewsWithIds.put(R.id.date_text, 40);
    sViewsWithIds.put(R.id.action_button, 41);
    sViewsWithIds.put(R.id.header_layout, 42);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootFrame;
  // bit 0x1: included progress bar changed, bit 0x2: full rebind requested
  private long $dirtyFlags = 0xffffffffffffffffL;

  /**
   * mapBindings fills an array of 43 in one walk of the root. A slot for a view that is not found
   * stays null, Java's default for array elements.
   */
  public ListPageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
  }
  /**
   * Slots are read through the id table and passed in the parent's parameter order. For example,
   * R.id.price_text was put at 16, so bindings[16] is the argument after timeText and becomes
   * priceText; bindings[15] follows it as countText. A slot whose view has another class throws
   * ClassCastException. The 1 reserves the single observable slot handled as id 0 in
   * onFieldChange.
   */
  private ListPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (carbon.widget.ImageView) bindings[4]
        , (carbon.widget.Button) bindings[41]
        , (carbon.widget.ImageView) bindings[10]
        , (carbon.widget.LinearLayout) bindings[42]
        , (carbon.widget.ImageView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[19]
        , (androidx.constraintlayout.widget.Guideline) bindings[20]
        , (androidx.constraintlayout.widget.Guideline) bindings[21]
        , (androidx.constraintlayout.widget.Guideline) bindings[22]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
        , (PlainBinding) bindings[2]
        , (carbon.widget.LinearLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
        , (carbon.widget.LinearLayout) bindings[36]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[35]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (carbon.widget.LinearLayout) bindings[7]
        , (carbon.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (View) bindings[23]
        );
    // The root has no id entry and is found by its tag, which is cleared once mapping is done.
    this.rootLayout.setTag(null);
    // Registers this binding as the container of the included binding, so the child's rebind
    // requests go through this binding.
    setContainedBinding(progressBarLoad);
    this.rootFrame = (android.widget.FrameLayout) bindings[1];
    this.rootFrame.setTag(null);
    // Attaches this binding to the root view so it can be retrieved from that view later.
    setRootTag(root);
    // Leaves the binding dirty with a rebind scheduled, so the included binding runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Overwrites any pending bit 0x1 with the full-rebind bit, under the same monitor used
    // wherever the flags are read or cleared.
    synchronized(this) {
        $dirtyFlags = 0x2L;
    }
    // The included binding's pending state lives in that binding, so it is invalidated separately.
    progressBarLoad.invalidateAll();
    // Schedules executeBindings for a later frame instead of running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any local bit is set. Otherwise the answer comes from the included binding,
    // queried after this monitor is released.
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
    // No variable is stored; every id and value returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
    // The included binding receives the same owner, keeping both bindings on one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    progressBarLoad.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // Only slot 0 exists, since the constructor reserved one observable slot. Other ids report no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeVariable((PlainBinding) observable, fieldId);
    }
    return false;
  }
  private boolean onChangeVariable(PlainBinding Variable
      , int fieldId) {
    // A change reported for BR._all, the id meaning all properties, sets bit 0x1 and returns true.
    // A single-property id returns false and leaves the flags unchanged.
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
    // Clearing first means a bit set while the child below runs is kept for the next pass instead
    // of being wiped.
    synchronized(this) {
      this.$dirtyFlags = 0;
    }
    // Runs the included progress bar binding's pending bindings; this binding has no views of its
    // own to update.
    ViewDataBinding.executeBindingsOn(this.progressBarLoad);
  }
}
