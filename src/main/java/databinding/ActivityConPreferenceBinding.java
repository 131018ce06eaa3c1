/*
 * Holds direct references to the views of the activity_con_preference layout: a toolbar, a
 * no-pre-call switch and its option panel, a date line with its select button, controls to add or
 * change a delivery instruction, a card with a title, a subtitle and an image, and a contact name
 * and number block. Either inflate overload builds the layout and passes it to bind. bind looks up
 * the sixteen children in a fixed order and throws on the first one missing, so a built instance
 * always holds every view. The root must be a LinearLayout.
 */
package databinding;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the activity_con_preference layout (ConPreferenceActivity).
 */
public final class ActivityConPreferenceBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot and cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Like every field below, set once in the constructor and never null, because bind builds
   * nothing until its view was found.
   */
  @NonNull
  public final SwitchCompat switchNoPreCall;

  /**
   * The panel found under the id layoutNoPreCallOption, placed next to the switch above.
   */
  @NonNull
  public final LinearLayout layoutNoPreCallOption;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final Button btnSelectDate;

  /**
   * Both this panel and btnAddDeliveryInstruction are looked up separately, so each of them must
   * exist in the layout under its own id.
   */
  @NonNull
  public final LinearLayout layoutAddDeliveryInstruction;

  @NonNull
  public final Button btnAddDeliveryInstruction;

  @NonNull
  public final CardView cardViewConPreference;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final ImageView imageViewDeliveryInstruction;

  @NonNull
  public final Button btnChangeDeliveryInstruction;

  @NonNull
  public final LinearLayout layoutContactName;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewTopContact;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactNumber;

  /**
   * Private, so instances come only from bind, after all sixteen lookups succeeded.
   */
  private ActivityConPreferenceBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull SwitchCompat switchNoPreCall, @NonNull LinearLayout layoutNoPreCallOption, @NonNull TextView tvSelectedDate, @NonNull Button btnSelectDate, @NonNull LinearLayout layoutAddDeliveryInstruction, @NonNull Button btnAddDeliveryInstruction, @NonNull CardView cardViewConPreference, @NonNull TextView tvTitle, @NonNull TextView tvSubTitle, @NonNull ImageView imageViewDeliveryInstruction, @NonNull Button btnChangeDeliveryInstruction, @NonNull LinearLayout layoutContactName, @NonNull View viewTopContact, @NonNull TextView tvContactName, @NonNull TextView tvContactNumber) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.switchNoPreCall = switchNoPreCall;
    this.layoutNoPreCallOption = layoutNoPreCallOption;
    this.tvSelectedDate = tvSelectedDate;
    this.btnSelectDate = btnSelectDate;
    this.layoutAddDeliveryInstruction = layoutAddDeliveryInstruction;
    this.btnAddDeliveryInstruction = btnAddDeliveryInstruction;
    this.cardViewConPreference = cardViewConPreference;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.imageViewDeliveryInstruction = imageViewDeliveryInstruction;
    this.btnChangeDeliveryInstruction = btnChangeDeliveryInstruction;
    this.layoutContactName = layoutContactName;
    this.viewTopContact = viewTopContact;
    this.tvContactName = tvContactName;
    this.tvContactNumber = tvContactNumber;
  }

  /**
   * Returns the root passed to bind, not a copy or a re-inflated view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityConPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand afterwards, so the view handed to bind is
    // the layout's own root. Inflating with attach set to true would return the parent, and bind
    // would search from the wrong view. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_con_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConPreferenceBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first and breaks out of this block when the view is absent, so
    // the code after the block always knows which id failed. Only the first missing view in this
    // order is reported. With tvTitle and tvContactName both missing, the message names tvTitle.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.switchNoPreCall;
      SwitchCompat switchNoPreCall = ViewBindings.findChildViewById(rootView, id);
      if (switchNoPreCall == null) {
        break missingId;
      }

      id = R.id.layoutNoPreCallOption;
      LinearLayout layoutNoPreCallOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoPreCallOption == null) {
        break missingId;
      }

      id = R.id.tvSelectedDate;
      TextView tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      id = R.id.btnSelectDate;
      Button btnSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDate == null) {
        break missingId;
      }

      id = R.id.layoutAddDeliveryInstruction;
      LinearLayout layoutAddDeliveryInstruction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddDeliveryInstruction == null) {
        break missingId;
      }

      id = R.id.btnAddDeliveryInstruction;
      Button btnAddDeliveryInstruction = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDeliveryInstruction == null) {
        break missingId;
      }

      // Typed as CardView, so a view of another type under this id would fail at this assignment
      // rather than later.
      id = R.id.cardViewConPreference;
      CardView cardViewConPreference = ViewBindings.findChildViewById(rootView, id);
      if (cardViewConPreference == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.imageViewDeliveryInstruction;
      ImageView imageViewDeliveryInstruction = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeliveryInstruction == null) {
        break missingId;
      }

      id = R.id.btnChangeDeliveryInstruction;
      Button btnChangeDeliveryInstruction = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeDeliveryInstruction == null) {
        break missingId;
      }

      id = R.id.layoutContactName;
      LinearLayout layoutContactName = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactName == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type under this id is accepted.
      id = R.id.viewTopContact;
      View viewTopContact = ViewBindings.findChildViewById(rootView, id);
      if (viewTopContact == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      // The last lookup. Passing it means all sixteen views are present.
      id = R.id.tvContactNumber;
      TextView tvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, and a layout with any other root type throws
      // ClassCastException.
      return new ActivityConPreferenceBinding((LinearLayout) rootView, toolbar, switchNoPreCall, layoutNoPreCallOption, tvSelectedDate, btnSelectDate, layoutAddDeliveryInstruction, btnAddDeliveryInstruction, cardViewConPreference, tvTitle, tvSubTitle, imageViewDeliveryInstruction, btnChangeDeliveryInstruction, layoutContactName, viewTopContact, tvContactName, tvContactNumber);
    }
    // getResourceName turns the failed id into its full resource name, so the NullPointerException
    // names the missing view by its layout id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
