/*
 * Holds typed references to the 28 views of a summary screen built around a bar chart: the chart,
 * three buttons, a header and eight other layouts, two images, twelve text views and a divider.
 * Only bind is offered, so the caller must already have an inflated view tree whose root is a
 * ConstraintLayout. bind walks the IDs in a fixed order, stops at the first one that is absent and
 * reports it by resource name in a NullPointerException. Once built, every field is final and
 * non-null, so screen code can use them without checks.
 */
package app.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;

import kerry.express.th.mobile.tracking.R;

public final class ChartSummaryBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the passed view to it; getRoot returns it with that
   * narrower type.
   */
  private final ConstraintLayout rootView;

  /**
   * The chart view from the imported charting library; like every public field here it is non-null
   * once bind returns.
   */
  public final BarChart chart;

  public final Button buttonFirst;

  public final Button buttonSecond;

  public final Button buttonThird;

  public final LinearLayout headerLayout;

  public final ConstraintLayout layoutA;

  public final LinearLayout layoutB;

  public final LinearLayout layoutC;

  public final LinearLayout layoutD;

  public final ImageView imageA;

  public final ImageView imageB;

  public final LinearLayout layoutE;

  public final LinearLayout layoutF;

  public final LinearLayout layoutG;

  public final LinearLayout layoutH;

  public final TextView textA;

  public final TextView textB;

  public final TextView textC;

  public final TextView textD;

  public final TextView textE;

  public final TextView textF;

  public final TextView textG;

  public final TextView textH;

  public final TextView textI;

  public final TextView textJ;

  public final TextView textK;

  public final TextView textL;

  /**
   * Typed as a plain View, so callers get only View methods on it, and bind accepts any view class
   * found under R.id.view_line.
   */
  public final View divider;

  /**
   * Private and fed only by bind, which passes the views in the same order it looks them up. Many
   * parameters share a type, such as the twelve TextViews, so swapping two arguments would still
   * compile but would silently point fields at the wrong views.
   */
  private ChartSummaryBinding(ConstraintLayout rootView, BarChart chart,
      Button buttonFirst, Button buttonSecond, Button buttonThird,
      LinearLayout headerLayout, ConstraintLayout layoutA,
      LinearLayout layoutB, LinearLayout layoutC, LinearLayout layoutD,
      ImageView imageA, ImageView imageB, LinearLayout layoutE,
      LinearLayout layoutF, LinearLayout layoutG, LinearLayout layoutH,
      TextView textA, TextView textB, TextView textC,
      TextView textD, TextView textE, TextView textF,
      TextView textG, TextView textH, TextView textI,
      TextView textJ, TextView textK, TextView textL,
      View divider) {
    this.rootView = rootView;
    this.chart = chart;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.buttonThird = buttonThird;
    this.headerLayout = headerLayout;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    this.layoutD = layoutD;
    this.imageA = imageA;
    this.imageB = imageB;
    this.layoutE = layoutE;
    this.layoutF = layoutF;
    this.layoutG = layoutG;
    this.layoutH = layoutH;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.textE = textE;
    this.textF = textF;
    this.textG = textG;
    this.textH = textH;
    this.textI = textI;
    this.textJ = textJ;
    this.textK = textK;
    this.textL = textL;
    this.divider = divider;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, not a copy or a new lookup.
    return rootView;
  }

  /**
   * rootView must be the root of the expected layout; passing one of its children makes the
   * lookups above that child fail, or makes the final cast fail.
   */
  public static ChartSummaryBinding bind(View rootView) {
    // Look up each required child view; leave the block at the first one that is missing.
    int id;
    missingId: {
      id = R.id.chart;
      // findChildViewById is generic in its return type, so the local's declared type decides the
      // cast. A view with this ID but of another class throws ClassCastException here rather than
      // ending in the NullPointerException below.
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // The three buttons are checked first, second, third, so if several are missing, the message
      // names button_first.
      id = R.id.button_first;
      Button buttonFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }

      id = R.id.button_second;
      Button buttonSecond = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecond == null) {
        break missingId;
      }

      id = R.id.button_third;
      Button buttonThird = ViewBindings.findChildViewById(rootView, id);
      if (buttonThird == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.layout_a;
      // layoutA is the only ConstraintLayout among the layout lookups; the others are
      // LinearLayout. Changing a container's type in the layout means changing both this local and
      // the matching field.
      ConstraintLayout layoutA = ViewBindings.findChildViewById(rootView, id);
      if (layoutA == null) {
        break missingId;
      }

      id = R.id.layout_b;
      LinearLayout layoutB = ViewBindings.findChildViewById(rootView, id);
      if (layoutB == null) {
        break missingId;
      }

      id = R.id.layout_c;
      LinearLayout layoutC = ViewBindings.findChildViewById(rootView, id);
      if (layoutC == null) {
        break missingId;
      }

      id = R.id.layout_d;
      LinearLayout layoutD = ViewBindings.findChildViewById(rootView, id);
      if (layoutD == null) {
        break missingId;
      }

      id = R.id.image_a;
      ImageView imageA = ViewBindings.findChildViewById(rootView, id);
      if (imageA == null) {
        break missingId;
      }

      id = R.id.image_b;
      ImageView imageB = ViewBindings.findChildViewById(rootView, id);
      if (imageB == null) {
        break missingId;
      }

      id = R.id.layout_e;
      LinearLayout layoutE = ViewBindings.findChildViewById(rootView, id);
      if (layoutE == null) {
        break missingId;
      }

      id = R.id.layout_f;
      LinearLayout layoutF = ViewBindings.findChildViewById(rootView, id);
      if (layoutF == null) {
        break missingId;
      }

      id = R.id.layout_g;
      LinearLayout layoutG = ViewBindings.findChildViewById(rootView, id);
      if (layoutG == null) {
        break missingId;
      }

      id = R.id.layout_h;
      LinearLayout layoutH = ViewBindings.findChildViewById(rootView, id);
      if (layoutH == null) {
        break missingId;
      }

      id = R.id.text_a;
      // The twelve text views are checked one after another. A layout missing both text_c and
      // text_k reports only text_c, because the block is left at the first gap.
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = R.id.text_b;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      id = R.id.text_c;
      TextView textC = ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      id = R.id.text_d;
      TextView textD = ViewBindings.findChildViewById(rootView, id);
      if (textD == null) {
        break missingId;
      }

      id = R.id.text_e;
      TextView textE = ViewBindings.findChildViewById(rootView, id);
      if (textE == null) {
        break missingId;
      }

      id = R.id.text_f;
      TextView textF = ViewBindings.findChildViewById(rootView, id);
      if (textF == null) {
        break missingId;
      }

      id = R.id.text_g;
      TextView textG = ViewBindings.findChildViewById(rootView, id);
      if (textG == null) {
        break missingId;
      }

      id = R.id.text_h;
      TextView textH = ViewBindings.findChildViewById(rootView, id);
      if (textH == null) {
        break missingId;
      }

      id = R.id.text_i;
      TextView textI = ViewBindings.findChildViewById(rootView, id);
      if (textI == null) {
        break missingId;
      }

      id = R.id.text_j;
      TextView textJ = ViewBindings.findChildViewById(rootView, id);
      if (textJ == null) {
        break missingId;
      }

      id = R.id.text_k;
      TextView textK = ViewBindings.findChildViewById(rootView, id);
      if (textK == null) {
        break missingId;
      }

      id = R.id.text_l;
      TextView textL = ViewBindings.findChildViewById(rootView, id);
      if (textL == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Checked last, so a missing divider is reported only when all 27 earlier views were found.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when none of the 28 lookups broke out. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ChartSummaryBinding((ConstraintLayout) rootView, chart, buttonFirst, buttonSecond,
          buttonThird, headerLayout, layoutA, layoutB, layoutC, layoutD, imageA, imageB, layoutE,
          layoutF, layoutG, layoutH, textA, textB, textC, textD, textE, textF, textG, textH, textI,
          textJ, textK, textL, divider);
    }
    // Each step assigns id before its lookup, so here id holds the ID that failed; getResourceName
    // converts it to the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
