/*
 * Binds the monthly dashboard layout, whose thirty views include a SegmentedButtonGroup month
 * selector and two MPAndroidChart LineCharts. They also include matched codC and codR tab, icon,
 * title, currency and indicator views, plus percent-change views, legends and three month labels.
 * The inflate overloads end in bind, which walks the ids in the order the fields are declared and
 * stops at the first absent one with a NullPointerException naming it. Only bind calls the private
 * constructor, so any binding a caller holds has all thirty fields set. Each call to bind searches
 * the tree again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.github.mikephil.charting.charts.LineChart;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the fragment_kerry_dash_board_month layout.
 */
public final class FragmentKerryDashBoardMonthBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, after the cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A third-party SegmentedButtonGroup; bind's generic lookup casts to it, so the layout must use
   * that class or a subclass at this id.
   */
  @NonNull
  public final SegmentedButtonGroup monthSelector;

  @NonNull
  public final TextView tvCheckLabel;

  @NonNull
  public final TextView tvConsignmentAll;

  @NonNull
  public final TextView tvAmountCodC;

  @NonNull
  public final TextView tvAmountCodR;

  /**
   * Plain View, so any widget type may carry this id, and callers see only View methods.
   */
  @NonNull
  public final View emptyConsignment;

  @NonNull
  public final TextView tvPercentChange;

  /**
   * Held as plain View, as percentChangeCaption below is; bind checks nothing about either view
   * beyond its existence.
   */
  @NonNull
  public final View percentChangeBadge;

  @NonNull
  public final View percentChangeCaption;

  @NonNull
  public final ImageView ivPercentChangeArrow;

  @NonNull
  public final TextView tvCurrentMonthLegend;

  @NonNull
  public final View previousMonthLegendDot;

  @NonNull
  public final TextView tvPreviousMonthLegend;

  /**
   * Each of the codC tab, icon, title, currency and indicator views has a codR counterpart in this
   * binding.
   */
  @NonNull
  public final View codCTab;

  @NonNull
  public final View codRTab;

  @NonNull
  public final ImageView ivCodCIcon;

  @NonNull
  public final TextView tvCodCTitle;

  @NonNull
  public final TextView tvCodCCurrency;

  /**
   * The two indicators are declared back to back, between the codC and codR icon groups, and bind
   * searches for them in that same order.
   */
  @NonNull
  public final View codCIndicator;

  @NonNull
  public final View codRIndicator;

  @NonNull
  public final ImageView ivCodRIcon;

  @NonNull
  public final TextView tvCodRTitle;

  @NonNull
  public final TextView tvCodRCurrency;

  /**
   * Typed FrameLayout; bind finds it by id anywhere below the root, not only as a direct child, so
   * its nesting does not affect the lookup.
   */
  @NonNull
  public final FrameLayout codContainer;

  /**
   * A LineChart from the charting library; bind casts the view at this id to it.
   */
  @NonNull
  public final LineChart codChart;

  @NonNull
  public final View codEmpty;

  /**
   * The second LineChart, searched after codEmpty, so a layout missing both codEmpty and this
   * chart reports codEmpty.
   */
  @NonNull
  public final LineChart consignmentChart;

  /**
   * The last three fields are searched in the order second previous, previous, current month,
   * which is also their constructor order.
   */
  @NonNull
  public final TextView tvSecondPreviousMonth;

  @NonNull
  public final TextView tvPreviousMonth;

  @NonNull
  public final TextView tvCurrentMonth;

  /**
   * Private, with thirty view parameters in declaration order; bind passes them by position, so
   * reordering the fields means reordering both this parameter list and the call in bind.
   */
  private FragmentKerryDashBoardMonthBinding(@NonNull LinearLayout rootView, @NonNull SegmentedButtonGroup monthSelector, @NonNull TextView tvCheckLabel, @NonNull TextView tvConsignmentAll, @NonNull TextView tvAmountCodC, @NonNull TextView tvAmountCodR, @NonNull View emptyConsignment, @NonNull TextView tvPercentChange, @NonNull View percentChangeBadge, @NonNull View percentChangeCaption, @NonNull ImageView ivPercentChangeArrow, @NonNull TextView tvCurrentMonthLegend, @NonNull View previousMonthLegendDot, @NonNull TextView tvPreviousMonthLegend, @NonNull View codCTab, @NonNull View codRTab, @NonNull ImageView ivCodCIcon, @NonNull TextView tvCodCTitle, @NonNull TextView tvCodCCurrency, @NonNull View codCIndicator, @NonNull View codRIndicator, @NonNull ImageView ivCodRIcon, @NonNull TextView tvCodRTitle, @NonNull TextView tvCodRCurrency, @NonNull FrameLayout codContainer, @NonNull LineChart codChart, @NonNull View codEmpty, @NonNull LineChart consignmentChart, @NonNull TextView tvSecondPreviousMonth, @NonNull TextView tvPreviousMonth, @NonNull TextView tvCurrentMonth) {
    this.rootView = rootView;
    this.monthSelector = monthSelector;
    this.tvCheckLabel = tvCheckLabel;
    this.tvConsignmentAll = tvConsignmentAll;
    this.tvAmountCodC = tvAmountCodC;
    this.tvAmountCodR = tvAmountCodR;
    this.emptyConsignment = emptyConsignment;
    this.tvPercentChange = tvPercentChange;
    this.percentChangeBadge = percentChangeBadge;
    this.percentChangeCaption = percentChangeCaption;
    this.ivPercentChangeArrow = ivPercentChangeArrow;
    this.tvCurrentMonthLegend = tvCurrentMonthLegend;
    this.previousMonthLegendDot = previousMonthLegendDot;
    this.tvPreviousMonthLegend = tvPreviousMonthLegend;
    this.codCTab = codCTab;
    this.codRTab = codRTab;
    this.ivCodCIcon = ivCodCIcon;
    this.tvCodCTitle = tvCodCTitle;
    this.tvCodCCurrency = tvCodCCurrency;
    this.codCIndicator = codCIndicator;
    this.codRIndicator = codRIndicator;
    this.ivCodRIcon = ivCodRIcon;
    this.tvCodRTitle = tvCodRTitle;
    this.tvCodRCurrency = tvCodRCurrency;
    this.codContainer = codContainer;
    this.codChart = codChart;
    this.codEmpty = codEmpty;
    this.consignmentChart = consignmentChart;
    this.tvSecondPreviousMonth = tvSecondPreviousMonth;
    this.tvPreviousMonth = tvPreviousMonth;
    this.tvCurrentMonth = tvCurrentMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKerryDashBoardMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root's layout_ attributes unresolved
    // until a container adopts it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKerryDashBoardMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so root is the layout's LinearLayout and
    // not the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_kerry_dash_board_month, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKerryDashBoardMonthBinding bind(@NonNull View rootView) {
    // Set before each of the thirty lookups; after a break it is the id of the view that failed.
    int id;
    // A failed lookup breaks out of the labeled block, skipping the constructor call, to the
    // single throw after it.
    missingId: {
      id = R.id.monthSelector;
      // findChildViewById searches the children of rootView and their descendants, returning null
      // rather than throwing when the id is absent.
      SegmentedButtonGroup monthSelector = ViewBindings.findChildViewById(rootView, id);
      if (monthSelector == null) {
        break missingId;
      }

      id = R.id.tvCheckLabel;
      TextView tvCheckLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLabel == null) {
        break missingId;
      }

      id = R.id.tvConsignmentAll;
      TextView tvConsignmentAll = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignmentAll == null) {
        break missingId;
      }

      id = R.id.tvAmountCodC;
      TextView tvAmountCodC = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCodC == null) {
        break missingId;
      }

      id = R.id.tvAmountCodR;
      TextView tvAmountCodR = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCodR == null) {
        break missingId;
      }

      id = R.id.emptyConsignment;
      // Looked up as plain View, so this check fails only when no view has the id, whatever that
      // view's type.
      View emptyConsignment = ViewBindings.findChildViewById(rootView, id);
      if (emptyConsignment == null) {
        break missingId;
      }

      id = R.id.tvPercentChange;
      TextView tvPercentChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentChange == null) {
        break missingId;
      }

      id = R.id.percentChangeBadge;
      View percentChangeBadge = ViewBindings.findChildViewById(rootView, id);
      if (percentChangeBadge == null) {
        break missingId;
      }

      id = R.id.percentChangeCaption;
      View percentChangeCaption = ViewBindings.findChildViewById(rootView, id);
      if (percentChangeCaption == null) {
        break missingId;
      }

      id = R.id.ivPercentChangeArrow;
      ImageView ivPercentChangeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPercentChangeArrow == null) {
        break missingId;
      }

      id = R.id.tvCurrentMonthLegend;
      TextView tvCurrentMonthLegend = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonthLegend == null) {
        break missingId;
      }

      id = R.id.previousMonthLegendDot;
      View previousMonthLegendDot = ViewBindings.findChildViewById(rootView, id);
      if (previousMonthLegendDot == null) {
        break missingId;
      }

      id = R.id.tvPreviousMonthLegend;
      TextView tvPreviousMonthLegend = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousMonthLegend == null) {
        break missingId;
      }

      id = R.id.codCTab;
      View codCTab = ViewBindings.findChildViewById(rootView, id);
      if (codCTab == null) {
        break missingId;
      }

      id = R.id.codRTab;
      View codRTab = ViewBindings.findChildViewById(rootView, id);
      if (codRTab == null) {
        break missingId;
      }

      id = R.id.ivCodCIcon;
      ImageView ivCodCIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCodCIcon == null) {
        break missingId;
      }

      id = R.id.tvCodCTitle;
      TextView tvCodCTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodCTitle == null) {
        break missingId;
      }

      id = R.id.tvCodCCurrency;
      TextView tvCodCCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCodCCurrency == null) {
        break missingId;
      }

      id = R.id.codCIndicator;
      View codCIndicator = ViewBindings.findChildViewById(rootView, id);
      if (codCIndicator == null) {
        break missingId;
      }

      id = R.id.codRIndicator;
      View codRIndicator = ViewBindings.findChildViewById(rootView, id);
      if (codRIndicator == null) {
        break missingId;
      }

      id = R.id.ivCodRIcon;
      ImageView ivCodRIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCodRIcon == null) {
        break missingId;
      }

      id = R.id.tvCodRTitle;
      TextView tvCodRTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodRTitle == null) {
        break missingId;
      }

      id = R.id.tvCodRCurrency;
      TextView tvCodRCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCodRCurrency == null) {
        break missingId;
      }

      id = R.id.codContainer;
      FrameLayout codContainer = ViewBindings.findChildViewById(rootView, id);
      if (codContainer == null) {
        break missingId;
      }

      id = R.id.codChart;
      // A view with this id that is not a LineChart fails the cast on assignment with
      // ClassCastException, not with the missing-view exception.
      LineChart codChart = ViewBindings.findChildViewById(rootView, id);
      if (codChart == null) {
        break missingId;
      }

      id = R.id.codEmpty;
      View codEmpty = ViewBindings.findChildViewById(rootView, id);
      if (codEmpty == null) {
        break missingId;
      }

      id = R.id.consignmentChart;
      LineChart consignmentChart = ViewBindings.findChildViewById(rootView, id);
      if (consignmentChart == null) {
        break missingId;
      }

      id = R.id.tvSecondPreviousMonth;
      TextView tvSecondPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondPreviousMonth == null) {
        break missingId;
      }

      id = R.id.tvPreviousMonth;
      TextView tvPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousMonth == null) {
        break missingId;
      }

      id = R.id.tvCurrentMonth;
      TextView tvCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonth == null) {
        break missingId;
      }

      // rootView must be the LinearLayout at the top of the layout; a different root type throws
      // ClassCastException even after all thirty views were found.
      return new FragmentKerryDashBoardMonthBinding((LinearLayout) rootView, monthSelector, tvCheckLabel, tvConsignmentAll, tvAmountCodC, tvAmountCodR, emptyConsignment, tvPercentChange, percentChangeBadge, percentChangeCaption, ivPercentChangeArrow, tvCurrentMonthLegend, previousMonthLegendDot, tvPreviousMonthLegend, codCTab, codRTab, ivCodCIcon, tvCodCTitle, tvCodCCurrency, codCIndicator, codRIndicator, ivCodRIcon, tvCodRTitle, tvCodRCurrency, codContainer, codChart, codEmpty, consignmentChart, tvSecondPreviousMonth, tvPreviousMonth, tvCurrentMonth);
    }
    // For example, with tvCodRTitle absent, twenty-one lookups succeed, the twenty-second breaks,
    // and the message ends with the full resource name whose entry part is tvCodRTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing with that name means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
