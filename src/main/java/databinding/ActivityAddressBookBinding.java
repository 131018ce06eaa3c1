/*
 * Holds direct references to the views of the activity_address_book layout: a toolbar, texts,
 * buttons, an icon, two RecyclerViews, a swipe refresh container, a scroll view, a no-address
 * panel and two included sub-layouts. Either inflate overload builds the layout and passes it to
 * bind. bind looks up the fourteen children in a fixed order and stops at the first one missing.
 * Each included sub-layout is first found as a plain View and then wrapped by its own binding
 * class, so its inner views are reached through that binding object.
 */
package databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_address_book layout.
 */
public final class ActivityAddressBookBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textFooter;

  @NonNull
  public final Button buttonPrimary;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textTitle;

  /**
   * One of two RecyclerViews in this layout. The other is layoutAddressBookList, and each is
   * looked up under its own id.
   */
  @NonNull
  public final RecyclerView recyclerListAddress;

  @NonNull
  public final Button buttonSecondary;

  /**
   * Non-null in a built instance like every other field, because bind refuses to build the object
   * without it.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The include with id summaryInclude, held as a LayoutAddressBookOfflineBinding rather than a
   * bare View, so its inner views are read through this field.
   */
  @NonNull
  public final LayoutAddressBookOfflineBinding summaryInclude;

  /**
   * The include with id loadingInclude, held as a LayoutAddressBookSearchBinding so its inner
   * views are reached through this field.
   */
  @NonNull
  public final LayoutAddressBookSearchBinding loadingInclude;

  @NonNull
  public final RecyclerView layoutAddressBookList;

  @NonNull
  public final NestedScrollView scrollViewListAddress;

  @NonNull
  public final LinearLayout layoutNoAddress;

  /**
   * Private, so instances come only from bind, after every lookup succeeded and both includes were
   * wrapped.
   */
  private ActivityAddressBookBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView textSubtitle, @NonNull TextView textFooter, @NonNull Button buttonPrimary, @NonNull ImageView imageIcon, @NonNull TextView textTitle, @NonNull RecyclerView recyclerListAddress, @NonNull Button buttonSecondary, @NonNull SwipeRefreshLayout refreshLayout, @NonNull LayoutAddressBookOfflineBinding summaryInclude, @NonNull LayoutAddressBookSearchBinding loadingInclude, @NonNull RecyclerView layoutAddressBookList, @NonNull NestedScrollView scrollViewListAddress, @NonNull LinearLayout layoutNoAddress) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.textSubtitle = textSubtitle;
    this.textFooter = textFooter;
    this.buttonPrimary = buttonPrimary;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
    this.recyclerListAddress = recyclerListAddress;
    this.buttonSecondary = buttonSecondary;
    this.refreshLayout = refreshLayout;
    this.summaryInclude = summaryInclude;
    this.loadingInclude = loadingInclude;
    this.layoutAddressBookList = layoutAddressBookList;
    this.scrollViewListAddress = scrollViewListAddress;
    this.layoutNoAddress = layoutNoAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing.
   */
  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so the view handed to bind is the layout's own
    // root. attachToParent set to true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBookBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the view currently being looked up, so that after a break the
    // message below names exactly that view. The first missing view in this order is the only one
    // reported.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.textSubtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.textFooter;
      TextView textFooter = ViewBindings.findChildViewById(rootView, id);
      if (textFooter == null) {
        break missingId;
      }

      id = R.id.buttonPrimary;
      Button buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.recyclerListAddress;
      RecyclerView recyclerListAddress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListAddress == null) {
        break missingId;
      }

      id = R.id.buttonSecondary;
      Button buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.summaryInclude;
      // An include is first found as a plain View so that, when it is absent, the failure is
      // reported under the include's own id before any inner binding is tried.
      View summaryIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (summaryIncludeView == null) {
        break missingId;
      }
      // Only reached once the include view exists. Its inner views are then bound by
      // LayoutAddressBookOfflineBinding.bind.
      LayoutAddressBookOfflineBinding summaryInclude = LayoutAddressBookOfflineBinding.bind(summaryIncludeView);

      id = R.id.loadingInclude;
      View loadingIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIncludeView == null) {
        break missingId;
      }
      // Same two steps as the summary include: find the view by id, then wrap it in its own
      // binding class.
      LayoutAddressBookSearchBinding loadingInclude = LayoutAddressBookSearchBinding.bind(loadingIncludeView);

      id = R.id.layoutAddressBookList;
      RecyclerView layoutAddressBookList = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressBookList == null) {
        break missingId;
      }

      id = R.id.scrollViewListAddress;
      NestedScrollView scrollViewListAddress = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewListAddress == null) {
        break missingId;
      }

      id = R.id.layoutNoAddress;
      LinearLayout layoutNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoAddress == null) {
        break missingId;
      }

      // Reached only when all fourteen children were found. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityAddressBookBinding((LinearLayout) rootView, toolbar, textSubtitle, textFooter, buttonPrimary, imageIcon, textTitle, recyclerListAddress, buttonSecondary, refreshLayout, summaryInclude, loadingInclude, layoutAddressBookList, scrollViewListAddress, layoutNoAddress);
    }
    // Turns the failed id into its full resource name, so the exception says which view the layout
    // lacks rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
