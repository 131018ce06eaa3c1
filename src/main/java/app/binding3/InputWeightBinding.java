/*
 * Holds typed references to the seven child views of an inflated input_weight layout: four
 * buttons, an edit text, a text view and a frame layout. inflate builds the view tree and hands
 * its root to bind. bind finds each child by id in a fixed order and constructs the binding only
 * when all are present; otherwise it throws, naming the first id not found.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the input_weight layout.
 */
public final class InputWeightBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final EditText editTextWeight;

  @NonNull
  public final Button buttonClear;

  @NonNull
  public final TextView tvValidateWeight;

  @NonNull
  public final FrameLayout weightContainer;

  /**
   * Called only from bind, with views it has already checked; the constructor stores them as
   * given.
   */
  private InputWeightBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancel, @NonNull Button buttonClose, @NonNull Button buttonConfirm, @NonNull EditText editTextWeight, @NonNull Button buttonClear, @NonNull TextView tvValidateWeight, @NonNull FrameLayout weightContainer) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonClose = buttonClose;
    this.buttonConfirm = buttonConfirm;
    this.editTextWeight = editTextWeight;
    this.buttonClear = buttonClear;
    this.tvValidateWeight = tvValidateWeight;
    this.weightContainer = weightContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attachment happens below, so that
    // inflate returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.input_weight, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputWeightBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so that the exception after a break can name it.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.editTextWeight;
      EditText editTextWeight = ViewBindings.findChildViewById(rootView, id);
      if (editTextWeight == null) {
        break missingId;
      }

      id = R.id.buttonClear;
      Button buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.tvValidateWeight;
      TextView tvValidateWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvValidateWeight == null) {
        break missingId;
      }

      id = R.id.weightContainer;
      FrameLayout weightContainer = ViewBindings.findChildViewById(rootView, id);
      if (weightContainer == null) {
        break missingId;
      }

      // Reached only when none of the seven lookups broke out. For instance, a layout lacking
      // weightContainer breaks on the last lookup and reports that id.
      return new InputWeightBinding((LinearLayout) rootView, buttonCancel, buttonClose, buttonConfirm, editTextWeight, buttonClear, tvValidateWeight, weightContainer);
    }
    // Converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
