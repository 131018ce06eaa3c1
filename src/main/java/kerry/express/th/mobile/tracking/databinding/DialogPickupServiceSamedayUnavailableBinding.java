/*
 * Holds direct references to the icon, title, subtitle and action button of the
 * dialog_pickup_service_sameday_unavailable layout. Inflation routes through bind, which checks
 * the views in the order icon, title, subtitle, button. It throws NullPointerException naming the
 * first one that is absent.
 */
package kerry.express.th.mobile.tracking.databinding;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the dialog_pickup_service_sameday_unavailable layout (PickupServiceSameDayUnavailableDialog).
 */
public final class DialogPickupServiceSamedayUnavailableBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so the layout's root must be one. bind casts to this type and getRoot
   * returns it with this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final Button buttonAction;

  /**
   * Only bind creates instances, and every field is final, so a binding never changes which views
   * it refers to.
   */
  private DialogPickupServiceSamedayUnavailableBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageIcon, @NonNull TextView textTitle, @NonNull TextView textSubtitle, @NonNull Button buttonAction) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.buttonAction = buttonAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickupServiceSamedayUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickupServiceSamedayUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build root layout parameters for that container
    // without adding the view. The addView below attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_pickup_service_sameday_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickupServiceSamedayUnavailableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textSubtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.buttonAction;
      Button buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      return new DialogPickupServiceSamedayUnavailableBinding((LinearLayout) rootView, imageIcon, textTitle, textSubtitle, buttonAction);
    }
    // getResourceName turns the numeric id into its full resource name for the message. This line
    // only runs after a lookup in the block above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
