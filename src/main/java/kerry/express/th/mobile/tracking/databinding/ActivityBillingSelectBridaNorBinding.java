/*
 * Binds the activity_billing_select_brida_nor layout, giving typed access to a toolbar, a TextView
 * with the id buttonSelectAllBridaNor, a RecyclerView list and a FancyButton from the fancybuttons
 * library. inflate builds the tree and hands it to bind, which finds each view under the root in
 * that order and constructs the binding only when all four exist. A missing view instead ends in a
 * NullPointerException naming its resource. The root must be a LinearLayout for the final cast.
 */
package kerry.express.th.mobile.tracking.databinding;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mehdi.sakout.fancybuttons.FancyButton;

/**
 * View binding for the activity_billing_select_brida_nor layout (BillingSelectBridaNorActivity).
 */
public final class ActivityBillingSelectBridaNorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared as a TextView despite its id, so only TextView methods are available on it through
   * this field.
   */
  @NonNull
  public final TextView buttonSelectAllBridaNor;

  @NonNull
  public final RecyclerView recyclerViewBridaNorList;

  @NonNull
  public final FancyButton fancyButton;

  private ActivityBillingSelectBridaNorBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView buttonSelectAllBridaNor, @NonNull RecyclerView recyclerViewBridaNorList, @NonNull FancyButton fancyButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.buttonSelectAllBridaNor = buttonSelectAllBridaNor;
    this.recyclerViewBridaNorList = recyclerViewBridaNorList;
    this.fancyButton = fancyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingSelectBridaNorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingSelectBridaNorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the call returns the layout root for bind; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_billing_select_brida_nor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingSelectBridaNorBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break reports the first absent view. For
    // example, without the RecyclerView, id is R.id.recyclerViewBridaNorList and the fancyButton
    // lookup never runs.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.buttonSelectAllBridaNor;
      TextView buttonSelectAllBridaNor = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectAllBridaNor == null) {
        break missingId;
      }

      id = R.id.recyclerViewBridaNorList;
      RecyclerView recyclerViewBridaNorList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBridaNorList == null) {
        break missingId;
      }

      id = R.id.fancyButton;
      FancyButton fancyButton = ViewBindings.findChildViewById(rootView, id);
      if (fancyButton == null) {
        break missingId;
      }

      return new ActivityBillingSelectBridaNorBinding((LinearLayout) rootView, toolbar, buttonSelectAllBridaNor, recyclerViewBridaNorList, fancyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
