/*
 * Binds the fragment_price_estimate_box layout to typed fields. inflate builds the tree, and bind
 * looks up seven required views under the root in the order they are declared, throwing at the
 * first one that is absent. Each field is set once in the private constructor, so a binding exists
 * only when every view was found. Only the three-argument inflate is offered, so callers always
 * pass the parent and the attach choice themselves.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.customview.PriceSeekBar;

/**
 * View binding for the fragment_price_estimate_box layout: size and weight bars over the price
 * list, with the remark and the package-info button below.
 */
public final class FragmentPriceEstimateBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PriceSeekBar firstSeekBar;

  @NonNull
  public final PriceSeekBar secondSeekBar;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final Button packageInfoButton;

  private FragmentPriceEstimateBoxBinding(@NonNull LinearLayout rootView, @NonNull PriceSeekBar firstSeekBar,
      @NonNull PriceSeekBar secondSeekBar, @NonNull RecyclerView itemList, @NonNull LinearLayout footerLayout,
      @NonNull TextView textSix, @NonNull TextView textFive, @NonNull Button packageInfoButton) {
    this.rootView = rootView;
    this.firstSeekBar = firstSeekBar;
    this.secondSeekBar = secondSeekBar;
    this.itemList = itemList;
    this.footerLayout = footerLayout;
    this.textSix = textSix;
    this.textFive = textFive;
    this.packageInfoButton = packageInfoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceEstimateBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards takes the layout parameters from parent
    // but leaves attachment to the caller's flag. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_price_estimate_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceEstimateBoxBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every missing view a single exit. Each failed check breaks out with
    // id still holding the ID just tried, and the code after the block turns that ID into a
    // resource name for the error.
    missingId: {
      id = R.id.firstSeekBar;
      // findChildViewById searches the root's descendants, not the root itself. Assigning the
      // result to PriceSeekBar relies on the view with this ID being of that type.
      PriceSeekBar firstSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (firstSeekBar == null) {
        break missingId;
      }

      id = R.id.secondSeekBar;
      PriceSeekBar secondSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (secondSeekBar == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.textSix;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.textFive;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.packageInfoButton;
      Button packageInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (packageInfoButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind only accepts a root of that type. Any other root
      // throws ClassCastException here, even when all seven children were found.
      return new FragmentPriceEstimateBoxBinding((LinearLayout) rootView, firstSeekBar, secondSeekBar, itemList,
          footerLayout, textSix, textFive, packageInfoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
