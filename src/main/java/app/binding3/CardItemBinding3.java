/*
 * Binds the card item layout, typically one row or card, to a holder with a root ConstraintLayout
 * and eleven required views: a card, a checkbox, an image, a divider, a content layout and six
 * text views. A row is created with inflate, which returns the result of bind, or bind is called
 * on a view that already exists. bind resolves the ids in sequence and fails on the first absent
 * one, so a holder always has every field set.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CardItemBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView statusText;

  /**
   * The divider comes before contentLayout and the text views in the parameter list, although it
   * is declared after them. Because the text views share one type, a swapped argument would still
   * compile and would point a field at the wrong view.
   */
  private CardItemBinding3(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull CheckBox checkBox, @NonNull ImageView imageView, @NonNull View divider,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView dateText, @NonNull TextView timeText,
      @NonNull TextView priceText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.priceText = priceText;
    this.divider = divider;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets list containers such as RecyclerView add
    // the row later themselves. The parent still supplies the layout params, so the XML's width
    // and height are honoured.
    View root = inflater.inflate(R.layout.card_item, parent, false);
    // addView is only reached when the caller asks for it, and then parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding3 bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The divider is looked up as a plain View, so any widget type carrying this id in the
      // layout satisfies the lookup.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root passed to bind is cast to ConstraintLayout. Binding a row whose top view has a
      // different type throws ClassCastException even though every child was found.
      return new CardItemBinding3((ConstraintLayout) rootView, cardView, checkBox, imageView,
          divider, contentLayout, titleText, subtitleText, dateText, timeText, priceText,
          statusText);
    }
    // Reached only by a break, so id names the view that failed. The exception is a
    // NullPointerException whose text includes that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
