/*
 * Wraps an inflated card layout and keeps direct references to its content layout and six text
 * views, so callers can reach them without repeated lookups. inflate builds the view tree from a
 * layout resource, attaches it to a parent if asked, then hands the root to bind. bind resolves
 * every child by ID and either returns a filled binding or throws, naming the first ID it could
 * not find. Every field is final, so a binding stays tied to one view tree for its whole life.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kerry.express.th.mobile.tracking.R;

public final class CardSummaryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with the narrower CardView type.
   */
  private final CardView rootView;

  public final ConstraintLayout contentLayout;

  public final TextView labelA;

  public final TextView labelB;

  public final TextView labelC;

  public final TextView labelD;

  public final TextView labelE;

  public final TextView labelF;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private CardSummaryBinding(CardView rootView, ConstraintLayout contentLayout,
      TextView labelA, TextView labelB, TextView labelC,
      TextView labelD, TextView labelE, TextView labelF) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.labelA = labelA;
    this.labelB = labelB;
    this.labelC = labelC;
    this.labelD = labelD;
    this.labelE = labelE;
    this.labelF = labelF;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static CardSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that container, while
    // false keeps the root detached. Attaching happens just below, so one path serves both cases.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(2131559094, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardSummaryBinding bind(View rootView) {
    // Look up each required child view; leave the block at the first one that is missing.
    int id;
    // id is declared outside the block so that, after a break, it still holds the ID of the lookup
    // that failed.
    missingId: {
      id = R.id.constraint_summary_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.summary_value_0;
      TextView labelA = ViewBindings.findChildViewById(rootView, id);
      if (labelA == null) {
        break missingId;
      }

      id = R.id.summary_value_1;
      TextView labelB = ViewBindings.findChildViewById(rootView, id);
      if (labelB == null) {
        break missingId;
      }

      id = R.id.summary_value_2;
      TextView labelC = ViewBindings.findChildViewById(rootView, id);
      if (labelC == null) {
        break missingId;
      }

      id = R.id.summary_value_4;
      TextView labelD = ViewBindings.findChildViewById(rootView, id);
      if (labelD == null) {
        break missingId;
      }

      id = R.id.summary_value_5;
      TextView labelE = ViewBindings.findChildViewById(rootView, id);
      if (labelE == null) {
        break missingId;
      }

      id = R.id.summary_value_6;
      TextView labelF = ViewBindings.findChildViewById(rootView, id);
      if (labelF == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView, even when every child
      // was found.
      return new CardSummaryBinding((CardView) rootView, contentLayout, labelA, labelB, labelC,
          labelD, labelE, labelF);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; for
    // example, a missing content layout reports the name behind R.id.constraint_summary_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
