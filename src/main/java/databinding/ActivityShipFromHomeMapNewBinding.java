/*
 * Binds activity_ship_from_home_map_new, holding nine required children of its LinearLayout root:
 * three panels, a service-failure LinearLayout plus a separate lyServiceFail view, a title, an
 * action TextView, a pin image and a Toolbar. bind looks them up in a fixed order and either
 * builds the binding or throws, naming the first id not found. inflate creates the tree and
 * delegates to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * View binding for the activity_ship_from_home_map_new layout.
 */
public final class ActivityShipFromHomeMapNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.panel_two. The panel ids differ in style (panel_one, panel_two, panelFour), so
   * any rename in the layout must be matched exactly here.
   */
  @NonNull
  public final LinearLayout panelTwo;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout layoutServiceFail;

  @NonNull
  public final LinearLayout panelFour;

  /**
   * A TextView, not a Button, found under R.id.action_button. This binding attaches no click
   * handling to it.
   */
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final LinearLayout panelOne;

  @NonNull
  public final ImageView imgPin;

  /**
   * Typed as plain View, so any view class with id lyServiceFail satisfies bind. It is a different
   * id from layoutServiceFail, and both must exist.
   */
  @NonNull
  public final View lyServiceFail;

  @NonNull
  public final Toolbar toolbar;

  private ActivityShipFromHomeMapNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout panelTwo, @NonNull TextView titleText, @NonNull LinearLayout layoutServiceFail, @NonNull LinearLayout panelFour, @NonNull TextView actionButton, @NonNull LinearLayout panelOne, @NonNull ImageView imgPin, @NonNull View lyServiceFail, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.panelTwo = panelTwo;
    this.titleText = titleText;
    this.layoutServiceFail = layoutServiceFail;
    this.panelFour = panelFour;
    this.actionButton = actionButton;
    this.panelOne = panelOne;
    this.imgPin = imgPin;
    this.lyServiceFail = lyServiceFail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipFromHomeMapNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipFromHomeMapNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only supplies layout params. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ship_from_home_map_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipFromHomeMapNewBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried. If imgPin is missing, the exception names imgPin, and
    // lyServiceFail and toolbar are never searched.
    missingId: {
      id = R.id.panel_two;
      LinearLayout panelTwo = ViewBindings.findChildViewById(rootView, id);
      if (panelTwo == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.layoutServiceFail;
      LinearLayout layoutServiceFail = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceFail == null) {
        break missingId;
      }

      id = R.id.panelFour;
      LinearLayout panelFour = ViewBindings.findChildViewById(rootView, id);
      if (panelFour == null) {
        break missingId;
      }

      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.panel_one;
      LinearLayout panelOne = ViewBindings.findChildViewById(rootView, id);
      if (panelOne == null) {
        break missingId;
      }

      id = R.id.imgPin;
      ImageView imgPin = ViewBindings.findChildViewById(rootView, id);
      if (imgPin == null) {
        break missingId;
      }

      id = R.id.lyServiceFail;
      View lyServiceFail = ViewBindings.findChildViewById(rootView, id);
      if (lyServiceFail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Otherwise a ClassCastException
      // is thrown instead of the missing-id error.
      return new ActivityShipFromHomeMapNewBinding((LinearLayout) rootView, panelTwo, titleText, layoutServiceFail, panelFour, actionButton, panelOne, imgPin, lyServiceFail, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
