/*
 * Gives typed access to the activity_convert_kcash view tree: a LinearLayout root and four
 * required children, namely a Toolbar, two TextViews and a Button. Both inflate overloads end in
 * bind, which looks up each child by resource id in a fixed order. It builds the binding only when
 * every lookup succeeds; otherwise it throws, naming the first id it could not find. The fields
 * are set once and never change, so a binding stays tied to the one tree it was built from.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_convert_kcash layout.
 */
public final class ActivityConvertKcashBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts whatever root view it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar kydToolbarConvertKerryCash;

  @NonNull
  public final TextView kCashConvertTxtCredit;

  @NonNull
  public final TextView kCashConvertViewPoint;

  @NonNull
  public final Button kCashConvertButton;

  private ActivityConvertKcashBinding(@NonNull LinearLayout rootView, @NonNull Toolbar kydToolbarConvertKerryCash,
      @NonNull TextView kCashConvertTxtCredit, @NonNull TextView kCashConvertViewPoint,
      @NonNull Button kCashConvertButton) {
    this.rootView = rootView;
    this.kydToolbarConvertKerryCash = kydToolbarConvertKerryCash;
    this.kCashConvertTxtCredit = kCashConvertTxtCredit;
    this.kCashConvertViewPoint = kCashConvertViewPoint;
    this.kCashConvertButton = kCashConvertButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConvertKcashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvertKcashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets it build the root's layout
    // params from parent; attaching is then done by hand below. When attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_convert_kcash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvertKcashBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so when a lookup returns null the break
    // leaves id holding exactly that id for the message below.
    missingId: {
      id = R.id.kydToolbarConvertKerryCash;
      Toolbar kydToolbarConvertKerryCash = ViewBindings.findChildViewById(rootView, id);
      if (kydToolbarConvertKerryCash == null) {
        break missingId;
      }

      id = R.id.kCashConvertTxtCredit;
      TextView kCashConvertTxtCredit = ViewBindings.findChildViewById(rootView, id);
      if (kCashConvertTxtCredit == null) {
        break missingId;
      }

      id = R.id.kCashConvertViewPoint;
      TextView kCashConvertViewPoint = ViewBindings.findChildViewById(rootView, id);
      if (kCashConvertViewPoint == null) {
        break missingId;
      }

      id = R.id.kCashConvertButton;
      Button kCashConvertButton = ViewBindings.findChildViewById(rootView, id);
      if (kCashConvertButton == null) {
        break missingId;
      }

      // The cast runs only after all four children were found, so a root that is not a
      // LinearLayout fails with ClassCastException rather than the missing-view error.
      return new ActivityConvertKcashBinding((LinearLayout) rootView, kydToolbarConvertKerryCash,
          kCashConvertTxtCredit, kCashConvertViewPoint, kCashConvertButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
