/*
 * Wraps the fragment_notify_detail view tree and gives typed access to a banner image, a logo
 * image, and date, title and description text views under a LinearLayout root. Both inflate
 * overloads end in bind, which requires all five children and throws a NullPointerException naming
 * the first one that is absent.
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
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the fragment_notify_detail layout, in the form that the build tools generate.
 */
public final class FragmentNotifyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtDescription;

  private FragmentNotifyDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBanner, @NonNull ImageView imgLogo, @NonNull TextView txtDate, @NonNull TextView txtTitle, @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.imgLogo = imgLogo;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are ignored and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the layout params during inflation. With attachToParent true the root
   * is added as the parent's last child, and a null parent then throws.
   */
  @NonNull
  public static FragmentNotifyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notify_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotifyDetailBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in field order, so if both txtDate and txtTitle are absent only txtDate
    // is reported, because id still holds R.id.txtDate when the block is left.
    missingId: {
      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // Casting to LinearLayout ties bind to layouts whose root is a LinearLayout, and any other
      // root type throws ClassCastException.
      return new FragmentNotifyDetailBinding((LinearLayout) rootView, imgBanner, imgLogo, txtDate, txtTitle, txtDescription);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, so the message
    // names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
