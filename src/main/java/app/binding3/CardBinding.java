/*
 * Wraps the card layout's views in final fields so callers skip repeated lookups. A caller either
 * inflates the layout through inflate, which hands the new root to bind, or passes an existing
 * root straight to bind. bind resolves six child views by id and then either builds the binding or
 * throws, naming the first id it could not find. The root must be a ConstraintLayout, because bind
 * casts it to that type.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import kerry.express.th.mobile.tracking.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardBinding implements ViewBinding {
  /**
   * Kept private, so callers reach the root only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardInnerId;

  @NonNull
  public final ConstraintLayout footerCardId;

  @NonNull
  public final ImageView iconGoCardId;

  @NonNull
  public final ImageView iconMenuCardId;

  @NonNull
  public final TextView titleCardId;

  @NonNull
  public final TextView txtMenuCardId;

  private CardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleCardId,
      @NonNull TextView txtMenuCardId, @NonNull ConstraintLayout cardInnerId,
      @NonNull ImageView iconGoCardId, @NonNull ImageView iconMenuCardId,
      @NonNull ConstraintLayout footerCardId) {
    this.rootView = rootView;
    this.cardInnerId = cardInnerId;
    this.footerCardId = footerCardId;
    this.iconGoCardId = iconGoCardId;
    this.iconMenuCardId = iconMenuCardId;
    this.titleCardId = titleCardId;
    this.txtMenuCardId = txtMenuCardId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the new layout root rather than the parent, while
    // the parent still supplies layout params. Any attaching is then done by hand on the next
    // line.
    View root = inflater.inflate(R.layout.layout_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check, so on any break id names the view
    // that was missing. Finding all six views returns from inside the block and skips the throw
    // below.
    missingId: {
      id = R.id.titleCardId;
      TextView titleCardId = ViewBindings.findChildViewById(rootView, id);
      if (titleCardId == null) {
        break missingId;
      }

      id = R.id.txtMenuCardId;
      TextView txtMenuCardId = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuCardId == null) {
        break missingId;
      }

      id = R.id.cardInnerId;
      ConstraintLayout cardInnerId = ViewBindings.findChildViewById(rootView, id);
      if (cardInnerId == null) {
        break missingId;
      }

      id = R.id.iconGoCardId;
      ImageView iconGoCardId = ViewBindings.findChildViewById(rootView, id);
      if (iconGoCardId == null) {
        break missingId;
      }

      id = R.id.iconMenuCardId;
      ImageView iconMenuCardId = ViewBindings.findChildViewById(rootView, id);
      if (iconMenuCardId == null) {
        break missingId;
      }

      id = R.id.footerCardId;
      ConstraintLayout footerCardId = ViewBindings.findChildViewById(rootView, id);
      if (footerCardId == null) {
        break missingId;
      }

      return new CardBinding((ConstraintLayout) rootView, titleCardId, txtMenuCardId, cardInnerId,
          iconGoCardId, iconMenuCardId, footerCardId);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows the view's
    // id name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
