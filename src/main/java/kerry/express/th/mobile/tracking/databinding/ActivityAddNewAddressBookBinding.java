/*
 * Gives typed access to the views of the activity_add_new_address_book layout, grouped by their
 * ids into sender and recipient parts plus save and delete buttons. inflate builds the tree
 * without attaching it, optionally adds it to a parent, then passes it to bind. bind finds
 * nineteen child views by id and builds the instance only if all of them are present. Because the
 * constructor is private and only bind calls it, every public field of a live instance is
 * non-null. A missing view stops construction with a NullPointerException naming that view's
 * resource.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_add_new_address_book layout.
 */
public final class ActivityAddNewAddressBookBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers reach the root in the way the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout layoutSenderAddress;

  @NonNull
  public final LinearLayout layoutRecipientAddress;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewSenderAddress;

  @NonNull
  public final EditText editTextSenderName;

  @NonNull
  public final EditText editTextSenderMobile;

  @NonNull
  public final EditText editTextSenderAdditionalInfo;

  @NonNull
  public final EditText editTextRecipientName;

  @NonNull
  public final EditText editTextRecipientMobile;

  @NonNull
  public final EditText editTextRecipientAddress;

  @NonNull
  public final TextView textViewRecipientLocation;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final EditText editTextRecipientAutoFillAddress;

  /**
   * These four views are looked up last in bind, after editTextRecipientAutoFillAddress, so an
   * error about one of them appears only once every earlier view has been found.
   */
  @NonNull
  public final LinearLayout layoutSenderMobile;

  @NonNull
  public final TextView textViewSenderMobileError;

  @NonNull
  public final LinearLayout layoutRecipientMobile;

  @NonNull
  public final TextView textViewRecipientMobileError;

  /**
   * Only bind calls this constructor, and only after checking that every argument is non-null, so
   * the NonNull markers hold for each field. Argument order must match the field list, since most
   * arguments share a type with their neighbours and a swap would still compile.
   */
  private ActivityAddNewAddressBookBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull LinearLayout layoutSenderAddress, @NonNull LinearLayout layoutRecipientAddress, @NonNull TextView textViewTitle, @NonNull TextView textViewSenderAddress, @NonNull EditText editTextSenderName, @NonNull EditText editTextSenderMobile, @NonNull EditText editTextSenderAdditionalInfo, @NonNull EditText editTextRecipientName, @NonNull EditText editTextRecipientMobile, @NonNull EditText editTextRecipientAddress, @NonNull TextView textViewRecipientLocation, @NonNull Button buttonDelete, @NonNull Button buttonSave, @NonNull EditText editTextRecipientAutoFillAddress, @NonNull LinearLayout layoutSenderMobile, @NonNull TextView textViewSenderMobileError, @NonNull LinearLayout layoutRecipientMobile, @NonNull TextView textViewRecipientMobileError) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.layoutSenderAddress = layoutSenderAddress;
    this.layoutRecipientAddress = layoutRecipientAddress;
    this.textViewTitle = textViewTitle;
    this.textViewSenderAddress = textViewSenderAddress;
    this.editTextSenderName = editTextSenderName;
    this.editTextSenderMobile = editTextSenderMobile;
    this.editTextSenderAdditionalInfo = editTextSenderAdditionalInfo;
    this.editTextRecipientName = editTextRecipientName;
    this.editTextRecipientMobile = editTextRecipientMobile;
    this.editTextRecipientAddress = editTextRecipientAddress;
    this.textViewRecipientLocation = textViewRecipientLocation;
    this.buttonDelete = buttonDelete;
    this.buttonSave = buttonSave;
    this.editTextRecipientAutoFillAddress = editTextRecipientAutoFillAddress;
    this.layoutSenderMobile = layoutSenderMobile;
    this.textViewSenderMobileError = textViewSenderMobileError;
    this.layoutRecipientMobile = layoutRecipientMobile;
    this.textViewRecipientMobileError = textViewRecipientMobileError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false returns the layout root itself rather than parent, which is what
    // bind must receive; parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_add_new_address_book, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must also pass a non-null parent, because it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewAddressBookBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below. id is set
    // before each search, so after a break it holds the id of the first missing view. For example,
    // if editTextSenderMobile is absent, the six earlier lookups succeed, id is
    // R.id.editTextSenderMobile, and the message names that resource.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById returns null rather than throwing when the id is absent, and the null
      // checks rely on that.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.layoutSenderAddress;
      LinearLayout layoutSenderAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutSenderAddress == null) {
        break missingId;
      }

      id = R.id.layoutRecipientAddress;
      LinearLayout layoutRecipientAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecipientAddress == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewSenderAddress;
      TextView textViewSenderAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewSenderAddress == null) {
        break missingId;
      }

      id = R.id.editTextSenderName;
      EditText editTextSenderName = ViewBindings.findChildViewById(rootView, id);
      if (editTextSenderName == null) {
        break missingId;
      }

      id = R.id.editTextSenderMobile;
      EditText editTextSenderMobile = ViewBindings.findChildViewById(rootView, id);
      if (editTextSenderMobile == null) {
        break missingId;
      }

      id = R.id.editTextSenderAdditionalInfo;
      EditText editTextSenderAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (editTextSenderAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.editTextRecipientName;
      EditText editTextRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (editTextRecipientName == null) {
        break missingId;
      }

      id = R.id.editTextRecipientMobile;
      EditText editTextRecipientMobile = ViewBindings.findChildViewById(rootView, id);
      if (editTextRecipientMobile == null) {
        break missingId;
      }

      id = R.id.editTextRecipientAddress;
      EditText editTextRecipientAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextRecipientAddress == null) {
        break missingId;
      }

      id = R.id.textViewRecipientLocation;
      TextView textViewRecipientLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecipientLocation == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // Looked up after both buttons, although its field sits among the recipient inputs; only the
      // lookup order decides which missing view is reported.
      id = R.id.editTextRecipientAutoFillAddress;
      EditText editTextRecipientAutoFillAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextRecipientAutoFillAddress == null) {
        break missingId;
      }

      id = R.id.layoutSenderMobile;
      LinearLayout layoutSenderMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutSenderMobile == null) {
        break missingId;
      }

      id = R.id.textViewSenderMobileError;
      TextView textViewSenderMobileError = ViewBindings.findChildViewById(rootView, id);
      if (textViewSenderMobileError == null) {
        break missingId;
      }

      id = R.id.layoutRecipientMobile;
      LinearLayout layoutRecipientMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecipientMobile == null) {
        break missingId;
      }

      id = R.id.textViewRecipientMobileError;
      TextView textViewRecipientMobileError = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecipientMobileError == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new ActivityAddNewAddressBookBinding((LinearLayout) rootView, toolbar, layoutSenderAddress, layoutRecipientAddress, textViewTitle, textViewSenderAddress, editTextSenderName, editTextSenderMobile, editTextSenderAdditionalInfo, editTextRecipientName, editTextRecipientMobile, editTextRecipientAddress, textViewRecipientLocation, buttonDelete, buttonSave, editTextRecipientAutoFillAddress, layoutSenderMobile, textViewSenderMobileError, layoutRecipientMobile, textViewRecipientMobileError);
    }
    // Reached only through a break; resolves the numeric id to its package:type/name resource
    // string so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
