/*
 * Maps a dashboard layout's child views to typed fields so callers can reach them without repeated
 * lookups. inflate builds the view tree and passes it to bind. bind looks up each required view by
 * id in a fixed order and, if all of them exist, hands them to the private constructor, which only
 * stores them. If a lookup fails, bind stops at the first missing id and throws with that id's
 * resource name, so a returned binding never holds a null view. The root is exposed through
 * getRoot and is also stored as the first panel.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.github.mikephil.charting.charts.LineChart;

public final class DashBoardMonthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Not looked up by id: bind assigns the root view itself here, so panelA and getRoot() refer to
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout panelA;

  @NonNull
  public final ConstraintLayout panelB;

  @NonNull
  public final ConstraintLayout panelC;

  @NonNull
  public final ConstraintLayout panelD;

  @NonNull
  public final ConstraintLayout panelE;

  @NonNull
  public final ConstraintLayout panelF;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final ImageView imageExtra;

  @NonNull
  public final SegmentedButton segmentedLeft;

  /**
   * Line chart from the charting library. Like every field here it is non-null once bind returns,
   * so callers can configure it without null checks.
   */
  @NonNull
  public final LineChart chartPrimary;

  @NonNull
  public final LineChart chartSecondary;

  @NonNull
  public final LinearLayout rowPrimary;

  @NonNull
  public final LinearLayout rowSecondary;

  @NonNull
  public final SegmentedButton segmentedRight;

  /**
   * bind looks up the three SegmentedButton fields separately from this group and does not check
   * that they are its children.
   */
  @NonNull
  public final SegmentedButtonGroup segmentGroup;

  @NonNull
  public final SegmentedButton segmentedBottom;

  @NonNull
  public final View dividerView;

  /**
   * The root passed to bind, cast to ConstraintLayout there. It is kept private and exposed only
   * through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * label1 through label17 are looked up in numeric order, so when several are missing the error
   * names the lowest-numbered one.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  @NonNull
  public final TextView label9;

  @NonNull
  public final TextView label10;

  @NonNull
  public final TextView label11;

  @NonNull
  public final TextView label12;

  @NonNull
  public final TextView label13;

  @NonNull
  public final TextView label14;

  @NonNull
  public final TextView label15;

  @NonNull
  public final TextView label16;

  @NonNull
  public final TextView label17;

  /**
   * Only stores its arguments. The parameter order differs from the field declaration order:
   * toolbarLayout follows panelF, titleText and subtitleText follow rowSecondary, and the labels
   * come before segmentedBottom. The call at the end of bind must follow this order exactly,
   * because swapping two arguments of the same type still compiles and silently binds the wrong
   * views.
   */
  private DashBoardMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ConstraintLayout panelA,
      @NonNull ConstraintLayout panelB, @NonNull ConstraintLayout panelC,
      @NonNull ConstraintLayout panelD, @NonNull ConstraintLayout panelE,
      @NonNull ConstraintLayout panelF, @NonNull ConstraintLayout toolbarLayout,
      @NonNull ImageView imageTop, @NonNull ImageView imageLeft, @NonNull ImageView imageRight,
      @NonNull ImageView imageBottom, @NonNull ImageView imageExtra,
      @NonNull SegmentedButton segmentedLeft, @NonNull LineChart chartPrimary,
      @NonNull LineChart chartSecondary, @NonNull LinearLayout rowPrimary,
      @NonNull LinearLayout rowSecondary, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull SegmentedButton segmentedRight,
      @NonNull SegmentedButtonGroup segmentGroup, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull TextView label3, @NonNull TextView label4,
      @NonNull TextView label5, @NonNull TextView label6, @NonNull TextView label7,
      @NonNull TextView label8, @NonNull TextView label9, @NonNull TextView label10,
      @NonNull TextView label11, @NonNull TextView label12, @NonNull TextView label13,
      @NonNull TextView label14, @NonNull TextView label15, @NonNull TextView label16,
      @NonNull TextView label17, @NonNull SegmentedButton segmentedBottom,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.panelA = panelA;
    this.panelB = panelB;
    this.panelC = panelC;
    this.panelD = panelD;
    this.panelE = panelE;
    this.panelF = panelF;
    this.imageTop = imageTop;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.imageBottom = imageBottom;
    this.imageExtra = imageExtra;
    this.segmentedLeft = segmentedLeft;
    this.chartPrimary = chartPrimary;
    this.chartSecondary = chartSecondary;
    this.rowPrimary = rowPrimary;
    this.rowSecondary = rowSecondary;
    this.segmentedRight = segmentedRight;
    this.segmentGroup = segmentGroup;
    this.segmentedBottom = segmentedBottom;
    this.dividerView = dividerView;
    this.toolbarLayout = toolbarLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.label11 = label11;
    this.label12 = label12;
    this.label13 = label13;
    this.label14 = label14;
    this.label15 = label15;
    this.label16 = label16;
    this.label17 = label17;
  }

  /**
   * Returns the same object as panelA. The return type is narrowed to ConstraintLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the dash_board_month view tree and binds it in one step. When attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static DashBoardMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from the parent without attaching it yet. Attaching is done explicitly below, so the same
    // path serves both values of attachToParent.
    View root = inflater.inflate(R.layout.dash_board_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child id makes bind throw here, before the caller receives a binding.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id. The root must be a ConstraintLayout,
   * or the casts below throw ClassCastException.
   */
  @NonNull
  public static DashBoardMonthBinding bind(@NonNull View rootView) {
    // id is assigned just before each lookup, so after a break it still holds the id that was not
    // found. The error path relies on this.
    int id;
    // Labeled block: each break skips the successful return and falls through to the error path.
    // The String named missingId further down is a separate local variable; labels and variables
    // do not share names in Java.
    missingId: {
      id = R.id.contentLayout;
      // findChildViewById is generic, so a view with this id but a different type fails with
      // ClassCastException at this assignment rather than returning null.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root layout itself doubles as the first panel
      ConstraintLayout panelA = (ConstraintLayout) rootView;

      // The panels are looked up from panelB onward, because panelA is the root and needs no
      // lookup.
      id = R.id.panelB;
      ConstraintLayout panelB = ViewBindings.findChildViewById(rootView, id);
      if (panelB == null) {
        break missingId;
      }

      id = R.id.panelC;
      ConstraintLayout panelC = ViewBindings.findChildViewById(rootView, id);
      if (panelC == null) {
        break missingId;
      }

      id = R.id.panelD;
      ConstraintLayout panelD = ViewBindings.findChildViewById(rootView, id);
      if (panelD == null) {
        break missingId;
      }

      id = R.id.panelE;
      ConstraintLayout panelE = ViewBindings.findChildViewById(rootView, id);
      if (panelE == null) {
        break missingId;
      }

      id = R.id.panelF;
      ConstraintLayout panelF = ViewBindings.findChildViewById(rootView, id);
      if (panelF == null) {
        break missingId;
      }

      // Looked up right after the panels, in the same order as the constructor parameters, even
      // though the field is declared later.
      id = R.id.toolbarLayout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.imageTop;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.imageLeft;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.imageRight;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.imageBottom;
      ImageView imageBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageBottom == null) {
        break missingId;
      }

      id = R.id.imageExtra;
      ImageView imageExtra = ViewBindings.findChildViewById(rootView, id);
      if (imageExtra == null) {
        break missingId;
      }

      id = R.id.segmentedLeft;
      SegmentedButton segmentedLeft = ViewBindings.findChildViewById(rootView, id);
      if (segmentedLeft == null) {
        break missingId;
      }

      // Both charts must be present. A missing chart fails the whole bind just like a missing
      // label.
      id = R.id.chartPrimary;
      LineChart chartPrimary = ViewBindings.findChildViewById(rootView, id);
      if (chartPrimary == null) {
        break missingId;
      }

      id = R.id.chartSecondary;
      LineChart chartSecondary = ViewBindings.findChildViewById(rootView, id);
      if (chartSecondary == null) {
        break missingId;
      }

      id = R.id.rowPrimary;
      LinearLayout rowPrimary = ViewBindings.findChildViewById(rootView, id);
      if (rowPrimary == null) {
        break missingId;
      }

      id = R.id.rowSecondary;
      LinearLayout rowSecondary = ViewBindings.findChildViewById(rootView, id);
      if (rowSecondary == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.segmentedRight;
      SegmentedButton segmentedRight = ViewBindings.findChildViewById(rootView, id);
      if (segmentedRight == null) {
        break missingId;
      }

      id = R.id.segmentGroup;
      SegmentedButtonGroup segmentGroup = ViewBindings.findChildViewById(rootView, id);
      if (segmentGroup == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label4;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.label5;
      TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.label6;
      TextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.label7;
      TextView label7 = ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      id = R.id.label8;
      TextView label8 = ViewBindings.findChildViewById(rootView, id);
      if (label8 == null) {
        break missingId;
      }

      id = R.id.label9;
      TextView label9 = ViewBindings.findChildViewById(rootView, id);
      if (label9 == null) {
        break missingId;
      }

      id = R.id.label10;
      TextView label10 = ViewBindings.findChildViewById(rootView, id);
      if (label10 == null) {
        break missingId;
      }

      id = R.id.label11;
      TextView label11 = ViewBindings.findChildViewById(rootView, id);
      if (label11 == null) {
        break missingId;
      }

      id = R.id.label12;
      TextView label12 = ViewBindings.findChildViewById(rootView, id);
      if (label12 == null) {
        break missingId;
      }

      id = R.id.label13;
      TextView label13 = ViewBindings.findChildViewById(rootView, id);
      if (label13 == null) {
        break missingId;
      }

      id = R.id.label14;
      TextView label14 = ViewBindings.findChildViewById(rootView, id);
      if (label14 == null) {
        break missingId;
      }

      id = R.id.label15;
      TextView label15 = ViewBindings.findChildViewById(rootView, id);
      if (label15 == null) {
        break missingId;
      }

      id = R.id.label16;
      TextView label16 = ViewBindings.findChildViewById(rootView, id);
      if (label16 == null) {
        break missingId;
      }

      id = R.id.label17;
      TextView label17 = ViewBindings.findChildViewById(rootView, id);
      if (label17 == null) {
        break missingId;
      }

      id = R.id.segmentedBottom;
      SegmentedButton segmentedBottom = ViewBindings.findChildViewById(rootView, id);
      if (segmentedBottom == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type with this id is accepted. The other lookups
      // require the exact declared type.
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The same root object is passed twice: once as
      // the private root and once as panelA.
      return new DashBoardMonthBinding((ConstraintLayout) rootView, contentLayout, panelA, panelB,
          panelC, panelD, panelE, panelF, toolbarLayout, imageTop, imageLeft, imageRight,
          imageBottom, imageExtra, segmentedLeft, chartPrimary, chartSecondary, rowPrimary,
          rowSecondary, titleText, subtitleText, segmentedRight, segmentGroup, label1, label2,
          label3, label4, label5, label6, label7, label8, label9, label10, label11, label12, label13,
          label14, label15, label16, label17, segmentedBottom, dividerView);
    }
    // Example: if label5 is absent, the lookups up to label4 succeed, id holds R.id.label5, and
    // getResourceName returns the full "package:id/label5" form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never see a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
