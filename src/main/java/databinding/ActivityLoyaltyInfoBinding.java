/*
 * Finds the 21 child views of the activity_loyalty_info layout once and keeps them as typed,
 * non-null fields, so callers reach each widget without searching the tree again. Both inflate
 * overloads turn the layout resource into a view tree and pass it to bind. bind resolves each id
 * in a fixed order and calls the private constructor only after every lookup has succeeded. The
 * first id that cannot be found stops the work with a NullPointerException that names it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_loyalty_info layout.
 */
public final class ActivityLoyaltyInfoBinding implements ViewBinding {
  /**
   * Top of the view tree, kept private and returned by getRoot; it is the same view bind received,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the private constructor, so it keeps the view bind
   * found for the life of this object; null never reaches a field because bind throws before
   * construction when a lookup fails.
   */
  @NonNull
  public final Button btnPointHistory;

  @NonNull
  public final LinearLayout layoutTransactions;

  @NonNull
  public final LinearLayout layoutNoTransactions;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final TextView tvLoyaltyNumber;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvTier;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointProgress;

  @NonNull
  public final Button btnGift;

  @NonNull
  public final Button btnDashboard;

  @NonNull
  public final Button btnTierInfo;

  @NonNull
  public final Button btnConvertKCash;

  @NonNull
  public final Button btnMyQr;

  /**
   * Declared as ProgressBar, so the layout must give this id to a ProgressBar or a subclass; any
   * other view type fails the typed lookup in bind.
   */
  @NonNull
  public final ProgressBar btnNextTierProgress;

  @NonNull
  public final ProgressBar progressTier;

  @NonNull
  public final Button btnPointExpiry;

  @NonNull
  public final ImageView ivTierCard;

  @NonNull
  public final TextView tvTierDescription;

  @NonNull
  public final Button btnDismissPage;

  @NonNull
  public final Button btnTermsConditions;

