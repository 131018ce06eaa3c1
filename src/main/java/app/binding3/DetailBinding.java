/*
 * Wraps a detail screen layout rooted at a RelativeLayout and exposes twenty named views, from a
 * toolbar and two MaterialButtons to a MaterialCardView, three rows and several text labels.
 * inflate passes no parent to inflateWithParent, which creates the tree, attaches it only when
 * asked, and passes the root to bind. bind resolves nineteen views by id in a fixed order and uses
 * the root itself as body. It either returns a fully populated binding or throws, naming the first
 * id it could not find.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final RelativeLayout body;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Toolbar toolbar;

  private DetailBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout header,
      @NonNull MaterialButton negativeButton, @NonNull MaterialButton positiveButton,
      @NonNull RelativeLayout body, @NonNull LinearLayout footer, @NonNull ImageView icon,
      @NonNull ImageView thumbnail, @NonNull LinearLayout row1, @NonNull LinearLayout row2,
      @NonNull LinearLayout row3, @NonNull MaterialCardView card,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView captionText, @NonNull Toolbar toolbar,
      @NonNull TextView valueText, @NonNull TextView labelText, @NonNull TextView statusText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.body = body;
    this.header = header;
    this.icon = icon;
    this.footer = footer;
    this.captionText = captionText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.divider = divider;
    this.thumbnail = thumbnail;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.labelText = labelText;
    this.valueText = valueText;
    this.card = card;
    this.contentLayout = contentLayout;
    this.statusText = statusText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to turn the root's layout attributes into
    // LayoutParams, so whoever adds the view later supplies its parameters.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static DetailBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than the parent, and bind
    // needs that root.
    View root = inflater.inflate(2131558516, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Order matters only for the error. The first null in this sequence decides which id is
      // named, and views later in the list are not looked up at all.
      id = 2131362173;
      LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = 2131362376;
      MaterialButton negativeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = 2131362377;
      MaterialButton positiveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // body is the root view itself, not a lookup, because findChildViewById searches only
      // beneath the root and would not match the root's own id. body and rootView therefore refer
      // to the same object.
      RelativeLayout body = (RelativeLayout) rootView;

      id = 2131362693;
      LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = 2131363096;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363201;
      ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = 2131363405;
      LinearLayout row1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = 2131363487;
      LinearLayout row2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = 2131363488;
      LinearLayout row3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = 2131363928;
      // If a view with this id is not a MaterialCardView, the cast throws ClassCastException
      // instead of reaching the missing-view message.
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = 2131363948;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131364807;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364814;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131364995;
      TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = 2131365051;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131365654;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131365663;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131365676;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131365835;
      // Looked up as a plain View, so any view type carrying this id satisfies it.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The arguments follow the private constructor's parameter order, which differs from both
      // the lookup order and the field order. Two views of the same type swapped here would still
      // compile but would be stored in the wrong fields.
      return new DetailBinding((RelativeLayout) rootView, header, negativeButton, positiveButton, body, footer, icon, thumbnail, row1, row2, row3, card, contentLayout, titleText, subtitleText, captionText, toolbar, valueText, labelText, statusText, divider);
    }
    // getResourceName returns a name of the form package:type/entry, and the exception message is
    // that name appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
