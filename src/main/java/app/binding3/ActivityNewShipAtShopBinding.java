/*
 * Binds the activity_new_ship_at_shop layout: a LinearLayout root holding a Toolbar, a ViewPager
 * with a TabLayout, a print Button, ten TextViews, three plain Views and three ImageViews. inflate
 * builds the tree and hands it to bind. bind resolves all eighteen children in a fixed order and
 * throws a NullPointerException naming the first missing id. Only after every lookup succeeds does
 * it cast the root and call the private constructor, so each public field refers to a view that
 * exists in this tree. Linking the TabLayout to the ViewPager and filling the labels are left to
 * the code that uses the binding.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_new_ship_at_shop layout.
 */
public final class ActivityNewShipAtShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound only; nothing here sets an adapter or links it to tabLayout.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelThree;

  /**
   * rowThree, lyRemark and lyCodAmount are bound as plain Views, so only View methods such as
   * setVisibility are available without a cast.
   */
  @NonNull
  public final View rowThree;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView txtRecipientName;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final View lyRemark;

  @NonNull
  public final View lyCodAmount;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final ImageView imageCutPaper;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView secondIcon;

  /**
   * Eighteen view arguments follow the root in the same order as the fields. Several share the
   * TextView type, so a swapped argument would compile and silently bind the wrong label.
   */
  private ActivityNewShipAtShopBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager, @NonNull TabLayout tabLayout, @NonNull Button btnPrint, @NonNull TextView labelOne, @NonNull TextView labelThree, @NonNull View rowThree, @NonNull TextView labelNine, @NonNull TextView labelEight, @NonNull TextView txtRecipientName, @NonNull TextView labelFive, @NonNull TextView labelFour, @NonNull View lyRemark, @NonNull View lyCodAmount, @NonNull TextView labelTwo, @NonNull ImageView imageCutPaper, @NonNull ImageView thirdIcon, @NonNull ImageView secondIcon) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.btnPrint = btnPrint;
    this.labelOne = labelOne;
    this.labelThree = labelThree;
    this.rowThree = rowThree;
    this.labelNine = labelNine;
    this.labelEight = labelEight;
    this.txtRecipientName = txtRecipientName;
    this.labelFive = labelFive;
    this.labelFour = labelFour;
    this.lyRemark = lyRemark;
    this.lyCodAmount = lyCodAmount;
    this.labelTwo = labelTwo;
    this.imageCutPaper = imageCutPaper;
    this.thirdIcon = thirdIcon;
    this.secondIcon = secondIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewShipAtShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewShipAtShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false so the returned View
    // is this layout's root, not the parent.
    View root = inflater.inflate(R.layout.activity_new_ship_at_shop, parent, false);
    // Attaching is done here by hand, and parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewShipAtShopBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id being searched for, so a break out of this block
    // leaves it naming the view that was missing.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.btnPrint;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.labelOne;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.labelThree;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.rowThree;
      View rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.labelNine;
      TextView labelNine = ViewBindings.findChildViewById(rootView, id);
      if (labelNine == null) {
        break missingId;
      }

      id = R.id.labelEight;
      TextView labelEight = ViewBindings.findChildViewById(rootView, id);
      if (labelEight == null) {
        break missingId;
      }

      id = R.id.txtRecipientName;
      TextView txtRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (txtRecipientName == null) {
        break missingId;
      }

      id = R.id.labelFive;
      TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = R.id.labelFour;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.lyRemark;
      View lyRemark = ViewBindings.findChildViewById(rootView, id);
      if (lyRemark == null) {
        break missingId;
      }

      id = R.id.lyCodAmount;
      View lyCodAmount = ViewBindings.findChildViewById(rootView, id);
      if (lyCodAmount == null) {
        break missingId;
      }

      id = R.id.labelTwo;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.imageCutPaper;
      ImageView imageCutPaper = ViewBindings.findChildViewById(rootView, id);
      if (imageCutPaper == null) {
        break missingId;
      }

      id = R.id.thirdIcon;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast expects the layout root
      // to be a LinearLayout and throws a ClassCastException otherwise.
      return new ActivityNewShipAtShopBinding((LinearLayout) rootView, toolbar, viewPager, tabLayout, btnPrint, labelOne, labelThree, rowThree, labelNine, labelEight, txtRecipientName, labelFive, labelFour, lyRemark, lyCodAmount, labelTwo, imageCutPaper, thirdIcon, secondIcon);
    }
    // If, for example, txtRecipientName is missing, the loop stops there with id as
    // R.id.txtRecipientName. The message becomes "Missing required view with ID: " plus its
    // resource name, such as <package>:id/txtRecipientName. Views after it in lookup order are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
