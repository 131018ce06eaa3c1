/*
 * Binds the activity_billing_with_cod_summary layout: a toolbar, a content LinearLayout, four text
 * views, a RecyclerView and a FancyButton under a LinearLayout root. inflate builds the tree
 * without attaching it, adds it to parent on request, then calls bind, which looks up the eight
 * views in declared order. The private constructor runs only after every lookup succeeds, so each
 * public field of an instance is non-null. Otherwise bind throws a NullPointerException naming the
 * first missing view.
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
 * View binding for the activity_billing_with_cod_summary layout (BillingWithCodSummaryActivity).
 */
public final class ActivityBillingWithCodSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final TextView statusView;

  /**
   * Shares its id, recyclerViewBridaNorList, with the list in the select layout. findChildViewById
   * searches only within the given root, so the two do not clash.
   */
  @NonNull
  public final RecyclerView recyclerViewBridaNorList;

  @NonNull
  public final FancyButton fancyButton;

  /**
   * Arguments after the root come in the same order as the lookups in bind. The four TextViews are
   * adjacent and interchangeable by type, so reordering them would compile yet bind the wrong
   * views.
   */
  private ActivityBillingWithCodSummaryBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull LinearLayout contentLayout, @NonNull TextView labelView, @NonNull TextView titleView, @NonNull TextView actionView, @NonNull TextView statusView, @NonNull RecyclerView recyclerViewBridaNorList, @NonNull FancyButton fancyButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.labelView = labelView;
    this.titleView = titleView;
    this.actionView = actionView;
    this.statusView = statusView;
    this.recyclerViewBridaNorList = recyclerViewBridaNorList;
    this.fancyButton = fancyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingWithCodSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingWithCodSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value as the layout root for bind; parent only supplies
    // LayoutParams until the manual add below.
    View root = inflater.inflate(R.layout.activity_billing_with_cod_summary, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingWithCodSummaryBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports that view. With labelView and statusView
    // both missing, the search stops at labelView, the third lookup, and statusView is never
    // checked.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.actionView;
      TextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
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

      return new ActivityBillingWithCodSummaryBinding((LinearLayout) rootView, toolbar, contentLayout, labelView, titleView, actionView, statusView, recyclerViewBridaNorList, fancyButton);
    }
    // Reached only by a break; turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
