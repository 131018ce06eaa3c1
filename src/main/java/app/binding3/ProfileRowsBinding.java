/*
 * Binds the profile_rows layout, whose root is a LinearLayout, to sixteen typed children: three
 * ImageViews, nine TextViews and four LinearLayouts. inflate builds the layout and passes the root
 * to bind. bind requires every id to be present and throws naming the first one missing. Because
 * the private constructor is called only after all sixteen checks pass, a constructed binding
 * always has every field set.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kerry.express.th.mobile.tracking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileRowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageRowOne;

  @NonNull
  public final ImageView imageRowThree;

  @NonNull
  public final ImageView imageRowTwo;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final TextView textSubThree;

  @NonNull
  public final TextView textSubThree2;

  @NonNull
  public final TextView textSubThree3;

  @NonNull
  public final TextView textSubTwo;

  @NonNull
  public final TextView textSubTwo2;

  @NonNull
  public final TextView textSubTwo3;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvRowOne;

  @NonNull
  public final TextView tvRowOne2;

  @NonNull
  public final LinearLayout viewLogout;

  /**
   * Parameters follow the alphabetical field order, so the Three views come before the Two views.
   * With nine TextView parameters, a swapped argument in bind would compile and bind the wrong
   * label, so this list and the call at the end of bind must stay in step.
   */
  private ProfileRowsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageRowOne,
      @NonNull ImageView imageRowThree, @NonNull ImageView imageRowTwo,
      @NonNull LinearLayout rowOne, @NonNull LinearLayout rowThree, @NonNull LinearLayout rowTwo,
      @NonNull TextView textSubThree, @NonNull TextView textSubThree2,
      @NonNull TextView textSubThree3, @NonNull TextView textSubTwo,
      @NonNull TextView textSubTwo2, @NonNull TextView textSubTwo3, @NonNull TextView tvLogout,
      @NonNull TextView tvRowOne, @NonNull TextView tvRowOne2, @NonNull LinearLayout viewLogout) {
    this.rootView = rootView;
    this.imageRowOne = imageRowOne;
    this.imageRowThree = imageRowThree;
    this.imageRowTwo = imageRowTwo;
    this.rowOne = rowOne;
    this.rowThree = rowThree;
    this.rowTwo = rowTwo;
    this.textSubThree = textSubThree;
    this.textSubThree2 = textSubThree2;
    this.textSubThree3 = textSubThree3;
    this.textSubTwo = textSubTwo;
    this.textSubTwo2 = textSubTwo2;
    this.textSubTwo3 = textSubTwo3;
    this.tvLogout = tvLogout;
    this.tvRowOne = tvRowOne;
    this.tvRowOne2 = tvRowOne2;
    this.viewLogout = viewLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only contributes layout params; the conditional addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.profile_rows, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileRowsBinding bind(@NonNull View rootView) {
    // Each lookup sets its id first, so a missing view breaks out with that id.
    int id;
    // Lookups run in alphabetical id order, not on-screen order: image_row_one, image_row_three,
    // image_row_two, then row_one. So if both image_row_two and row_one are missing, the message
    // names image_row_two, because its lookup comes first.
    missingId: {
      id = R.id.image_row_one;
      ImageView imageRowOne = ViewBindings.findChildViewById(rootView, id);
      if (imageRowOne == null) {
        break missingId;
      }

      id = R.id.image_row_three;
      ImageView imageRowThree = ViewBindings.findChildViewById(rootView, id);
      if (imageRowThree == null) {
        break missingId;
      }

      id = R.id.image_row_two;
      ImageView imageRowTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageRowTwo == null) {
        break missingId;
      }

      id = R.id.row_one;
      LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.row_three;
      LinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.row_two;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.text_sub_three;
      TextView textSubThree = ViewBindings.findChildViewById(rootView, id);
      if (textSubThree == null) {
        break missingId;
      }

      id = R.id.text_sub_three_2;
      TextView textSubThree2 = ViewBindings.findChildViewById(rootView, id);
      if (textSubThree2 == null) {
        break missingId;
      }

      id = R.id.text_sub_three_3;
      TextView textSubThree3 = ViewBindings.findChildViewById(rootView, id);
      if (textSubThree3 == null) {
        break missingId;
      }

      id = R.id.text_sub_two;
      TextView textSubTwo = ViewBindings.findChildViewById(rootView, id);
      if (textSubTwo == null) {
        break missingId;
      }

      id = R.id.text_sub_two_2;
      TextView textSubTwo2 = ViewBindings.findChildViewById(rootView, id);
      if (textSubTwo2 == null) {
        break missingId;
      }

      id = R.id.text_sub_two_3;
      TextView textSubTwo3 = ViewBindings.findChildViewById(rootView, id);
      if (textSubTwo3 == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_row_one;
      TextView tvRowOne = ViewBindings.findChildViewById(rootView, id);
      if (tvRowOne == null) {
        break missingId;
      }

      id = R.id.tv_row_one_2;
      TextView tvRowOne2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRowOne2 == null) {
        break missingId;
      }

      id = R.id.view_logout;
      LinearLayout viewLogout = ViewBindings.findChildViewById(rootView, id);
      if (viewLogout == null) {
        break missingId;
      }

      // The cast requires the profile_rows root to be a LinearLayout, matching the type getRoot
      // returns.
      return new ProfileRowsBinding((LinearLayout) rootView, imageRowOne, imageRowThree, imageRowTwo,
          rowOne, rowThree, rowTwo, textSubThree, textSubThree2, textSubThree3, textSubTwo,
          textSubTwo2, textSubTwo3, tvLogout, tvRowOne, tvRowOne2, viewLogout);
    }
    // Reached only after a break, so id is the first lookup that came back null; getResourceName
    // turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
