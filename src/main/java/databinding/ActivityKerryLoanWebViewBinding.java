/*
 * Binds the loan web page layout from R.layout.activity_kerry_loan_web_view: a LinearLayout root
 * with a required toolbar and a required view under the pbLoading ID. Inflate passes the tree to
 * bind, which checks both in order and throws naming the first one absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_kerry_loan_web_view layout.
 */
public final class ActivityKerryLoanWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Plain View type, so bind accepts whatever widget class the layout uses under this ID.
   */
  @NonNull
  public final View pbLoading;

  private ActivityKerryLoanWebViewBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull View pbLoading) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKerryLoanWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKerryLoanWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_kerry_loan_web_view, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKerryLoanWebViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the ID searched last.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      View pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      return new ActivityKerryLoanWebViewBinding((LinearLayout) rootView, toolbar, pbLoading);
    }
    // Example: toolbar present but pbLoading absent gives id R.id.pbLoading and a message ending
    // in id/pbLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