  /**
   * Private, so bind is the only way to build an instance, and every field is guaranteed a view
   * that was present; the arguments arrive in the order bind resolves them.
   */
  private ActivityLoyaltyInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnPointHistory, @NonNull LinearLayout layoutTransactions, @NonNull LinearLayout layoutNoTransactions, @NonNull RecyclerView rvTransactions, @NonNull TextView tvLoyaltyNumber, @NonNull TextView tvMemberName, @NonNull TextView tvTier, @NonNull TextView tvPoint, @NonNull TextView tvPointProgress, @NonNull Button btnGift, @NonNull Button btnDashboard, @NonNull Button btnTierInfo, @NonNull Button btnConvertKCash, @NonNull Button btnMyQr, @NonNull ProgressBar btnNextTierProgress, @NonNull ProgressBar progressTier, @NonNull Button btnPointExpiry, @NonNull ImageView ivTierCard, @NonNull TextView tvTierDescription, @NonNull Button btnDismissPage, @NonNull Button btnTermsConditions) {
    this.rootView = rootView;
    this.btnPointHistory = btnPointHistory;
    this.layoutTransactions = layoutTransactions;
    this.layoutNoTransactions = layoutNoTransactions;
    this.rvTransactions = rvTransactions;
    this.tvLoyaltyNumber = tvLoyaltyNumber;
    this.tvMemberName = tvMemberName;
    this.tvTier = tvTier;
    this.tvPoint = tvPoint;
    this.tvPointProgress = tvPointProgress;
    this.btnGift = btnGift;
    this.btnDashboard = btnDashboard;
    this.btnTierInfo = btnTierInfo;
    this.btnConvertKCash = btnConvertKCash;
    this.btnMyQr = btnMyQr;
    this.btnNextTierProgress = btnNextTierProgress;
    this.progressTier = progressTier;
    this.btnPointExpiry = btnPointExpiry;
    this.ivTierCard = ivTierCard;
    this.tvTierDescription = tvTierDescription;
    this.btnDismissPage = btnDismissPage;
    this.btnTermsConditions = btnTermsConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container;
   * use the three-argument form when the container is known.
   */
  @NonNull
  public static ActivityLoyaltyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to resolve layout params and adds the view itself when attachToParent is
   * true, which needs a non-null parent because addView is called on it; the result always goes
   * through bind, so a missing view fails here too.
   */
  @NonNull
  public static ActivityLoyaltyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root instead of parent, which
    // bind needs for its cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_loyalty_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids; the root itself must be a LinearLayout,
   * or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityLoyaltyInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found, which the
    // code after the block turns into the message.
    int id;
    // The labeled block works as a forward jump: each failed check breaks to the code just after
    // it, and only a full pass reaches the return inside. The label and the later String share a
    // name, which Java allows because labels and variables have separate namespaces.
    missingId: {
      id = R.id.btnPointHistory;
      // The return type is inferred from the assignment, so a view that has this id but is not a
      // Button raises ClassCastException here instead of yielding null.
      Button btnPointHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnPointHistory == null) {
        break missingId;
      }

      id = R.id.layoutTransactions;
      LinearLayout layoutTransactions = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactions == null) {
        break missingId;
      }

      id = R.id.layoutNoTransactions;
      LinearLayout layoutNoTransactions = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoTransactions == null) {
        break missingId;
      }

      id = R.id.rvTransactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyNumber;
      TextView tvLoyaltyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyNumber == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvTier;
      TextView tvTier = ViewBindings.findChildViewById(rootView, id);
      if (tvTier == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPointProgress;
      TextView tvPointProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPointProgress == null) {
        break missingId;
      }

      id = R.id.btnGift;
      Button btnGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.btnDashboard;
      Button btnDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnDashboard == null) {
        break missingId;
      }

      id = R.id.btnTierInfo;
      Button btnTierInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnTierInfo == null) {
        break missingId;
      }

      id = R.id.btnConvertKCash;
      Button btnConvertKCash = ViewBindings.findChildViewById(rootView, id);
      if (btnConvertKCash == null) {
        break missingId;
      }

      id = R.id.btnMyQr;
      Button btnMyQr = ViewBindings.findChildViewById(rootView, id);
      if (btnMyQr == null) {
        break missingId;
      }

      id = R.id.btnNextTierProgress;
      ProgressBar btnNextTierProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnNextTierProgress == null) {
        break missingId;
      }

      id = R.id.progressTier;
      ProgressBar progressTier = ViewBindings.findChildViewById(rootView, id);
      if (progressTier == null) {
        break missingId;
      }

      id = R.id.btnPointExpiry;
      Button btnPointExpiry = ViewBindings.findChildViewById(rootView, id);
      if (btnPointExpiry == null) {
        break missingId;
      }

      id = R.id.ivTierCard;
      ImageView ivTierCard = ViewBindings.findChildViewById(rootView, id);
      if (ivTierCard == null) {
        break missingId;
      }

      id = R.id.tvTierDescription;
      TextView tvTierDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTierDescription == null) {
        break missingId;
      }

      id = R.id.btnDismissPage;
      Button btnDismissPage = ViewBindings.findChildViewById(rootView, id);
      if (btnDismissPage == null) {
        break missingId;
      }

      id = R.id.btnTermsConditions;
      Button btnTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsConditions == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the argument order matches the constructor
      // parameters one for one.
      return new ActivityLoyaltyInfoBinding((LinearLayout) rootView, btnPointHistory, layoutTransactions, layoutNoTransactions, rvTransactions, tvLoyaltyNumber, tvMemberName, tvTier, tvPoint, tvPointProgress, btnGift, btnDashboard, btnTierInfo, btnConvertKCash, btnMyQr, btnNextTierProgress, progressTier, btnPointExpiry, ivTierCard, tvTierDescription, btnDismissPage, btnTermsConditions);
    }
    // Example: if tvLoyaltyNumber is absent, the first four checks pass, id equals
    // R.id.tvLoyaltyNumber at the break, and getResourceName returns a name of the form
    // package:id/tvLoyaltyNumber.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the checks after it never run, so adding
    // that one view may expose another missing id on the next bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
