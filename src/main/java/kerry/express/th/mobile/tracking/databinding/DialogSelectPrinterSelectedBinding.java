/*
 * This binding has only one inflate method, so callers always supply a parent (or null) and an
 * attach flag. That method creates the tree and hands it to bind. bind resolves fourteen child
 * views by id in a fixed order and builds the binding only when all are found; otherwise it
 * throws, naming the first view that is absent. All fields are final and are set once in the
 * private constructor.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Binding for R.layout.dialog_select_printer_selected (SelectPrinterDialog): the searching
 * indicator, the connected printer's name and address, the list of printers found, the not-found
 * row with its retry button, and the two footers (cancel and print, or close). Every view must exist
 * or bind throws.
 */
public final class DialogSelectPrinterSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Declared as ProgressBar, and bind assigns the lookup result to that type. A view of another
   * type under animation_view would therefore fail with ClassCastException in bind.
   */
  @NonNull
  public final ProgressBar animationView;

  @NonNull
  public final LinearLayout layoutSelectPrinter;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout layoutPrinterNotFound;

  @NonNull
  public final Button buttonTryAgain;

  @NonNull
  public final LinearLayout layoutPrintNow;

  /**
   * Typed as TextView, not Button, as are secondButton and thirdButton. Only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView firstButton;

  /**
   * A plain View. bind needs only its id, not any particular subclass.
   */
  @NonNull
  public final View dividerThree;

  @NonNull
  public final TextView secondButton;

  @NonNull
  public final LinearLayout layoutPrintClose;

  @NonNull
  public final TextView thirdButton;

  /**
   * Parameter order matches the field order and bind's lookup order. Several parameters share a
   * type (six TextViews, four LinearLayouts), so a misplaced argument would compile and bind a
   * field to the wrong view.
   */
  private DialogSelectPrinterSelectedBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull ProgressBar animationView, @NonNull LinearLayout layoutSelectPrinter, @NonNull TextView labelFour, @NonNull TextView labelThree, @NonNull RecyclerView recyclerView, @NonNull LinearLayout layoutPrinterNotFound, @NonNull Button buttonTryAgain, @NonNull LinearLayout layoutPrintNow, @NonNull TextView firstButton, @NonNull View dividerThree, @NonNull TextView secondButton, @NonNull LinearLayout layoutPrintClose, @NonNull TextView thirdButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.animationView = animationView;
    this.layoutSelectPrinter = layoutSelectPrinter;
    this.labelFour = labelFour;
    this.labelThree = labelThree;
    this.recyclerView = recyclerView;
    this.layoutPrinterNotFound = layoutPrinterNotFound;
    this.buttonTryAgain = buttonTryAgain;
    this.layoutPrintNow = layoutPrintNow;
    this.firstButton = firstButton;
    this.dividerThree = dividerThree;
    this.secondButton = secondButton;
    this.layoutPrintClose = layoutPrintClose;
    this.thirdButton = thirdButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No single-argument overload exists here, so callers must pass a parent, which may be null, and
   * a flag. With a null parent the flag must be false, since the addView below needs a parent.
   */
  @NonNull
  public static DialogSelectPrinterSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_select_printer_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPrinterSelectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource ids here use snake_case names, each mapped to a camelCase local, such as
      // title_text to titleText. The id variable tracks the one being searched so the failure
      // message can name it.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.animation_view;
      ProgressBar animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.layout_select_printer;
      LinearLayout layoutSelectPrinter = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectPrinter == null) {
        break missingId;
      }

      id = R.id.label_four;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.label_three;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.layout_printer_not_found;
      LinearLayout layoutPrinterNotFound = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrinterNotFound == null) {
        break missingId;
      }

      id = R.id.button_try_again;
      Button buttonTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonTryAgain == null) {
        break missingId;
      }

      id = R.id.layout_print_now;
      LinearLayout layoutPrintNow = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrintNow == null) {
        break missingId;
      }

      id = R.id.first_button;
      TextView firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.divider_three;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      id = R.id.second_button;
      TextView secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.layout_print_close;
      LinearLayout layoutPrintClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrintClose == null) {
        break missingId;
      }

      // This is the last lookup. If only third_button is absent, the other thirteen lookups have
      // already succeeded and their results are discarded.
      id = R.id.third_button;
      TextView thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The cast also requires the layout
      // root to be a LinearLayout.
      return new DialogSelectPrinterSelectedBinding((LinearLayout) rootView, titleText, animationView, layoutSelectPrinter, labelFour, labelThree, recyclerView, layoutPrinterNotFound, buttonTryAgain, layoutPrintNow, firstButton, dividerThree, secondButton, layoutPrintClose, thirdButton);
    }
    // For a missing id, this yields the full resource name, for example one ending in
    // id/third_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
