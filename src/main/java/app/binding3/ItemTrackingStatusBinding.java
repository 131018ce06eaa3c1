/*
 * Exposes the seventeen child views of an inflated item_tracking_status row as final typed fields.
 * Control runs from either inflate overload into bind. bind searches the root's descendants for
 * each id in a fixed order and records the id being searched. It leaves a labeled block on the
 * first miss, so that a single throw at the end can name the missing view. Only when all seventeen
 * are found does it call the private constructor, whose references stay fixed for the binding's
 * life.
 */
package app.binding3;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the item_tracking_status layout (one status step of a tracked shipment: its icon, texts, driver contact, in-transit list and the signature and pincode buttons).
 */
public final class ItemTrackingStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind supplies it by casting its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * viewSelect and viewBackground are typed as plain View, so any view class with those ids passes
   * the lookup; their concrete type is not checked.
   */
  @NonNull
  public final View viewSelect;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView txtProvince;

  @NonNull
  public final TextView textViewDetailDel;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutDriverProfile;

  @NonNull
  public final TextView textDriverName;

  @NonNull
  public final TextView txtEmployeeCall;

  @NonNull
  public final TextView txtTimeCall;

  @NonNull
  public final LinearLayout layoutCallDriver;

  /**
   * bind only finds this nested list view; setting its adapter or layout manager is left to
   * callers.
   */
  @NonNull
  public final RecyclerView recyclerViewInTransitList;

  @NonNull
  public final Button buttonSignature;

  @NonNull
  public final Button btnPincode;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private ItemTrackingStatusBinding(@NonNull LinearLayout rootView, @NonNull View viewSelect, @NonNull View viewBackground, @NonNull ImageView imageIcon, @NonNull TextView textDesc, @NonNull TextView textDate, @NonNull TextView textTime, @NonNull TextView txtProvince, @NonNull TextView textViewDetailDel, @NonNull LinearLayout layoutInfo, @NonNull LinearLayout layoutDriverProfile, @NonNull TextView textDriverName, @NonNull TextView txtEmployeeCall, @NonNull TextView txtTimeCall, @NonNull LinearLayout layoutCallDriver, @NonNull RecyclerView recyclerViewInTransitList, @NonNull Button buttonSignature, @NonNull Button btnPincode) {
    this.rootView = rootView;
    this.viewSelect = viewSelect;
    this.viewBackground = viewBackground;
    this.imageIcon = imageIcon;
    this.textDesc = textDesc;
    this.textDate = textDate;
    this.textTime = textTime;
    this.txtProvince = txtProvince;
    this.textViewDetailDel = textViewDetailDel;
    this.layoutInfo = layoutInfo;
    this.layoutDriverProfile = layoutDriverProfile;
    this.textDriverName = textDriverName;
    this.txtEmployeeCall = txtEmployeeCall;
    this.txtTimeCall = txtTimeCall;
    this.layoutCallDriver = layoutCallDriver;
    this.recyclerViewInTransitList = recyclerViewInTransitList;
    this.buttonSignature = buttonSignature;
    this.btnPincode = btnPincode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, no parent layout params are applied to the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the row root rather than the parent.
    View root = inflater.inflate(R.layout.item_tracking_status, parent, false);
    // Attaching by hand requires a non-null parent when attachToParent is true. bind runs only
    // after the attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackingStatusBinding bind(@NonNull View rootView) {
    // Shared across all lookups; its value at a break is the id that was not found.
    int id;
    // Each step sets id, looks it up and breaks on null. Falling through to the return means all
    // seventeen views were found.
    missingId: {
      id = R.id.viewSelect;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.txtProvince;
      TextView txtProvince = ViewBindings.findChildViewById(rootView, id);
      if (txtProvince == null) {
        break missingId;
      }

      id = R.id.textViewDetailDel;
      TextView textViewDetailDel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetailDel == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      // If the layout lacks layoutDriverProfile, the block breaks here with id set to it. The
      // seven lookups after it never run, and the message names this id.
      id = R.id.layoutDriverProfile;
      LinearLayout layoutDriverProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriverProfile == null) {
        break missingId;
      }

      id = R.id.textDriverName;
      TextView textDriverName = ViewBindings.findChildViewById(rootView, id);
      if (textDriverName == null) {
        break missingId;
      }

      id = R.id.txtEmployeeCall;
      TextView txtEmployeeCall = ViewBindings.findChildViewById(rootView, id);
      if (txtEmployeeCall == null) {
        break missingId;
      }

      id = R.id.txtTimeCall;
      TextView txtTimeCall = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeCall == null) {
        break missingId;
      }

      id = R.id.layoutCallDriver;
      LinearLayout layoutCallDriver = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallDriver == null) {
        break missingId;
      }

      id = R.id.recyclerViewInTransitList;
      RecyclerView recyclerViewInTransitList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInTransitList == null) {
        break missingId;
      }

      id = R.id.buttonSignature;
      Button buttonSignature = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignature == null) {
        break missingId;
      }

      id = R.id.btnPincode;
      Button btnPincode = ViewBindings.findChildViewById(rootView, id);
      if (btnPincode == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; otherwise a ClassCastException is
      // thrown instead of the missing-view message.
      return new ItemTrackingStatusBinding((LinearLayout) rootView, viewSelect, viewBackground, imageIcon, textDesc, textDate, textTime, txtProvince, textViewDetailDel, layoutInfo, layoutDriverProfile, textDriverName, txtEmployeeCall, txtTimeCall, layoutCallDriver, recyclerViewInTransitList, buttonSignature, btnPincode);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
