/*
 * Inflates or wraps the change password layout and binds its toolbar, two EditText fields and
 * submit button. bind finds them in that order and throws naming the first id not found, so every
 * field of a returned binding is non-null.
 */
package kerry.express.th.mobile.tracking.databinding;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the activity_change_pwd layout (ChangePwdActivity).
 */
public final class ActivityChangePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText edtNewPwd;

  @NonNull
  public final EditText edtNewPwdConfirm;

  @NonNull
  public final Button submitButton;

  private ActivityChangePwdBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull EditText edtNewPwd, @NonNull EditText edtNewPwdConfirm, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.edtNewPwd = edtNewPwd;
    this.edtNewPwdConfirm = edtNewPwdConfirm;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, for callers that place getRoot themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false whatever the flag says, so root stays the layout's own top view
    // for bind. The addView call below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    int id;
    // id records each id before its lookup, so when edtNewPwdConfirm is missing, id equals
    // R.id.edtNewPwdConfirm at the break and the message names it.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.edtNewPwd;
      EditText edtNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPwd == null) {
        break missingId;
      }

      id = R.id.edtNewPwdConfirm;
      EditText edtNewPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPwdConfirm == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The two EditText fields are separate views; this class does not compare their contents.
      return new ActivityChangePwdBinding((LinearLayout) rootView, toolbar, edtNewPwd, edtNewPwdConfirm, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
