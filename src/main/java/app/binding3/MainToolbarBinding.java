/*
 * Collects the fifteen child views of the main_toolbar layout into public fields under a
 * ConstraintLayout root. These are a FancyButton, a nested ConstraintLayout, three icons, a
 * RelativeLayout panel, eight text views and a Toolbar. Both inflate overloads lead into bind,
 * with the no-parent form passing null and false. bind checks each child in declaration order and
 * throws a NullPointerException naming the first missing id. A binding is created only if the
 * layout contains every one of these ids.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kerry.express.th.mobile.tracking.R;
import mehdi.sakout.fancybuttons.FancyButton;

public final class MainToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton button;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final RelativeLayout panel;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView price;

  @NonNull
  public final Toolbar toolbar;

  private MainToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull FancyButton button,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull RelativeLayout panel, @NonNull TextView title,
      @NonNull TextView subtitle, @NonNull TextView status, @NonNull TextView amount,
      @NonNull TextView date, @NonNull TextView code, @NonNull TextView note,
      @NonNull TextView price, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.contentLayout = contentLayout;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.panel = panel;
    this.title = title;
    this.subtitle = subtitle;
    this.status = status;
    this.amount = amount;
    this.date = date;
    this.code = code;
    this.note = note;
    this.price = price;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always gets the toolbar layout's own root; attachToParent
    // adds it afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.main_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the failed view. Example:
    // if R.id.status is absent, button through subtitle resolve, status comes back null, and the
    // message names the status resource.
    missingId: {
      // Several ids differ from the field names: toolbar_button becomes button, left_layout
      // becomes contentLayout, toolbar_icon1 to toolbar_icon3 become icon1 to icon3, and
      // toolbar_subtitle becomes subtitle.
      id = R.id.toolbar_button;
      FancyButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.left_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.toolbar_icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.toolbar_icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.panel;
      RelativeLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The Toolbar is looked up among the root's descendants like the other views, so the root
      // itself is not taken as the Toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new MainToolbarBinding((ConstraintLayout) rootView, button, contentLayout, icon1,
          icon2, icon3, panel, title, subtitle, status, amount, date, code, note, price, toolbar);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
