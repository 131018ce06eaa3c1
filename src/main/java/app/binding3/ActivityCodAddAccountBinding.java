/*
 * Binds the activity_cod_add_account layout: a LinearLayout root holding a Toolbar and two
 * MaterialButtons. Callers either use inflate, which builds the view tree and passes it to bind,
 * or call bind on a tree they already have. bind looks up every required child by id and throws if
 * any is missing, so the constructor only ever receives views that were found.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for the activity_cod_add_account layout (CodAddAccountActivity).
 */
public final class ActivityCodAddAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton personalButton;

  @NonNull
  public final MaterialButton corporateButton;

  /**
   * Private, so bind is the only way to create an instance; every reference is stored once and
   * never reassigned.
   */
  private ActivityCodAddAccountBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull MaterialButton personalButton, @NonNull MaterialButton corporateButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.personalButton = personalButton;
    this.corporateButton = corporateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it without
    // attaching; the next step attaches. attachToParent true with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_cod_add_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodAddAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before the lookup, so when a lookup returns null and breaks out of this
    // block, id still holds the missing view's id.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.personalButton;
      MaterialButton personalButton = ViewBindings.findChildViewById(rootView, id);
      if (personalButton == null) {
        break missingId;
      }

      id = R.id.corporateButton;
      MaterialButton corporateButton = ViewBindings.findChildViewById(rootView, id);
      if (corporateButton == null) {
        break missingId;
      }

      return new ActivityCodAddAccountBinding((LinearLayout) rootView, toolbar, personalButton,
          corporateButton);
    }
    // getResourceName gives the id's full name, such as <package>:id/personalButton, so the error
    // names the first view that was not found in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
