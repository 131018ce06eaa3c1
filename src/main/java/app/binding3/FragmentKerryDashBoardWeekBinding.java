/*
 * Holds typed references to the twenty-seven child views of a LinearLayout-rooted weekly dashboard
 * screen. These cover two tab blocks with icons, titles, amounts, subtitles and TabLayout
 * indicators and buttons, two BarChart views from the charting library, count and percentage
 * texts, an empty-state layout and a RecyclerView list. The inflate overloads create the view tree
 * and hand its root to bind, which resolves every id in a fixed order before calling the private
 * constructor. A single missing view makes bind throw instead of returning. The binding sets no
 * data itself; it only stores the views found.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the fragment_kerry_dash_board_week layout.
 */
public final class FragmentKerryDashBoardWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first tab block consists of tab0Icon, tab0Title, tab0Amount and tab0Subtitle. Their tab1
   * counterparts are separate views with their own ids, so the layout must declare both sets.
   */
  @NonNull
  public final ImageView tab0Icon;

  @NonNull
  public final TextView tab0Title;

  @NonNull
  public final TextView tab0Amount;

  @NonNull
  public final TextView tab0Subtitle;

  /**
   * Typed as TabLayout, so the view with this id must be a TabLayout or subclass; the same holds
   * for tab1Indicator, tab0Button and tab1Button.
   */
  @NonNull
  public final TabLayout tab0Indicator;

  /**
   * Comes between the two tab blocks in the lookup order, so a missing tabTitleText is reported
   * before any tab1 view is checked.
   */
  @NonNull
  public final TextView tabTitleText;

  @NonNull
  public final TabLayout tab1Indicator;

  @NonNull
  public final ImageView tab1Icon;

  @NonNull
  public final TextView tab1Title;

  @NonNull
  public final TextView tab1Amount;

  @NonNull
  public final TextView tab1Subtitle;

  /**
   * Declared as a LinearLayout, not a plain View, so a view of another class under this id fails
   * bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout dividerView;

  /**
   * barChart and stackedChart are two separate BarChart instances found by distinct ids; both must
   * exist for bind to succeed.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView emptyChartText;

  @NonNull
  public final TextView totalCountText;

  @NonNull
  public final TextView podCountText;

  @NonNull
  public final TextView pupCountText;

  @NonNull
  public final TextView rtnCountText;

  @NonNull
  public final TextView percentText;

  /**
   * Checked after percentText but before percentLabel and percentIcon. Its place in the lookup
   * order, not its nesting in the layout, decides which missing id is reported first.
   */
  @NonNull
  public final FrameLayout percentContainer;

  @NonNull
  public final TextView percentLabel;

  @NonNull
  public final ImageView percentIcon;

  /**
   * emptyView and emptyChartText are both required by bind regardless of visibility. A view set to
   * gone in the layout is still found, while one removed from the layout is not.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final BarChart stackedChart;

  /**
   * Only located here; this class attaches no adapter or layout manager to the list.
   */
  @NonNull
  public final RecyclerView weekList;

  /**
   * tab0Button and tab1Button are looked up last, so a layout missing either one fails only after
   * every other id has been resolved.
   */
  @NonNull
  public final TabLayout tab0Button;

  @NonNull
  public final TabLayout tab1Button;

  /**
   * Private so that instances come only from bind, which has already confirmed each argument; the
   * constructor stores them unchecked.
   */
  private FragmentKerryDashBoardWeekBinding(@NonNull LinearLayout rootView, @NonNull ImageView tab0Icon, @NonNull TextView tab0Title, @NonNull TextView tab0Amount, @NonNull TextView tab0Subtitle, @NonNull TabLayout tab0Indicator, @NonNull TextView tabTitleText, @NonNull TabLayout tab1Indicator, @NonNull ImageView tab1Icon, @NonNull TextView tab1Title, @NonNull TextView tab1Amount, @NonNull TextView tab1Subtitle, @NonNull LinearLayout dividerView, @NonNull BarChart barChart, @NonNull TextView emptyChartText, @NonNull TextView totalCountText, @NonNull TextView podCountText, @NonNull TextView pupCountText, @NonNull TextView rtnCountText, @NonNull TextView percentText, @NonNull FrameLayout percentContainer, @NonNull TextView percentLabel, @NonNull ImageView percentIcon, @NonNull LinearLayout emptyView, @NonNull BarChart stackedChart, @NonNull RecyclerView weekList, @NonNull TabLayout tab0Button, @NonNull TabLayout tab1Button) {
    this.rootView = rootView;
    this.tab0Icon = tab0Icon;
    this.tab0Title = tab0Title;
    this.tab0Amount = tab0Amount;
    this.tab0Subtitle = tab0Subtitle;
    this.tab0Indicator = tab0Indicator;
    this.tabTitleText = tabTitleText;
    this.tab1Indicator = tab1Indicator;
    this.tab1Icon = tab1Icon;
    this.tab1Title = tab1Title;
    this.tab1Amount = tab1Amount;
    this.tab1Subtitle = tab1Subtitle;
    this.dividerView = dividerView;
    this.barChart = barChart;
    this.emptyChartText = emptyChartText;
    this.totalCountText = totalCountText;
    this.podCountText = podCountText;
    this.pupCountText = pupCountText;
    this.rtnCountText = rtnCountText;
    this.percentText = percentText;
    this.percentContainer = percentContainer;
    this.percentLabel = percentLabel;
    this.percentIcon = percentIcon;
    this.emptyView = emptyView;
    this.stackedChart = stackedChart;
    this.weekList = weekList;
    this.tab0Button = tab0Button;
    this.tab1Button = tab1Button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKerryDashBoardWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes cannot become LayoutParams and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKerryDashBoardWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the inflater returns the layout root, not the parent; parent is
    // passed only to build suitable LayoutParams.
    View root = inflater.inflate(R.layout.fragment_kerry_dash_board_week, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKerryDashBoardWeekBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it identifies the first view, in
    // the order below, that was not found.
    int id;
    // Every failed lookup breaks to the code after this block; reaching the end of the block means
    // all twenty-seven views were found.
    missingId: {
      id = R.id.tab0Icon;
      // findChildViewById returns null when no view below rootView has the id, and its result is
      // cast to the variable's type, so a wrongly typed view throws ClassCastException here.
      ImageView tab0Icon = ViewBindings.findChildViewById(rootView, id);
      if (tab0Icon == null) {
        break missingId;
      }

      id = R.id.tab0Title;
      TextView tab0Title = ViewBindings.findChildViewById(rootView, id);
      if (tab0Title == null) {
        break missingId;
      }

      id = R.id.tab0Amount;
      TextView tab0Amount = ViewBindings.findChildViewById(rootView, id);
      if (tab0Amount == null) {
        break missingId;
      }

      id = R.id.tab0Subtitle;
      TextView tab0Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (tab0Subtitle == null) {
        break missingId;
      }

      id = R.id.tab0Indicator;
      TabLayout tab0Indicator = ViewBindings.findChildViewById(rootView, id);
      if (tab0Indicator == null) {
        break missingId;
      }

      id = R.id.tabTitleText;
      TextView tabTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleText == null) {
        break missingId;
      }

      id = R.id.tab1Indicator;
      TabLayout tab1Indicator = ViewBindings.findChildViewById(rootView, id);
      if (tab1Indicator == null) {
        break missingId;
      }

      id = R.id.tab1Icon;
      ImageView tab1Icon = ViewBindings.findChildViewById(rootView, id);
      if (tab1Icon == null) {
        break missingId;
      }

      id = R.id.tab1Title;
      TextView tab1Title = ViewBindings.findChildViewById(rootView, id);
      if (tab1Title == null) {
        break missingId;
      }

      id = R.id.tab1Amount;
      TextView tab1Amount = ViewBindings.findChildViewById(rootView, id);
      if (tab1Amount == null) {
        break missingId;
      }

      id = R.id.tab1Subtitle;
      TextView tab1Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (tab1Subtitle == null) {
        break missingId;
      }

      id = R.id.dividerView;
      LinearLayout dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.emptyChartText;
      TextView emptyChartText = ViewBindings.findChildViewById(rootView, id);
      if (emptyChartText == null) {
        break missingId;
      }

      id = R.id.totalCountText;
      TextView totalCountText = ViewBindings.findChildViewById(rootView, id);
      if (totalCountText == null) {
        break missingId;
      }

      id = R.id.podCountText;
      TextView podCountText = ViewBindings.findChildViewById(rootView, id);
      if (podCountText == null) {
        break missingId;
      }

      id = R.id.pupCountText;
      TextView pupCountText = ViewBindings.findChildViewById(rootView, id);
      if (pupCountText == null) {
        break missingId;
      }

      id = R.id.rtnCountText;
      TextView rtnCountText = ViewBindings.findChildViewById(rootView, id);
      if (rtnCountText == null) {
        break missingId;
      }

      id = R.id.percentText;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.percentContainer;
      FrameLayout percentContainer = ViewBindings.findChildViewById(rootView, id);
      if (percentContainer == null) {
        break missingId;
      }

      id = R.id.percentLabel;
      TextView percentLabel = ViewBindings.findChildViewById(rootView, id);
      if (percentLabel == null) {
        break missingId;
      }

      id = R.id.percentIcon;
      ImageView percentIcon = ViewBindings.findChildViewById(rootView, id);
      if (percentIcon == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.stackedChart;
      BarChart stackedChart = ViewBindings.findChildViewById(rootView, id);
      if (stackedChart == null) {
        break missingId;
      }

      id = R.id.weekList;
      RecyclerView weekList = ViewBindings.findChildViewById(rootView, id);
      if (weekList == null) {
        break missingId;
      }

      id = R.id.tab0Button;
      TabLayout tab0Button = ViewBindings.findChildViewById(rootView, id);
      if (tab0Button == null) {
        break missingId;
      }

      id = R.id.tab1Button;
      TabLayout tab1Button = ViewBindings.findChildViewById(rootView, id);
      if (tab1Button == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException even though
      // every child was found.
      return new FragmentKerryDashBoardWeekBinding((LinearLayout) rootView, tab0Icon, tab0Title, tab0Amount, tab0Subtitle, tab0Indicator, tabTitleText, tab1Indicator, tab1Icon, tab1Title, tab1Amount, tab1Subtitle, dividerView, barChart, emptyChartText, totalCountText, podCountText, pupCountText, rtnCountText, percentText, percentContainer, percentLabel, percentIcon, emptyView, stackedChart, weekList, tab0Button, tab1Button);
    }
    // Resolves the id to its package:type/name string, so a missing week list is reported with a
    // name ending in id/weekList.
    String missingId = rootView.getResources().getResourceName(id);
    // On failure the caller gets this exception and no binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
