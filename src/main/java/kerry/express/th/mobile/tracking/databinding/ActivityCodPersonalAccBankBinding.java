/*
 * Binds the personal bank account screen: a toolbar, an error area with its message text, the
 * account number, name and branch fields, an action button, a book bank image in its frame, and a
 * next button. inflate builds the tree detached, optionally attaches it, and then bind resolves
 * twelve children by ID. Lookup stops at the first missing view and throws with that view's
 * resource name, so a binding is either complete or never created.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import kerry.express.th.mobile.tracking.R;
import mehdi.sakout.fancybuttons.FancyButton;

/**
 * View binding for the activity_cod_personal_acc_bank layout (CodPersonalAccBankActivity).
 */
public final class ActivityCodPersonalAccBankBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Container for the error message, declared as LinearLayout, so the layout element with this ID
   * must be one, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout lyError;

  @NonNull
  public final TextView tvErrorDesc;

  /**
   * Named cardView but typed LinearLayout; the field type follows the layout's element, not the
   * name.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final EditText edtAccountNo;

  @NonNull
  public final EditText edtAccountName;

  @NonNull
  public final EditText edtBankBranch;

  /**
   * A MaterialButton, while btnNext is a FancyButton, so click and styling calls differ between
   * the two.
   */
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView imgBookBank;

  /**
   * frameBookBank and imgBookBank are bound separately; callers handle the frame and the image
   * inside it as two views.
   */
  @NonNull
  public final FrameLayout frameBookBank;

  @NonNull
  public final FancyButton btnNext;

  private ActivityCodPersonalAccBankBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull LinearLayout lyError, @NonNull TextView tvErrorDesc, @NonNull LinearLayout cardView, @NonNull TextView headerText, @NonNull EditText edtAccountNo, @NonNull EditText edtAccountName, @NonNull EditText edtBankBranch, @NonNull MaterialButton actionButton, @NonNull ImageView imgBookBank, @NonNull FrameLayout frameBookBank, @NonNull FancyButton btnNext) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.lyError = lyError;
    this.tvErrorDesc = tvErrorDesc;
    this.cardView = cardView;
    this.headerText = headerText;
    this.edtAccountNo = edtAccountNo;
    this.edtAccountName = edtAccountName;
    this.edtBankBranch = edtBankBranch;
    this.actionButton = actionButton;
    this.imgBookBank = imgBookBank;
    this.frameBookBank = frameBookBank;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodPersonalAccBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodPersonalAccBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and attaches by hand below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_cod_personal_acc_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodPersonalAccBankBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it holds the ID of the view that was not
    // found.
    int id;
    // Any break jumps past the return to the throw below; the order of lookups decides which ID is
    // reported when several are missing.
    missingId: {
      // Uses the shared ID toolbar, the same ID the corporate profile binding looks up.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.lyError;
      LinearLayout lyError = ViewBindings.findChildViewById(rootView, id);
      if (lyError == null) {
        break missingId;
      }

      id = R.id.tvErrorDesc;
      TextView tvErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDesc == null) {
        break missingId;
      }

      id = R.id.cardView;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.edtAccountNo;
      EditText edtAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (edtAccountNo == null) {
        break missingId;
      }

      id = R.id.edtAccountName;
      EditText edtAccountName = ViewBindings.findChildViewById(rootView, id);
      if (edtAccountName == null) {
        break missingId;
      }

      id = R.id.edtBankBranch;
      EditText edtBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (edtBankBranch == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.imgBookBank;
      ImageView imgBookBank = ViewBindings.findChildViewById(rootView, id);
      if (imgBookBank == null) {
        break missingId;
      }

      id = R.id.frameBookBank;
      FrameLayout frameBookBank = ViewBindings.findChildViewById(rootView, id);
      if (frameBookBank == null) {
        break missingId;
      }

      id = R.id.btnNext;
      FancyButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityCodPersonalAccBankBinding((LinearLayout) rootView, toolbar, lyError, tvErrorDesc, cardView, headerText, edtAccountNo, edtAccountName, edtBankBranch, actionButton, imgBookBank, frameBookBank, btnNext);
    }
    // Resolves the failing numeric ID to its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, matching the null lookup that caused it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
