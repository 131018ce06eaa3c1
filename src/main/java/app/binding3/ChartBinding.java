/*
 * Binds a ConstraintLayout root, which contains a BarChart, three buttons and a set of layouts,
 * icons and text views, to final public fields through the static bind method. Callers pass an
 * already inflated root. bind performs twenty-eight id lookups in a fixed order inside a labeled
 * block. The first null result breaks out with id holding the missing id, which is then turned
 * into a NullPointerException message.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;

public final class ChartBinding implements ViewBinding {
  /**
   * Stored privately and exposed only through getRoot. It is the same object as the View given to
   * bind, after a cast.
   */
  private final ConstraintLayout rootView;

  /**
   * Found by its id like the other views. bind only locates the chart and does not configure it.
   */
  public final BarChart chart;

  public final Button firstButton;

  public final Button secondButton;

  public final Button thirdButton;

  public final LinearLayout topLayout;

  public final LinearLayout dataLayout;

  /**
   * Found among the descendants of the root's children, so it is never rootView itself, even
   * though both are ConstraintLayouts.
   */
  public final ConstraintLayout contentLayout;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final LinearLayout legendLayout;

  public final LinearLayout summaryLayout;

  public final LinearLayout detailLayout;

  public final LinearLayout footerLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public final TextView unitText;

  public final TextView labelText;

  public final TextView dateText;

  public final TextView timeText;

  public final TextView minText;

  public final TextView maxText;

  public final TextView avgText;

  public final TextView totalText;

  public final TextView noteText;

  /**
   * Typed as plain View, so the lookup accepts any view class that carries R.id.empty_view.
   */
  public final View emptyView;

  /**
   * Parameter order matches both the argument order in bind's final call and the assignment order
   * below. Changing one without the others would silently swap views of the same type, such as the
   * eight LinearLayouts or the twelve TextViews.
   */
  private ChartBinding(ConstraintLayout rootView, BarChart chart,
      Button firstButton, Button secondButton, Button thirdButton,
      LinearLayout topLayout, LinearLayout dataLayout,
      ConstraintLayout contentLayout, LinearLayout leftLayout,
      LinearLayout rightLayout, ImageView leftIcon,
      ImageView rightIcon, LinearLayout legendLayout,
      LinearLayout summaryLayout, LinearLayout detailLayout,
      LinearLayout footerLayout, TextView titleText,
      TextView subtitleText, TextView valueText, TextView unitText,
      TextView labelText, TextView dateText, TextView timeText,
      TextView minText, TextView maxText, TextView avgText,
      TextView totalText, TextView noteText, View emptyView) {
    this.rootView = rootView;
    this.chart = chart;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.topLayout = topLayout;
    this.dataLayout = dataLayout;
    this.contentLayout = contentLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.legendLayout = legendLayout;
    this.summaryLayout = summaryLayout;
    this.detailLayout = detailLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.labelText = labelText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.minText = minText;
    this.maxText = maxText;
    this.avgText = avgText;
    this.totalText = totalText;
    this.noteText = noteText;
    this.emptyView = emptyView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * findChildViewById returns its result already cast to the local's declared type. A view with a
   * matching id but a different class therefore fails with ClassCastException rather than the
   * missing-view exception.
   */
  public static ChartBinding bind(View rootView) {
    int id;
    // Each id is assigned before its lookup, so at any break id names the first absent view in
    // this order.
    missingId: {
      id = R.id.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // The three buttons are looked up in sequence. If first_button is missing, second_button and
      // third_button are never searched.
      id = R.id.first_button;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.third_button;
      Button thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      // Views nested inside this layout are still found by the later lookups, because each search
      // covers every descendant of the root's children.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.legend_layout;
      LinearLayout legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }

      id = R.id.summary_layout;
      LinearLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The text views from title_text through note_text are required just like the layouts, so
      // any one of them missing aborts the whole bind.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.unit_text;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.min_text;
      TextView minText = ViewBindings.findChildViewById(rootView, id);
      if (minText == null) {
        break missingId;
      }

      id = R.id.max_text;
      TextView maxText = ViewBindings.findChildViewById(rootView, id);
      if (maxText == null) {
        break missingId;
      }

      id = R.id.avg_text;
      TextView avgText = ViewBindings.findChildViewById(rootView, id);
      if (avgText == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // This is the last lookup, so its absence is reported only after all twenty-seven earlier
      // views were found.
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout. Any other root type
      // fails here with ClassCastException, after every lookup has succeeded.
      return new ChartBinding((ConstraintLayout) rootView, chart, firstButton, secondButton, thirdButton, topLayout, dataLayout, contentLayout, leftLayout, rightLayout, leftIcon, rightIcon, legendLayout, summaryLayout, detailLayout, footerLayout, titleText, subtitleText, valueText, unitText, labelText, dateText, timeText, minText, maxText, avgText, totalText, noteText, emptyView);
    }
    // Example: with date_text absent, the lookups through label_text succeed and id equals
    // R.id.date_text at the break. The exception message is the fixed prefix followed by that id's
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
