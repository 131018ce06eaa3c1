package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the verify_idcard_fragment layout.
 */
public final class VerifyIdcardFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewmodel;

  @NonNull
  public final View lifecycleOwner;

  @NonNull
  public final EditText edtIdCard;

  @NonNull
  public final Button btnSubmit;

  private VerifyIdcardFragmentBinding(@NonNull LinearLayout rootView, @NonNull View viewmodel, @NonNull View lifecycleOwner, @NonNull EditText edtIdCard, @NonNull Button btnSubmit) {
    this.rootView = rootView;
    this.viewmodel = viewmodel;
    this.lifecycleOwner = lifecycleOwner;
    this.edtIdCard = edtIdCard;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyIdcardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyIdcardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verify_idcard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyIdcardFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewmodel;
      View viewmodel = ViewBindings.findChildViewById(rootView, id);
      if (viewmodel == null) {
        break missingId;
      }

      id = R.id.lifecycleOwner;
      View lifecycleOwner = ViewBindings.findChildViewById(rootView, id);
      if (lifecycleOwner == null) {
        break missingId;
      }

      id = R.id.edtIdCard;
      EditText edtIdCard = ViewBindings.findChildViewById(rootView, id);
      if (edtIdCard == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      return new VerifyIdcardFragmentBinding((LinearLayout) rootView, viewmodel, lifecycleOwner, edtIdCard, btnSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
