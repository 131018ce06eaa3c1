/*
 * Binds the activity_search_coupon tree. inflate builds it, and bind checks six required children
 * by id in a fixed order, then wraps them together with the LinearLayout root. The first id not
 * found aborts binding with a NullPointerException naming that id, so the layout and this lookup
 * list must stay in step.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * View binding for the activity_search_coupon layout.
 */
public final class ActivitySearchCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final EditText editSearch;

  /**
   * The LinearLayout under R.id.llnodata. The result of findChildViewById is assigned to the
   * declared type, so a different view class under this id fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llnodata;

  @NonNull
  public final TextView textSubtitle;

  private ActivitySearchCouponBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView textTitle, @NonNull RecyclerView recyclerList, @NonNull EditText editSearch, @NonNull LinearLayout llnodata, @NonNull TextView textSubtitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.textTitle = textTitle;
    this.recyclerList = recyclerList;
    this.editSearch = editSearch;
    this.llnodata = llnodata;
    this.textSubtitle = textSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, then adds the root by hand.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id set to the missing
    // view. For example, with no editSearch, llnodata and textSubtitle are never searched and the
    // message names editSearch.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.llnodata;
      LinearLayout llnodata = ViewBindings.findChildViewById(rootView, id);
      if (llnodata == null) {
        break missingId;
      }

      id = R.id.textSubtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root is cast to LinearLayout, which fails
      // if the layout's root is another type.
      return new ActivitySearchCouponBinding((LinearLayout) rootView, toolbar, textTitle, recyclerList, editSearch, llnodata, textSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
