/*
 * Binds the player_controls layout, whose root is a LinearLayout, to fourteen typed child views:
 * two image buttons, a card, two images, three panels and six text views. inflate inflates
 * detached and optionally attaches before handing off to bind. bind looks up each view in order
 * and either returns a holder that cannot be changed or throws, naming the first missing id.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayerControlsBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, so the cast in bind fails for any other root class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ImageButton nextButton;

  /**
   * Field names differ from their ids here: coverCard comes from card_one, topPanel from
   * panel_one, bottomPanel from panel_two and middlePanel from panel_three.
   */
  @NonNull
  public final CardView coverCard;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ConstraintLayout topPanel;

  /**
   * Unlike the other two panels, this one is a LinearLayout. The view with id panel_two must be
   * one, or the typed lookup throws ClassCastException.
   */
  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final ConstraintLayout middlePanel;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  /**
   * Arguments of repeated types, such as the six TextViews, must line up with the call in bind. A
   * swap still compiles but binds the wrong view.
   */
  private PlayerControlsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton playButton,
      @NonNull ImageButton nextButton, @NonNull CardView coverCard, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull ConstraintLayout topPanel,
      @NonNull LinearLayout bottomPanel, @NonNull ConstraintLayout middlePanel,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree,
      @NonNull TextView textFour, @NonNull TextView textFive, @NonNull TextView textSix) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.nextButton = nextButton;
    this.coverCard = coverCard;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.middlePanel = middlePanel;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent supplies only layout params. Attaching comes next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.player_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup failures from bind pass out of inflate unchanged.
    return bind(root);
  }

  @NonNull
  public static PlayerControlsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Views are resolved in this fixed order. For example, if image_two and text_six are both
      // missing, the search stops at image_two and only that id is reported.
      id = R.id.play_button;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.card_one;
      CardView coverCard = ViewBindings.findChildViewById(rootView, id);
      if (coverCard == null) {
        break missingId;
      }

      id = R.id.image_one;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_two;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.panel_one;
      ConstraintLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.panel_two;
      LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.panel_three;
      ConstraintLayout middlePanel = ViewBindings.findChildViewById(rootView, id);
      if (middlePanel == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_four;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.text_five;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.text_six;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      // The root cast runs last, after all fourteen children are found.
      return new PlayerControlsBinding((LinearLayout) rootView, playButton, nextButton, coverCard,
          imageOne, imageTwo, topPanel, bottomPanel, middlePanel, textOne, textTwo, textThree,
          textFour, textFive, textSix);
    }
    // id names the first lookup that returned null, because each break comes right after the
    // assignment it reports.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException with the full resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
