/*
 * Gathers the close button, picture-type tab strip, image, recipient text and date text of the
 * signature dialog into final fields. The one-argument inflate delegates with no parent. The
 * three-argument form inflates detached and attaches on request. Both call bind, which searches
 * for the five views in a fixed order and builds the binding only when all of them exist.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the dialog_signature layout, in the form that the build tools generate.
 */
public final class DialogSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TabLayout tabLayoutTypePicture;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtRecipient;

  @NonNull
  public final TextView txtDate;

  private DialogSignatureBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull TabLayout tabLayoutTypePicture, @NonNull ImageView imageView, @NonNull TextView txtRecipient, @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tabLayoutTypePicture = tabLayoutTypePicture;
    this.imageView = imageView;
    this.txtRecipient = txtRecipient;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_ attributes are not turned into
    // LayoutParams, so the container the caller later adds it to decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignatureBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it is the id of the view that was
    // missing.
    int id;
    // The labeled block replaces a throw per view: any failed lookup breaks out to the single
    // throw after the block, and only a full pass reaches the return inside it.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tabLayoutTypePicture;
      TabLayout tabLayoutTypePicture = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTypePicture == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txtRecipient;
      TextView txtRecipient = ViewBindings.findChildViewById(rootView, id);
      if (txtRecipient == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      return new DialogSignatureBinding((LinearLayout) rootView, btnClose, tabLayoutTypePicture, imageView, txtRecipient, txtDate);
    }
    // Reached only by a break; getResourceName gives the failing id's full package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
