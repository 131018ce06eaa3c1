/*
 * Gives typed access to the activity_favorite_package layout: the toolbar, two buttons, the
 * no-data and list containers, the package list, and an included search-clear layout wrapped in
 * its own LayoutSearchClearBinding. The inflate overloads create the tree and delegate to bind.
 * bind looks up seven children in a fixed order and fails on the first absent one. The private
 * constructor stores them in final fields, so an instance stays tied to one view tree and
 * re-inflating needs a new binding.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_favorite_package layout.
 */
public final class ActivityFavoritePackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button secondButton;

  /**
   * Nested binding over the included layout; the views inside that include are reached through it,
   * not through fields of this class.
   */
  @NonNull
  public final LayoutSearchClearBinding includedBinding;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final LinearLayout layoutFavoritePackageNoData;

  @NonNull
  public final LinearLayout layoutFavoritePackage;

  @NonNull
  public final RecyclerView recyclerViewYourPackageList;

  private ActivityFavoritePackageBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull Button secondButton, @NonNull LayoutSearchClearBinding includedBinding, @NonNull Button firstButton, @NonNull LinearLayout layoutFavoritePackageNoData, @NonNull LinearLayout layoutFavoritePackage, @NonNull RecyclerView recyclerViewYourPackageList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.secondButton = secondButton;
    this.includedBinding = includedBinding;
    this.firstButton = firstButton;
    this.layoutFavoritePackageNoData = layoutFavoritePackageNoData;
    this.layoutFavoritePackage = layoutFavoritePackage;
    this.recyclerViewYourPackageList = recyclerViewYourPackageList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoritePackageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can generate layout parameters. Attaching is done
    // by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_favorite_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoritePackageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.secondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.includedBinding;
      // The include is first found as a plain View and null-checked like the others, so a missing
      // include is reported as R.id.includedBinding.
      View includedBindingView = ViewBindings.findChildViewById(rootView, id);
      if (includedBindingView == null) {
        break missingId;
      }
      // Wrapped immediately, before the remaining four lookups, so anything
      // LayoutSearchClearBinding.bind throws surfaces before firstButton and later IDs are
      // checked.
      LayoutSearchClearBinding includedBinding = LayoutSearchClearBinding.bind(includedBindingView);

      id = R.id.firstButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.layoutFavoritePackageNoData;
      LinearLayout layoutFavoritePackageNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavoritePackageNoData == null) {
        break missingId;
      }

      id = R.id.layoutFavoritePackage;
      LinearLayout layoutFavoritePackage = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavoritePackage == null) {
        break missingId;
      }

      id = R.id.recyclerViewYourPackageList;
      RecyclerView recyclerViewYourPackageList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewYourPackageList == null) {
        break missingId;
      }

      return new ActivityFavoritePackageBinding((LinearLayout) rootView, toolbar, secondButton, includedBinding, firstButton, layoutFavoritePackageNoData, layoutFavoritePackage, recyclerViewYourPackageList);
    }
    // Reached only through a break. getResourceName turns the integer ID into its
    // package:type/name form for the message, and the unchecked exception ends bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
