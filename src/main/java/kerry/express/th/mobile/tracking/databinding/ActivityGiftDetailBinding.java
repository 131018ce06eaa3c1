/*
 * Holds the ten child views of the activity_gift_detail layout: seven text views, an icon, a
 * button and the toolbar. The inflate overloads create the view tree and delegate to bind. bind
 * finds each child by ID in declaration order, stops at the first absent one and throws naming it.
 * When all ten are found, the private constructor stores them in final fields, and getRoot returns
 * the root LinearLayout.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_gift_detail layout.
 */
public final class ActivityGiftDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven TextView fields differ only by ID, so swapping two IDs in the layout swaps their
   * content without any error from bind.
   */
  @NonNull
  public final TextView price;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final Button button;

  @NonNull
  public final Toolbar toolbar;

  private ActivityGiftDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView price, @NonNull TextView subtitle, @NonNull TextView date, @NonNull TextView amount, @NonNull TextView title, @NonNull TextView code, @NonNull TextView status, @NonNull ImageView icon1, @NonNull Button button, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.price = price;
    this.subtitle = subtitle;
    this.date = date;
    this.amount = amount;
    this.title = title;
    this.code = code;
    this.status = status;
    this.icon1 = icon1;
    this.button = button;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which is called on parent and so needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gift_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftDetailBinding bind(@NonNull View rootView) {
    int id;
    // All ten lookups follow the same pattern. For example, if only R.id.code is absent, the first
    // five succeed, the break leaves id equal to R.id.code, and the exception message names that
    // ID.
    missingId: {
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views, so every @NonNull field holds a real
      // view.
      return new ActivityGiftDetailBinding((LinearLayout) rootView, price, subtitle, date, amount, title, code, status, icon1, button, toolbar);
    }
    // getResourceName renders the integer ID as a readable resource name so the exception shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
