/*
 * Wraps the editor layout, whose root is a RelativeLayout. It gives typed access to an EditText,
 * seven AdjustableImageView photo slots, the container and scroll views, a toolbar and three text
 * views. inflate creates the tree and delegates to bind. bind walks a fixed list of ids and either
 * returns a fully populated holder or throws for the first id it cannot find. Every field is final
 * and required, so callers can use any of them without null checks once an instance exists.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.inthecheesefactory.thecheeselibrary.widget.AdjustableImageView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class EditorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final AdjustableImageView photo1;

  @NonNull
  public final AdjustableImageView photo2;

  @NonNull
  public final AdjustableImageView photo3;

  @NonNull
  public final AdjustableImageView photo4;

  @NonNull
  public final AdjustableImageView photo5;

  @NonNull
  public final AdjustableImageView photo6;

  @NonNull
  public final AdjustableImageView photo7;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView bodyText;

  private EditorBinding(@NonNull RelativeLayout rootView, @NonNull EditText editText,
      @NonNull AdjustableImageView photo1, @NonNull AdjustableImageView photo2,
      @NonNull AdjustableImageView photo3, @NonNull AdjustableImageView photo4,
      @NonNull AdjustableImageView photo5, @NonNull AdjustableImageView photo6,
      @NonNull AdjustableImageView photo7, @NonNull LinearLayout contentLayout,
      @NonNull ConstraintLayout bottomBar, @NonNull ScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView bodyText) {
    this.rootView = rootView;
    this.editText = editText;
    this.photo1 = photo1;
    this.photo2 = photo2;
    this.photo3 = photo3;
    this.photo4 = photo4;
    this.photo5 = photo5;
    this.photo6 = photo6;
    this.photo7 = photo7;
    this.contentLayout = contentLayout;
    this.bottomBar = bottomBar;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attachment. The caller places the root itself,
    // for example as an activity's content view, and the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case: the parent, when given, only supplies layout params,
    // and the explicit addView below attaches.
    View root = inflater.inflate(R.layout.editor, parent, false);
    // parent must be non-null whenever this flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.photo1;
      AdjustableImageView photo1 = ViewBindings.findChildViewById(rootView, id);
      if (photo1 == null) {
        break missingId;
      }

      id = R.id.photo2;
      AdjustableImageView photo2 = ViewBindings.findChildViewById(rootView, id);
      if (photo2 == null) {
        break missingId;
      }

      id = R.id.photo3;
      AdjustableImageView photo3 = ViewBindings.findChildViewById(rootView, id);
      if (photo3 == null) {
        break missingId;
      }

      id = R.id.photo4;
      AdjustableImageView photo4 = ViewBindings.findChildViewById(rootView, id);
      if (photo4 == null) {
        break missingId;
      }

      id = R.id.photo5;
      AdjustableImageView photo5 = ViewBindings.findChildViewById(rootView, id);
      if (photo5 == null) {
        break missingId;
      }

      id = R.id.photo6;
      AdjustableImageView photo6 = ViewBindings.findChildViewById(rootView, id);
      if (photo6 == null) {
        break missingId;
      }

      // The seventh photo slot is resolved from the id imageView, not photo7. Renaming that id in
      // the layout would make every bind of this screen throw.
      id = R.id.imageView;
      AdjustableImageView photo7 = ViewBindings.findChildViewById(rootView, id);
      if (photo7 == null) {
        break missingId;
      }

      // contentLayout is found through the id content_container, and bottomBar through
      // controls_layout below, so field names and layout ids must not be assumed to match.
      id = R.id.content_container;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.controls_layout;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The three text fields are taken from header_text, hint_text and info_text, in that order:
      // titleText, subtitleText, bodyText.
      id = R.id.header_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // The root passed in must be a RelativeLayout, or this cast throws after all the child
      // lookups have already succeeded. The sixteen arguments follow the constructor's order,
      // which matches the field order.
      return new EditorBinding((RelativeLayout) rootView, editText, photo1, photo2, photo3, photo4,
          photo5, photo6, photo7, contentLayout, bottomBar, scrollView, toolbar, titleText,
          subtitleText, bodyText);
    }
    // With fifteen lookups in a row, id records exactly which one stopped the chain; for example,
    // a layout without scrollView reports that id even if later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
