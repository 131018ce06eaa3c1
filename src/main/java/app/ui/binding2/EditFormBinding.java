/*
 * Binds an edit form layout that has no variables: it locates 18 views once, passes 17 of them to
 * FormLayoutBinding and keeps the root itself. Its only binding work is enabling error padding on
 * passwordLayout, which executeBindings runs while dirty bit 0x1 is set; the constructor's
 * invalidateAll sets that bit and requests a rebind.
 */
package app.ui.binding2;

import android.view.View;
import kerry.express.th.mobile.tracking.R;

public class EditFormBinding extends FormLayoutBinding  {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps view ids to slots in the bindings array; slot 0 (the root) and slot 1 (passwordLayout)
   * are absent because mapBindings fills them from their tags.
   */
  private static final android.util.SparseIntArray viewIndexes = new android.util.SparseIntArray();

  static {
    viewIndexes.put(R.id.rootLayout, 		2);
    viewIndexes.put(R.id.actionButton, 			3);
    viewIndexes.put(R.id.footerText, 	4);
    viewIndexes.put(R.id.avatarImage, 		5);
    viewIndexes.put(R.id.headerText, 		6);
    viewIndexes.put(R.id.cardView, 			7);
    viewIndexes.put(R.id.fragmentContainer, 		8);
    viewIndexes.put(R.id.helpImage, 	9);
    viewIndexes.put(R.id.passwordInput, 	10);
    viewIndexes.put(R.id.confirmLayout, 		11);
    viewIndexes.put(R.id.confirmInput, 	12);
    viewIndexes.put(R.id.titleText, 		13);
    viewIndexes.put(R.id.subtitleText, 		14);
    viewIndexes.put(R.id.emailLayout, 			15);
    viewIndexes.put(R.id.emailInput, 			16);
    viewIndexes.put(R.id.submitButton, 	17);
  }
  /**
   * All bits are set at first, but invalidateAll in the constructor overwrites this with 0x1
   * before any pass runs.
   */
  private long dirtyFlags = 0xffffffffffffffffL;
  /**
   * Root view from slot 0, held only so its tag can be cleared.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;


  public EditFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 18 slots cover indexes 0 through 17; this count must stay one more than the highest index
    // used.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewIndexes));
  }
  private EditFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
    // Arguments follow FormLayoutBinding's parameter order; because several types repeat, a
    // swapped pair still compiles but fills the wrong field.
    super(bindingComponent, root, 0
          , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
          , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
          , (androidx.appcompat.widget.AppCompatButton) bindings[17]
          , (androidx.cardview.widget.CardView) bindings[7]
          , (com.google.android.material.textfield.TextInputEditText) bindings[16]
          , (com.google.android.material.textfield.TextInputEditText) bindings[10]
          , (com.google.android.material.textfield.TextInputEditText) bindings[12]
          , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
          , (com.google.android.material.textfield.TextInputLayout) bindings[15]
          , (com.google.android.material.textfield.TextInputLayout) bindings[1]
          , (com.google.android.material.textfield.TextInputLayout) bindings[11]
          , (androidx.fragment.app.FragmentContainerView) bindings[8]
          , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
          );
    // Clears the tags mapBindings read; invalidateAll comes only after every field is assigned.
    this.passwordLayout.setTag(null);
    this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings clears the flags, and true again after each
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
    switch (localFieldId) {
      default: 
        return false;
        
    }
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the flags under the lock, then works from the copy, so an invalidateAll
    // arriving during the pass sets bits for the next pass rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
        // Example: flags 0x1 give 0x1 & 0x1 = 1, so the padding is applied; flags 0 skip it.
        if ((dirtyFlags & 0x1L) != 0) {
            app.ui.textfield.BindingHelpersKt.setErrorPadding(
                  this.passwordLayout, true);
        }
  }
}
