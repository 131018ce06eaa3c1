/*
 * Binds the skeleton_card layout, a LinearLayout root holding a card with buttons, an image,
 * nested linear sections, a bottom bar, a SkeletonLayout and eight text views. inflate creates the
 * tree and hands it to bind. bind finds 21 child views by ID one after another and throws with the
 * resource name of the first missing one. When all are present, it passes them to the constructor
 * together with the root, which is passed twice.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faltenreich.skeletonlayout.SkeletonLayout;

import kerry.express.th.mobile.tracking.R;

public final class SkeletonCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Holds the view with ID btn_earth.
   */
  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CardView card;

  /**
   * Holds the view with ID img_status.
   */
  @NonNull
  public final ImageView image;

  /**
   * Holds the view with ID linear_top.
   */
  @NonNull
  public final LinearLayout header;

  /**
   * Set from the constructor parameter linear2, which is the view with ID linear2.
   */
  @NonNull
  public final LinearLayout linearDetail;

  @NonNull
  public final LinearLayout linearLeft;

  @NonNull
  public final LinearLayout linearRight;

  /**
   * Holds the view with ID linear_text, which is a ConstraintLayout rather than a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout footer;

  /**
   * The same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout linearRoot;

  /**
   * Holds the view with ID circle_1; linearLocation below holds circle_2.
   */
  @NonNull
  public final LinearLayout linearTime;

  @NonNull
  public final LinearLayout linearLocation;

  /**
   * A LinearLayoutCompat found by the ID bottomBar.
   */
  @NonNull
  public final LinearLayoutCompat bottomBar;

  @NonNull
  public final SkeletonLayout skeleton;

  /**
   * title and subtitle hold the views with IDs txt_title and txt_body.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Holds txt_time, while time below holds textView2.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView status;

  /**
   * location holds textView5, and weight holds textView10.
   */
  @NonNull
  public final TextView location;

  @NonNull
  public final TextView weight;

  @NonNull
  public final TextView amount;

  /**
   * Copies its 23 arguments to fields one to one, except that the parameter linear2 is stored as
   * linearDetail.
   */
  private SkeletonCardBinding(@NonNull LinearLayout root, @NonNull ImageButton actionButton,
      @NonNull ImageButton backButton, @NonNull CardView card, @NonNull ImageView image,
      @NonNull LinearLayout header, @NonNull LinearLayout linear2, @NonNull LinearLayout linearLeft,
      @NonNull LinearLayout linearRight, @NonNull ConstraintLayout footer,
      @NonNull LinearLayout linearRoot, @NonNull LinearLayout linearTime,
      @NonNull LinearLayout linearLocation, @NonNull LinearLayoutCompat bottomBar,
      @NonNull SkeletonLayout skeleton, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull TextView date, @NonNull TextView time, @NonNull TextView status,
      @NonNull TextView location, @NonNull TextView weight, @NonNull TextView amount) {
    this.root = root;
    this.actionButton = actionButton;
    this.backButton = backButton;
    this.card = card;
    this.image = image;
    this.header = header;
    this.linearDetail = linear2;
    this.linearLeft = linearLeft;
    this.linearRight = linearRight;
    this.footer = footer;
    this.linearRoot = linearRoot;
    this.linearTime = linearTime;
    this.linearLocation = linearLocation;
    this.bottomBar = bottomBar;
    this.skeleton = skeleton;
    this.title = title;
    this.subtitle = subtitle;
    this.date = date;
    this.time = time;
    this.status = status;
    this.location = location;
    this.weight = weight;
    this.amount = amount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SkeletonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout root; parent, if given, supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.skeleton_card, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id holding that ID, which skips all later lookups.
    missingId: {
      id = R.id.btn_earth;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linear_top;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear_left;
      LinearLayout linearLeft = ViewBindings.findChildViewById(rootView, id);
      if (linearLeft == null) {
        break missingId;
      }

      id = R.id.linear_right;
      LinearLayout linearRight = ViewBindings.findChildViewById(rootView, id);
      if (linearRight == null) {
        break missingId;
      }

      id = R.id.linear_text;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The cast to LinearLayout happens here, after nine lookups and before circle_1, so a root
      // of another type throws ClassCastException before the remaining twelve IDs are checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.circle_1;
      LinearLayout linearTime = ViewBindings.findChildViewById(rootView, id);
      if (linearTime == null) {
        break missingId;
      }

      id = R.id.circle_2;
      LinearLayout linearLocation = ViewBindings.findChildViewById(rootView, id);
      if (linearLocation == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayoutCompat bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.skeleton;
      SkeletonLayout skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_body;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // The root view is passed both as the binding root and as linearRoot.
      return new SkeletonCardBinding(root, actionButton, backButton, card, image, header, linear2,
          linearLeft, linearRight, footer, root, linearTime, linearLocation, bottomBar, skeleton,
          title, subtitle, date, time, status, location, weight, amount);
    }
    // For example, if only txt_amount is missing, all twenty earlier lookups succeed and the
    // message names txt_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
