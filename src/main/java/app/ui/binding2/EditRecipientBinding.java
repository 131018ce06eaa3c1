/*
 * Builds the concrete edit-recipient binding. ViewDataBinding.mapBindings fills a 19-slot array
 * from the inflated tree, using viewIdToIndex for views found by id, and the constructor hands
 * those slots to EditRecipientBaseBinding. It then clears the binding tags and marks everything
 * dirty. The dirty-flag field is the only state. invalidateAll sets it, hasPendingBindings reads
 * it, and executeBindings takes and clears it under the object lock before applying the
 * input-format and error-padding helpers once per invalidation. No variables or observable fields
 * feed into it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class EditRecipientBinding extends EditRecipientBaseBinding {
  /**
   * No included layouts, so mapBindings has no nested bindings to create.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  /**
   * Slots 6 to 18 come from this table. Slots 0 to 5 have no entry and are filled from the views'
   * binding tags, with slot 0 being the root layout.
   */
  private static final SparseIntArray viewIdToIndex;

  static {
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(R.id.headerLayout, 6);
    viewIdToIndex.put(R.id.backButton, 7);
    viewIdToIndex.put(R.id.errorLabel, 8);
    viewIdToIndex.put(R.id.phoneHint, 9);
    viewIdToIndex.put(R.id.emailInput, 10);
    viewIdToIndex.put(R.id.titleHint, 11);
    viewIdToIndex.put(R.id.addressInput, 12);
    viewIdToIndex.put(R.id.addressHint, 13);
    viewIdToIndex.put(R.id.nameHint, 14);
    viewIdToIndex.put(R.id.emailHint, 15);
    viewIdToIndex.put(R.id.nameInput, 16);
    viewIdToIndex.put(R.id.contentLayout, 17);
    viewIdToIndex.put(R.id.actionButton, 18);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Starts all-ones. The constructor's invalidateAll call overwrites this with 0x1 before any
   * binding pass runs.
   */
  private long mDirtyFlags = -1L;

  public EditRecipientBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewIdToIndex));
  }

  private EditRecipientBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Local field count 0 matches onFieldChange never handling a field. Some fields receive views
    // under other ids: saveButton gets actionButton, formLayout gets contentLayout, and
    // footerLayout gets headerLayout.
    super(bindingComponent, root, 0
        , (AppCompatImageButton) bindings[7]
        , (MaterialButton) bindings[18]
        , (TextInputEditText) bindings[16]
        , (TextInputEditText) bindings[10]
        , (TextInputEditText) bindings[4]
        , (TextInputEditText) bindings[12]
        , (ConstraintLayout) bindings[17]
        , (TextInputLayout) bindings[5]
        , (TextInputLayout) bindings[1]
        , (TextInputLayout) bindings[3]
        , (TextInputLayout) bindings[2]
        , (ConstraintLayout) bindings[6]
        , (MaterialTextView) bindings[14]
        , (MaterialTextView) bindings[15]
        , (MaterialTextView) bindings[9]
        , (MaterialTextView) bindings[13]
        , (MaterialTextView) bindings[11]
        , (AppCompatTextView) bindings[8]
        );
    // These five views and the root occupy tag-located slots 0 to 5; their tags are cleared after
    // the references are captured.
    this.phoneInput.setTag(null);
    this.nameLayout.setTag(null);
    this.emailLayout.setTag(null);
    this.phoneLayout.setTag(null);
    this.addressLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Must come after every field is set, because the rebind it requests runs executeBindings
    // against those fields.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed inside the lock, but the helpers run outside it. An
    // invalidateAll arriving mid-pass sets the bit again and triggers another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: construction leaves flags at 0x1, so this pass applies the helpers and leaves flags
    // at 0, and hasPendingBindings then returns false until the next invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
      app.ui.textfield.BindingHelpersKt.bindInputFormat(phoneInput, "### ### ####");
      app.ui.textfield.BindingHelpersKt.setErrorPadding(nameLayout, true);
      app.ui.textfield.BindingHelpersKt.setErrorPadding(emailLayout, true);
      app.ui.textfield.BindingHelpersKt.setErrorPadding(phoneLayout, true);
      app.ui.textfield.BindingHelpersKt.setErrorPadding(addressLayout, true);
    }
  }
}
