/*
 * Binds a ConstraintLayout-rooted layout containing a LottieAnimationView, a button, two text
 * views and a LinearLayout to typed fields. inflate builds the view tree from a layout resource
 * and passes it to bind. bind looks up each child by id and either returns a fully populated
 * binding or throws, naming the first id it could not find.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieButtonBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView messageText;

  private LottieButtonBinding2(@NonNull ConstraintLayout rootLayout,
      @NonNull LottieAnimationView animationView, @NonNull Button actionButton,
      @NonNull TextView titleText, @NonNull LinearLayout contentLayout,
      @NonNull TextView messageText) {
    this.rootLayout = rootLayout;
    this.animationView = animationView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LottieButtonBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attaching is done by
    // addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(2131558828, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieButtonBinding2 bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor, and id then holds the last lookup tried.
    // For example, id is 2131362345 if the animation view is found but the action button is not.
    missingId: {
      id = 2131362028;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = 2131362345;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362385;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Ids 2131363635 and 2131364952 are the same ones ButtonPanelBinding binds as its
      // LinearLayout row and its message TextView.
      id = 2131363635;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131364952;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new LottieButtonBinding2((ConstraintLayout) rootView, animationView, actionButton,
          titleText, contentLayout, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
