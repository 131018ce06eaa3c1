/*
 * Binds the activity_rating layout, whose root must be a LinearLayout, to fourteen required views
 * in one immutable object. Control runs from either inflate overload into bind, which resolves
 * every view by id and only then calls the private constructor. The views include five ImageViews
 * named imageOne to imageFive, a RecyclerView, an EditText search field, a consignment-number
 * TextView, a button and a toolbar, all reachable as public final fields. The no-parent inflate is
 * shorthand for inflate with a null parent and no attaching. Nothing is shared between instances;
 * each binding refers only to the tree it was built from.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_rating layout.
 */
public final class ActivityRatingBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type, so callers can use layout-specific methods on
   * the root without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chipGroup;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final TextView textConsignmentNo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchField;

  /**
   * Declared as plain View, so bind accepts any view class under linearThree and callers must cast
   * it themselves before using type-specific methods.
   */
  @NonNull
  public final View linearThree;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final Toolbar toolbar;

  private ActivityRatingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chipGroup, @NonNull Button button, @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull ImageView imageThree, @NonNull ImageView imageFour, @NonNull ImageView imageFive, @NonNull TextView textConsignmentNo, @NonNull RecyclerView recyclerView, @NonNull EditText searchField, @NonNull View linearThree, @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.button = button;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.textConsignmentNo = textConsignmentNo;
    this.recyclerView = recyclerView;
    this.searchField = searchField;
    this.linearThree = linearThree;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, using parent only for layout params, and is added to parent
    // below when attachToParent is true; in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatingBinding bind(@NonNull View rootView) {
    int id;
    // All fourteen lookups sit inside the labelled block, and a null result breaks out with id
    // still set to the id that failed. With fifteen views in the constructor, the root comes from
    // the argument and the other fourteen from these lookups. If imageThree and toolbar were both
    // missing, the message would name imageThree, since it is checked first.
    missingId: {
      id = R.id.chipGroup;
      LinearLayout chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.imageThree;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.imageFour;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.imageFive;
      ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.textConsignmentNo;
      TextView textConsignmentNo = ViewBindings.findChildViewById(rootView, id);
      if (textConsignmentNo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchField;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.linearThree;
      View linearThree = ViewBindings.findChildViewById(rootView, id);
      if (linearThree == null) {
        break missingId;
      }

      id = R.id.textOne;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textTwo;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after every lookup returned a non-null view. The cast makes a
      // non-LinearLayout root fail with ClassCastException.
      return new ActivityRatingBinding((LinearLayout) rootView, chipGroup, button, imageOne, imageTwo, imageThree, imageFour, imageFive, textConsignmentNo, recyclerView, searchField, linearThree, textOne, textTwo, toolbar);
    }
    // Reached only through a break. It converts the failing id into its resource name so the
    // exception states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
