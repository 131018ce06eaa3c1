/*
 * Inflates or wraps the COD account management layout and binds seven views, one of them an
 * included panel wrapped in its own LayoutCodDefaultAccountBinding. bind looks up each id in order
 * and breaks at the first one missing. Unlike the other lookups, the included panel is bound to
 * its nested binding as soon as it is found, before the remaining ids are checked.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_cod_account_management layout (BridaNorManagementActivity).
 */
public final class ActivityCodAccountManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView imageView;

  /**
   * Nested binding for the included panel's own views, created by
   * LayoutCodDefaultAccountBinding.bind from the view found under R.id.includedPanel.
   */
  @NonNull
  public final LayoutCodDefaultAccountBinding includedPanel;

  @NonNull
  public final LinearLayout lyBankDefault;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton actionButton;

  private ActivityCodAccountManagementBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ImageView imageView, @NonNull LayoutCodDefaultAccountBinding includedPanel, @NonNull LinearLayout lyBankDefault, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imageView = imageView;
    this.includedPanel = includedPanel;
    this.lyBankDefault = lyBankDefault;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that root is the layout itself. The flag is applied below, and
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cod_account_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodAccountManagementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.includedPanel;
      // Found as a plain View because it is handed to the nested binding rather than stored
      // directly.
      View includedPanelView = ViewBindings.findChildViewById(rootView, id);
      if (includedPanelView == null) {
        break missingId;
      }
      // This nested bind runs before lyBankDefault and the later ids are looked up. Any exception
      // it raises therefore propagates first, and the missing-view message below is never built
      // for this layout.
      LayoutCodDefaultAccountBinding includedPanel = LayoutCodDefaultAccountBinding.bind(includedPanelView);

      id = R.id.lyBankDefault;
      LinearLayout lyBankDefault = ViewBindings.findChildViewById(rootView, id);
      if (lyBankDefault == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout top-level view; every other argument is known to be
      // non-null here.
      return new ActivityCodAccountManagementBinding((LinearLayout) rootView, toolbar, imageView, includedPanel, lyBankDefault, refreshLayout, recyclerView, actionButton);
    }
    // Reached only through a break, with id naming the first of this layout's own ids that was not
    // found. Failures inside the included panel do not pass through here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
