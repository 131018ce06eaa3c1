/*
 * Binds the scrolling form layout, whose root is a NestedScrollView, to 22 typed view fields: a
 * card, a check box, five edit texts, two images, six linear layouts, a compat linear layout and
 * six text views. inflate creates the layout and delegates to bind. bind looks up each child by id
 * in a fixed order, and the first absent view stops the search and raises an exception carrying
 * that id's name. A FormScrollBinding exists only when every listed view was found, so its fields
 * can be read without null checks.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import kerry.express.th.mobile.tracking.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormScrollBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its NestedScrollView type so callers can use
   * scroll-view methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as a CardView rather than a Button, so click listeners and similar handling are set
   * on the card view itself.
   */
  @NonNull
  public final CardView btnFormScroll;

  @NonNull
  public final CheckBox checkBox;

  /**
   * The five EditText fields from here on are the form's editable inputs. The binding only
   * references them and keeps no text of its own.
   */
  @NonNull
  public final EditText edtFormScrollProvinceName;

  @NonNull
  public final EditText edtFormScrollDistrictName;

  @NonNull
  public final EditText edtFormScrollSubdistrictName;

  @NonNull
  public final EditText edtFormScrollVillageName;

  @NonNull
  public final EditText edtFormScrollHouseNo;

  @NonNull
  public final ImageView imvFormScroll01;

  @NonNull
  public final ImageView imvFormScroll02;

  /**
   * Six plain LinearLayout rows, numbered 01 to 06. bind looks them up in that same numeric order.
   */
  @NonNull
  public final LinearLayout ln01FormScroll;

  @NonNull
  public final LinearLayout ln02FormScroll;

  @NonNull
  public final LinearLayout ln03FormScroll;

  @NonNull
  public final LinearLayout ln04FormScroll;

  @NonNull
  public final LinearLayout ln05FormScroll;

  @NonNull
  public final LinearLayout ln06FormScroll;

  /**
   * A LinearLayoutCompat does not extend LinearLayout, so this view cannot be handled through the
   * same type as the six rows above.
   */
  @NonNull
  public final LinearLayoutCompat mActionBtnLayout;

  /**
   * Six TextView fields, which bind looks up after every other view.
   */
  @NonNull
  public final TextView txt01FormScroll;

  @NonNull
  public final TextView txt02FormScroll;

  @NonNull
  public final TextView txt03FormScroll;

  @NonNull
  public final TextView txt04FormScroll;

  @NonNull
  public final TextView txt05FormScroll;

  @NonNull
  public final TextView txt06FormScroll;

  /**
   * Private, so instances come only from bind, after every view has been found. The arguments
   * arrive in the same order in which bind looks the views up.
   */
  private FormScrollBinding(@NonNull NestedScrollView rootView, @NonNull CardView btnFormScroll,
      @NonNull CheckBox checkBox, @NonNull EditText edtFormScrollProvinceName,
      @NonNull EditText edtFormScrollDistrictName,
      @NonNull EditText edtFormScrollSubdistrictName, @NonNull EditText edtFormScrollVillageName,
      @NonNull EditText edtFormScrollHouseNo, @NonNull ImageView imvFormScroll01,
      @NonNull ImageView imvFormScroll02, @NonNull LinearLayout ln01FormScroll,
      @NonNull LinearLayout ln02FormScroll, @NonNull LinearLayout ln03FormScroll,
      @NonNull LinearLayout ln04FormScroll, @NonNull LinearLayout ln05FormScroll,
      @NonNull LinearLayout ln06FormScroll, @NonNull LinearLayoutCompat mActionBtnLayout,
      @NonNull TextView txt01FormScroll, @NonNull TextView txt02FormScroll,
      @NonNull TextView txt03FormScroll, @NonNull TextView txt04FormScroll,
      @NonNull TextView txt05FormScroll, @NonNull TextView txt06FormScroll) {
    this.rootView = rootView;
    this.btnFormScroll = btnFormScroll;
    this.checkBox = checkBox;
    this.edtFormScrollProvinceName = edtFormScrollProvinceName;
    this.edtFormScrollDistrictName = edtFormScrollDistrictName;
    this.edtFormScrollSubdistrictName = edtFormScrollSubdistrictName;
    this.edtFormScrollVillageName = edtFormScrollVillageName;
    this.edtFormScrollHouseNo = edtFormScrollHouseNo;
    this.imvFormScroll01 = imvFormScroll01;
    this.imvFormScroll02 = imvFormScroll02;
    this.ln01FormScroll = ln01FormScroll;
    this.ln02FormScroll = ln02FormScroll;
    this.ln03FormScroll = ln03FormScroll;
    this.ln04FormScroll = ln04FormScroll;
    this.ln05FormScroll = ln05FormScroll;
    this.ln06FormScroll = ln06FormScroll;
    this.mActionBtnLayout = mActionBtnLayout;
    this.txt01FormScroll = txt01FormScroll;
    this.txt02FormScroll = txt02FormScroll;
    this.txt03FormScroll = txt03FormScroll;
    this.txt04FormScroll = txt04FormScroll;
    this.txt05FormScroll = txt05FormScroll;
    this.txt06FormScroll = txt06FormScroll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToRoot false the call returns the
    // NestedScrollView itself, which bind needs as its root, and the optional addView afterwards
    // gives the same tree as inflating attached.
    View root = inflater.inflate(R.layout.form_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormScrollBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It keeps the failing id when a break leaves the
    // labelled block, which is how the error message knows which view was absent.
    int id;
    missingId: {
      // Lookup starts with the card, and only the first missing view in this order is reported.
      // For example, with both checkBox and txt06FormScroll absent, the message carries checkBox's
      // resource name.
      id = R.id.btnFormScroll;
      CardView btnFormScroll = ViewBindings.findChildViewById(rootView, id);
      if (btnFormScroll == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.edtFormScrollProvinceName;
      // The generic return type casts to EditText on assignment, so a view of another class that
      // has this id throws ClassCastException here instead of breaking out.
      EditText edtFormScrollProvinceName = ViewBindings.findChildViewById(rootView, id);
      if (edtFormScrollProvinceName == null) {
        break missingId;
      }

      id = R.id.edtFormScrollDistrictName;
      EditText edtFormScrollDistrictName = ViewBindings.findChildViewById(rootView, id);
      if (edtFormScrollDistrictName == null) {
        break missingId;
      }

      id = R.id.edtFormScrollSubdistrictName;
      EditText edtFormScrollSubdistrictName = ViewBindings.findChildViewById(rootView, id);
      if (edtFormScrollSubdistrictName == null) {
        break missingId;
      }

      id = R.id.edtFormScrollVillageName;
      EditText edtFormScrollVillageName = ViewBindings.findChildViewById(rootView, id);
      if (edtFormScrollVillageName == null) {
        break missingId;
      }

      id = R.id.edtFormScrollHouseNo;
      EditText edtFormScrollHouseNo = ViewBindings.findChildViewById(rootView, id);
      if (edtFormScrollHouseNo == null) {
        break missingId;
      }

      id = R.id.imvFormScroll01;
      ImageView imvFormScroll01 = ViewBindings.findChildViewById(rootView, id);
      if (imvFormScroll01 == null) {
        break missingId;
      }

      id = R.id.imvFormScroll02;
      ImageView imvFormScroll02 = ViewBindings.findChildViewById(rootView, id);
      if (imvFormScroll02 == null) {
        break missingId;
      }

      // Rows are checked from 01 through 06, and a missing row stops the search before any later
      // row is examined.
      id = R.id.ln01FormScroll;
      LinearLayout ln01FormScroll = ViewBindings.findChildViewById(rootView, id);
      if (ln01FormScroll == null) {
        break missingId;
      }

      id = R.id.ln02FormScroll;
      LinearLayout ln02FormScroll = ViewBindings.findChildViewById(rootView, id);
      if (ln02FormScroll == null) {
        break missingId;
      }

      id = R.id.ln03FormScroll;
      LinearLayout ln03FormScroll = ViewBindings.findChildViewById(rootView, id);
      if (ln03FormScroll == null) {
        break missingId;
      }

      id = R.id.ln04FormScroll;
      LinearLayout ln04FormScroll = ViewBindings.findChildViewById(rootView, id);
      if (ln04FormScroll == null) {
        break missingId;
      }

      id = R.id.ln05FormScroll;
      LinearLayout ln05FormScroll = ViewBindings.findChildViewById(rootView, id);
      if (ln05FormScroll == null) {
        break missingId;
      }

      id = R.id.ln06FormScroll;
      LinearLayout ln06FormScroll = ViewBindings.findChildViewById(rootView, id);
      if (ln06FormScroll == null) {
        break missingId;
      }

      id = R.id.mActionBtnLayout;
      LinearLayoutCompat mActionBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (mActionBtnLayout == null) {
        break missingId;
      }

      // The text views come last, so a missing text view is reported only after every earlier view
      // has been found.
      id = R.id.txt01FormScroll;
      TextView txt01FormScroll = ViewBindings.findChildViewById(rootView, id);
      if (txt01FormScroll == null) {
        break missingId;
      }

      id = R.id.txt02FormScroll;
      TextView txt02FormScroll = ViewBindings.findChildViewById(rootView, id);
      if (txt02FormScroll == null) {
        break missingId;
      }

      id = R.id.txt03FormScroll;
      TextView txt03FormScroll = ViewBindings.findChildViewById(rootView, id);
      if (txt03FormScroll == null) {
        break missingId;
      }

      id = R.id.txt04FormScroll;
      TextView txt04FormScroll = ViewBindings.findChildViewById(rootView, id);
      if (txt04FormScroll == null) {
        break missingId;
      }

      id = R.id.txt05FormScroll;
      TextView txt05FormScroll = ViewBindings.findChildViewById(rootView, id);
      if (txt05FormScroll == null) {
        break missingId;
      }

      id = R.id.txt06FormScroll;
      TextView txt06FormScroll = ViewBindings.findChildViewById(rootView, id);
      if (txt06FormScroll == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView. A root of any other type throws
      // ClassCastException, even when every child was found.
      return new FormScrollBinding((NestedScrollView) rootView, btnFormScroll, checkBox,
          edtFormScrollProvinceName, edtFormScrollDistrictName, edtFormScrollSubdistrictName,
          edtFormScrollVillageName, edtFormScrollHouseNo, imvFormScroll01, imvFormScroll02,
          ln01FormScroll, ln02FormScroll, ln03FormScroll, ln04FormScroll, ln05FormScroll,
          ln06FormScroll, mActionBtnLayout, txt01FormScroll, txt02FormScroll, txt03FormScroll,
          txt04FormScroll, txt05FormScroll, txt06FormScroll);
    }
    // Reached only through a break. id still holds the lookup that returned null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
