/*
 * Binds dialog_express_loan_consent. Under a LinearLayout root it requires a layoutSheet
 * container, a WebView, close and accept buttons and a terms TextView. inflate creates the tree,
 * and bind checks the five ids in that order. It builds the binding only when all are present and
 * otherwise throws with the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the dialog_express_loan_consent layout.
 */
public final class DialogExpressLoanConsentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSheet;

  /**
   * WebView inside the dialog. Nothing in this binding configures or loads it.
   */
  @NonNull
  public final WebView webView;

  /**
   * btnClose and btnAccept are separate required Buttons. This binding attaches no listeners to
   * either.
   */
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final TextView tvTerms;

  private DialogExpressLoanConsentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutSheet, @NonNull WebView webView, @NonNull Button btnClose, @NonNull Button btnAccept, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.layoutSheet = layoutSheet;
    this.webView = webView;
    this.btnClose = btnClose;
    this.btnAccept = btnAccept;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpressLoanConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpressLoanConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView does it when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_express_loan_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpressLoanConsentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run layoutSheet, webView, btnClose, btnAccept, tvTerms. For example, with tvTerms
    // absent, the first four succeed, the block breaks, and the exception names tvTerms.
    missingId: {
      id = R.id.layoutSheet;
      LinearLayout layoutSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheet == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the dialog layout's root is not a LinearLayout.
      return new DialogExpressLoanConsentBinding((LinearLayout) rootView, layoutSheet, webView, btnClose, btnAccept, tvTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
