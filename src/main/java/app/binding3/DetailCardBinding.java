/*
 * Binds a RelativeLayout-rooted card of ten descendants (four layouts, two image views and four
 * text views) plus the root, exposed a second time as the public rootView field. inflate turns a
 * layout resource into views and passes the root to bind. bind fetches each child by id in
 * ascending id order and throws on the first miss. Callers get a binding whose every field is
 * non-null.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView iconLeft;

  @NonNull
  public final AppCompatImageView iconRight;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Holds the same RelativeLayout as rootLayout; this one is public, while rootLayout is reachable
   * only through getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView totalText;

  private DetailCardBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView iconLeft,
      @NonNull AppCompatImageView iconRight, @NonNull LinearLayout actionRow,
      @NonNull RelativeLayout headerLayout, @NonNull RelativeLayout rootView,
      @NonNull LinearLayout footerRow, @NonNull TextView labelText, @NonNull TextView valueText,
      @NonNull TextView noteText, @NonNull TextView totalText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.actionRow = actionRow;
    this.headerLayout = headerLayout;
    this.rootView = rootView;
    this.footerRow = footerRow;
    this.labelText = labelText;
    this.valueText = valueText;
    this.noteText = noteText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout parameters of the inflated root. The root is
    // attached through addView below, so passing true with a null parent fails there.
    View root = inflater.inflate(2131559126, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailCardBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here with id left at the failing value. With ten lookups, if only
    // totalText is missing, id is 2131365646 and the exception names that resource.
    missingId: {
      id = 2131363032;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363311;
      AppCompatImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = 2131363323;
      AppCompatImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = 2131363700;
      LinearLayout actionRow = ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      id = 2131363880;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and this local carries a trailing underscore so it
      // does not clash with the rootView parameter. It becomes the public rootView field.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = 2131363956;
      LinearLayout footerRow = ViewBindings.findChildViewById(rootView, id);
      if (footerRow == null) {
        break missingId;
      }

      id = 2131365557;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131365600;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131365645;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = 2131365646;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The root is cast a second time for the private root field, so both root references point
      // at the same view.
      return new DetailCardBinding((RelativeLayout) rootView, contentLayout, iconLeft, iconRight,
          actionRow, headerLayout, rootView_, footerRow, labelText, valueText, noteText, totalText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
