/*
 * Builds one list row from welva_to_item. inflate creates the row and hands its root to bind,
 * which looks up the image, the two package texts, the select area and the delete button, then
 * wraps them with the root. The row has no variables, so the binding only holds views and never
 * refreshes them. Callers set texts and listeners on the public fields.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the welva_to_item layout.
 */
public final class WelvaToItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPackageDetail;

  @NonNull
  public final View selectArea;

  @NonNull
  public final Button deleteButton;

  private WelvaToItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull TextView tvPackageName, @NonNull TextView tvPackageDetail, @NonNull View selectArea, @NonNull Button deleteButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvPackageName = tvPackageName;
    this.tvPackageDetail = tvPackageDetail;
    this.selectArea = selectArea;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelvaToItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The row is always inflated with attachToRoot false, so it gets layout params from parent, and
   * it is added by hand only when asked. Passing true with a null parent fails at addView.
   */
  @NonNull
  public static WelvaToItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.welva_to_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelvaToItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. When a view is absent, the break leaves id at the
    // first missing one, and the message below names it. The checks run in the order written, so
    // if both texts are absent only tvPackageName is reported.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvPackageDetail;
      TextView tvPackageDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDetail == null) {
        break missingId;
      }

      id = R.id.selectArea;
      View selectArea = ViewBindings.findChildViewById(rootView, id);
      if (selectArea == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // The cast needs the row's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WelvaToItemBinding((LinearLayout) rootView, imageView, tvPackageName, tvPackageDetail, selectArea, deleteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
