/*
 * View binding for a list-row layout. inflate creates the tree detached, adds it to the parent
 * when asked, and passes the root to bind. bind looks up each child by id and throws with the
 * resource name of the first one that is absent. An instance only holds final references to the
 * root RelativeLayout and its children.
 */
package app.binding3;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class RelativeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout found by id beneath the root; it is a different object from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final LinearLayout contentRow;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView titleLabel;

  private RelativeItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView firstIcon, @NonNull LinearLayout contentRow,
      @NonNull ImageView secondIcon, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.firstIcon = firstIcon;
    this.contentRow = contentRow;
    this.secondIcon = secondIcon;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(2131559095, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out of this block with id still holding the failing value, and the
    // return at its end is the only normal exit.
    missingId: {
      id = 2131362272;
      RelativeLayout rootLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = 2131363160;
      ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = 2131363873;
      LinearLayout contentRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentRow == null) {
        break missingId;
      }

      id = 2131364161;
      ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = 2131365568;
      TextView titleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a RelativeLayout, and
      // that happens only after every child was found.
      return new RelativeItemBinding((RelativeLayout) rootView, rootLayout, firstIcon, contentRow,
          secondIcon, titleLabel);
    }
    // getResourceName gives the readable name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
