/*
 * Binds a form layout to typed view references. inflate builds the view tree from a layout id
 * without attaching it, adds it to the parent when asked, and hands the new root to bind. bind
 * looks up each required child by id in a fixed order and casts it to its declared type. It then
 * passes them all to the private constructor or, at the first absent id, throws with that id's
 * resource name. The resulting object only holds final references, and callers read the public
 * fields or call getRoot for the top-level ConstraintLayout.
 */
package app.binding3;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import com.github.reinaldoarrosi.maskededittext.MaskedEditText;

/**
 * Holds one final reference per required child view plus the root. The constructor is private and
 * is called only from bind after every null check has passed, so none of the non-null fields is
 * ever null on a live instance.
 */
public final class FragmentNewCreateBrilaRio implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot; bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final references are set once in the constructor, and callers read them directly with
   * no getter and no lazy lookup.
   */
  @NonNull
  public final LinearLayout btnAddressBook;

  @NonNull
  public final LinearLayout btnSelectBridaNor;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final LinearLayout layoutSclLocation;

  @NonNull
  public final Button btnCreateShipment;

  @NonNull
  public final LinearLayout btnCodHelp;

  /**
   * A ConstraintLayout found by id beneath the root; it is a separate view from rootView, not the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final EditText editTextSenderName;

  @NonNull
  public final EditText edtCodAmount;

  @NonNull
  public final EditText edtRecipientAddress;

  /**
   * Typed as the library's MaskedEditText, so bind fails with a ClassCastException, not the
   * missing-view error, if the view at this id is a plain EditText.
   */
  @NonNull
  public final MaskedEditText edtMobileNo;

  @NonNull
  public final ImageView imgBankLogo;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final LinearLayout layoutBridaNor;

  @NonNull
  public final LinearLayout layoutCodEmpty;

  @NonNull
  public final LinearLayout layoutCodWarning;

  @NonNull
  public final LinearLayout layoutHint;

  @NonNull
  public final LinearLayout layoutRecipientAddress;

  @NonNull
  public final LinearLayout layoutSenderName;

  @NonNull
  public final LinearLayout layoutSenderPhone;

  @NonNull
  public final ConstraintLayout layoutCreateShipment;

  @NonNull
  public final LinearLayout eighthRow;

  @NonNull
  public final LinearLayout ninthRow;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Uses the framework android.widget.Switch class; bind casts to it, so the layout must declare a
   * Switch or a subclass at this id.
   */
  @NonNull
  public final Switch switchPrinter;

  @NonNull
  public final Switch switchScl;

  @NonNull
  public final TextView tvBankAccountNo;

  @NonNull
  public final TextView tvCodMessage;

  @NonNull
  public final TextView tvSclLocation;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final TextView seventhLabel;

  @NonNull
  public final TextView eighthLabel;

  @NonNull
  public final TextView ninthLabel;

  /**
   * Declared as a plain View, so bind does no cast and accepts any widget type at this id.
   */
  @NonNull
  public final View dividerView;

  /**
   * Also an uncast View; it is the last lookup in bind even though its id is lower than those
   * checked just before it.
   */
  @NonNull
  public final View btnEditProfile;

  /**
   * The argument order must match the order bind passes them in. Many parameters share a type, so
   * a swap would still compile but would wire the wrong view into a field.
   */
  private FragmentNewCreateBrilaRio(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAddressBook, @NonNull LinearLayout btnSelectBridaNor,
      @NonNull ImageView thumbnailView, @NonNull LinearLayout layoutSclLocation,
      @NonNull Button btnCreateShipment, @NonNull LinearLayout btnCodHelp,
      @NonNull ConstraintLayout contentContainer, @NonNull EditText editTextSenderName,
      @NonNull EditText edtCodAmount, @NonNull EditText edtRecipientAddress,
      @NonNull MaskedEditText edtMobileNo, @NonNull ImageView imgBankLogo,
      @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon,
      @NonNull LinearLayout layoutBridaNor, @NonNull LinearLayout layoutCodEmpty,
      @NonNull LinearLayout layoutCodWarning, @NonNull LinearLayout layoutHint,
      @NonNull LinearLayout layoutRecipientAddress, @NonNull LinearLayout layoutSenderName,
      @NonNull LinearLayout layoutSenderPhone, @NonNull ConstraintLayout layoutCreateShipment,
      @NonNull LinearLayout eighthRow, @NonNull LinearLayout ninthRow,
      @NonNull NestedScrollView scrollView, @NonNull Switch switchPrinter,
      @NonNull Switch switchScl, @NonNull TextView tvBankAccountNo, @NonNull TextView tvCodMessage,
      @NonNull TextView tvSclLocation, @NonNull TextView fourthLabel, @NonNull TextView fifthLabel,
      @NonNull TextView sixthLabel, @NonNull TextView seventhLabel, @NonNull TextView eighthLabel,
      @NonNull TextView ninthLabel, @NonNull View dividerView, @NonNull View btnEditProfile) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.btnAddressBook = btnAddressBook;
    this.btnSelectBridaNor = btnSelectBridaNor;
    this.thumbnailView = thumbnailView;
    this.layoutSclLocation = layoutSclLocation;
    this.btnCreateShipment = btnCreateShipment;
    this.btnCodHelp = btnCodHelp;
    this.contentContainer = contentContainer;
    this.editTextSenderName = editTextSenderName;
    this.edtCodAmount = edtCodAmount;
    this.edtRecipientAddress = edtRecipientAddress;
    this.edtMobileNo = edtMobileNo;
    this.imgBankLogo = imgBankLogo;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.layoutBridaNor = layoutBridaNor;
    this.layoutCodEmpty = layoutCodEmpty;
    this.layoutCodWarning = layoutCodWarning;
    this.layoutHint = layoutHint;
    this.layoutRecipientAddress = layoutRecipientAddress;
    this.layoutSenderName = layoutSenderName;
    this.layoutSenderPhone = layoutSenderPhone;
    this.layoutCreateShipment = layoutCreateShipment;
    this.eighthRow = eighthRow;
    this.ninthRow = ninthRow;
    this.scrollView = scrollView;
    this.switchPrinter = switchPrinter;
    this.switchScl = switchScl;
    this.tvBankAccountNo = tvBankAccountNo;
    this.tvCodMessage = tvCodMessage;
    this.tvSclLocation = tvSclLocation;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.ninthLabel = ninthLabel;
    this.dividerView = dividerView;
    this.btnEditProfile = btnEditProfile;
  }

  /**
   * Returns the root handed to bind, which was cast there; no lookup happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach set to false so the inflater returns the new root rather than the parent,
   * then adds the root manually when asked. The parent is used only in that case, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentNewCreateBrilaRio inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558924, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the new root rather than the parent keeps the lookups inside the new tree, even when
    // the parent already holds other views with the same ids.
    return bind(root);
  }

  /**
   * Resolves every child before constructing anything, so a failed lookup leaves no partial
   * binding. The thrown NullPointerException names the first id, in lookup order, that had no
   * matching view.
   */
  @NonNull
  public static FragmentNewCreateBrilaRio bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the failing id for
    // the error message.
    int id;
    // A labeled block used as a single exit: each null check breaks out of it, and the return at
    // its end is the only normal way out. Code after the block therefore runs only on failure.
    missingId: {
      // Each step sets id before its lookup, so id always matches the view being searched for. For
      // example, if this first view is absent, id still holds this value when the message is
      // built.
      id = 2131362331;
      // findChildViewById searches below rootView and returns null when nothing has the id. The
      // cast is applied to that result, so a null passes through to the check, while a view of the
      // wrong type throws ClassCastException at this point.
      LinearLayout btnAddressBook = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnAddressBook == null) {
        break missingId;
      }

      id = 2131362336;
      LinearLayout btnSelectBridaNor = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSelectBridaNor == null) {
        break missingId;
      }

      id = 2131362374;
      ImageView thumbnailView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = 2131362411;
      LinearLayout layoutSclLocation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSclLocation == null) {
        break missingId;
      }

      id = 2131362424;
      Button btnCreateShipment = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCreateShipment == null) {
        break missingId;
      }

      id = 2131362443;
      LinearLayout btnCodHelp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnCodHelp == null) {
        break missingId;
      }

      id = 2131362641;
      ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = 2131362775;
      EditText editTextSenderName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextSenderName == null) {
        break missingId;
      }

      id = 2131362785;
      EditText edtCodAmount = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtCodAmount == null) {
        break missingId;
      }

      id = 2131362812;
      EditText edtRecipientAddress = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtRecipientAddress == null) {
        break missingId;
      }

      id = 2131362860;
      MaskedEditText edtMobileNo = (MaskedEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = 2131363048;
      ImageView imgBankLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBankLogo == null) {
        break missingId;
      }

      id = 2131363057;
      ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = 2131363099;
      ImageView thirdIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = 2131363415;
      LinearLayout layoutBridaNor = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBridaNor == null) {
        break missingId;
      }

      id = 2131363425;
      LinearLayout layoutCodEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCodEmpty == null) {
        break missingId;
      }

      id = 2131363490;
      LinearLayout layoutCodWarning = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCodWarning == null) {
        break missingId;
      }

      id = 2131363522;
      LinearLayout layoutHint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHint == null) {
        break missingId;
      }

      id = 2131363535;
      LinearLayout layoutRecipientAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRecipientAddress == null) {
        break missingId;
      }

      id = 2131363536;
      LinearLayout layoutSenderName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSenderName == null) {
        break missingId;
      }

      id = 2131363537;
      LinearLayout layoutSenderPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSenderPhone == null) {
        break missingId;
      }

      id = 2131363554;
      ConstraintLayout layoutCreateShipment = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateShipment == null) {
        break missingId;
      }

      id = 2131363631;
      LinearLayout eighthRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (eighthRow == null) {
        break missingId;
      }

      id = 2131363657;
      LinearLayout ninthRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ninthRow == null) {
        break missingId;
      }

      id = 2131364089;
      // NestedScrollView is the androidx class; a framework ScrollView at this id fails the cast.
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131364555;
      Switch switchPrinter = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (switchPrinter == null) {
        break missingId;
      }

      id = 2131364556;
      Switch switchScl = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (switchScl == null) {
        break missingId;
      }

      id = 2131364594;
      TextView tvBankAccountNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountNo == null) {
        break missingId;
      }

      id = 2131364629;
      TextView tvCodMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCodMessage == null) {
        break missingId;
      }

      id = 2131364630;
      TextView tvSclLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSclLocation == null) {
        break missingId;
      }

      id = 2131364631;
      TextView fourthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = 2131364632;
      TextView fifthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthLabel == null) {
        break missingId;
      }

      id = 2131364633;
      TextView sixthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sixthLabel == null) {
        break missingId;
      }

      id = 2131364644;
      TextView seventhLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seventhLabel == null) {
        break missingId;
      }

      id = 2131364842;
      TextView eighthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eighthLabel == null) {
        break missingId;
      }

      id = 2131364898;
      TextView ninthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ninthLabel == null) {
        break missingId;
      }

      id = 2131365805;
      // No cast for the plain View fields, so only the null check can fail here.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Looked up last, so it is reported missing only when every earlier view exists.
      id = 2131362366;
      View btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      // Casting rootView here means a root that is not a ConstraintLayout fails with
      // ClassCastException, and only after all child lookups have succeeded.
      return new FragmentNewCreateBrilaRio((ConstraintLayout) rootView, btnAddressBook,
          btnSelectBridaNor, thumbnailView, layoutSclLocation, btnCreateShipment, btnCodHelp, contentContainer,
          editTextSenderName, edtCodAmount, edtRecipientAddress, edtMobileNo, imgBankLogo, secondIcon, thirdIcon,
          layoutBridaNor, layoutCodEmpty, layoutCodWarning, layoutHint, layoutRecipientAddress, layoutSenderName, layoutSenderPhone, layoutCreateShipment,
          eighthRow, ninthRow, scrollView, switchPrinter, switchScl, tvBankAccountNo, tvCodMessage,
          tvSclLocation, fourthLabel, fifthLabel, sixthLabel, seventhLabel, eighthLabel, ninthLabel,
          dividerView, btnEditProfile);
    }
    // Reached only through a break. getResourceName turns the failing id into its readable
    // package:type/name form, and itself throws Resources.NotFoundException if the id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a mismatch between layout and binding at bind time rather than leaving a null in a
    // non-null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
