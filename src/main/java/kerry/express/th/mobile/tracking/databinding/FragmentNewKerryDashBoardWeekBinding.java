package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the fragment_new_kerry_dash_board_week layout.
 */
public final class FragmentNewKerryDashBoardWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bodySection;

  @NonNull
  public final LinearLayout bottomSection;

  @NonNull
  public final View skeletonLine2;

  @NonNull
  public final TextView skeletonSubtitle;

  @NonNull
  public final TextView skeletonTitle;

  @NonNull
  public final View skeletonLine1;

  @NonNull
  public final View skeletonLine3;

  @NonNull
  public final CardView cardSection;

  @NonNull
  public final LinearLayout footerSection;

  @NonNull
  public final LinearLayout headerSection;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentNewKerryDashBoardWeekBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bodySection, @NonNull LinearLayout bottomSection, @NonNull View skeletonLine2, @NonNull TextView skeletonSubtitle, @NonNull TextView skeletonTitle, @NonNull View skeletonLine1, @NonNull View skeletonLine3, @NonNull CardView cardSection, @NonNull LinearLayout footerSection, @NonNull LinearLayout headerSection, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bodySection = bodySection;
    this.bottomSection = bottomSection;
    this.skeletonLine2 = skeletonLine2;
    this.skeletonSubtitle = skeletonSubtitle;
    this.skeletonTitle = skeletonTitle;
    this.skeletonLine1 = skeletonLine1;
    this.skeletonLine3 = skeletonLine3;
    this.cardSection = cardSection;
    this.footerSection = footerSection;
    this.headerSection = headerSection;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewKerryDashBoardWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewKerryDashBoardWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_kerry_dash_board_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewKerryDashBoardWeekBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bodySection;
      LinearLayout bodySection = ViewBindings.findChildViewById(rootView, id);
      if (bodySection == null) {
        break missingId;
      }

      id = R.id.bottomSection;
      LinearLayout bottomSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomSection == null) {
        break missingId;
      }

      id = R.id.skeletonLine2;
      View skeletonLine2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLine2 == null) {
        break missingId;
      }

      id = R.id.skeletonSubtitle;
      TextView skeletonSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSubtitle == null) {
        break missingId;
      }

      id = R.id.skeletonTitle;
      TextView skeletonTitle = ViewBindings.findChildViewById(rootView, id);
      if (skeletonTitle == null) {
        break missingId;
      }

      id = R.id.skeletonLine1;
      View skeletonLine1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLine1 == null) {
        break missingId;
      }

      id = R.id.skeletonLine3;
      View skeletonLine3 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLine3 == null) {
        break missingId;
      }

      id = R.id.cardSection;
      CardView cardSection = ViewBindings.findChildViewById(rootView, id);
      if (cardSection == null) {
        break missingId;
      }

      id = R.id.footerSection;
      LinearLayout footerSection = ViewBindings.findChildViewById(rootView, id);
      if (footerSection == null) {
        break missingId;
      }

      id = R.id.headerSection;
      LinearLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentNewKerryDashBoardWeekBinding((LinearLayout) rootView, bodySection, bottomSection, skeletonLine2, skeletonSubtitle, skeletonTitle, skeletonLine1, skeletonLine3, cardSection, footerSection, headerSection, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
