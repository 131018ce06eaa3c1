/*
 * Binds the activity_new_address_book layout, combining direct views with two nested bindings for
 * included layouts. inflate produces the tree and hands it to bind, which checks each id in order.
 * For an include it first finds the included root as a plain View and then hands it to that
 * layout's own bind. The object is built only after every check passes; otherwise a
 * NullPointerException names the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding3.EmptyLinearBinding;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_new_address_book layout.
 */
public final class ActivityNewAddressBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView recyclerViewAddressBook;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * A nested binding, not a view, built by ToolbarProvinceSearchBinding.bind from the view that
   * carries the includedEmpty id; callers reach the included widgets through it.
   */
  @NonNull
  public final ToolbarProvinceSearchBinding includedEmpty;

  @NonNull
  public final Button button;

  /**
   * A nested binding built by EmptyLinearBinding.bind from the view with the includedBar id.
   */
  @NonNull
  public final EmptyLinearBinding includedBar;

  @NonNull
  public final LinearLayout layoutNoSearch;

  private ActivityNewAddressBookBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView recyclerViewAddressBook, @NonNull SwipeRefreshLayout refreshLayout, @NonNull ToolbarProvinceSearchBinding includedEmpty, @NonNull Button button, @NonNull EmptyLinearBinding includedBar, @NonNull LinearLayout layoutNoSearch) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerViewAddressBook = recyclerViewAddressBook;
    this.refreshLayout = refreshLayout;
    this.includedEmpty = includedEmpty;
    this.button = button;
    this.includedBar = includedBar;
    this.layoutNoSearch = layoutNoSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params; when attachToParent is true the view is added by hand,
   * so parent must then be non-null.
   */
  @NonNull
  public static ActivityNewAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in field order; the root must be a LinearLayout or the constructor cast
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityNewAddressBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recyclerViewAddressBook;
      RecyclerView recyclerViewAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAddressBook == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.includedEmpty;
      // Fetched as a plain View because this method only checks that the include is present; the
      // nested bind handles its contents.
      View includedEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (includedEmptyView == null) {
        break missingId;
      }
      // The nested bind runs at once, so any exception it raises propagates from here before
      // button and the later ids are looked up.
      ToolbarProvinceSearchBinding includedEmpty = ToolbarProvinceSearchBinding.bind(includedEmptyView);

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.includedBar;
      View includedBarView = ViewBindings.findChildViewById(rootView, id);
      if (includedBarView == null) {
        break missingId;
      }
      EmptyLinearBinding includedBar = EmptyLinearBinding.bind(includedBarView);

      id = R.id.layoutNoSearch;
      LinearLayout layoutNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoSearch == null) {
        break missingId;
      }

      // Reached only when every direct view and both include roots were found and both nested
      // binds returned.
      return new ActivityNewAddressBookBinding((LinearLayout) rootView, toolbar, recyclerViewAddressBook, refreshLayout, includedEmpty, button, includedBar, layoutNoSearch);
    }
    // id still holds the first id that failed its null check, for example R.id.includedBar when
    // that include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
