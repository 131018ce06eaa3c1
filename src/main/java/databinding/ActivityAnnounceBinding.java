/*
 * Holds direct references to the views of the activity_announce layout: a LinearLayout root with a
 * toolbar, a header panel, a RecyclerView and a progress bar. Either inflate overload builds the
 * layout and hands it to bind. bind finds the four views by id and throws, naming the first one
 * absent, before any object is built.
 */
package databinding;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the activity_announce layout, in the form that the build tools generate.
 */
public final class ActivityAnnounceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Found under the id layout_header, not under its field name, so search the layout for
   * layout_header when changing it.
   */
  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final RecyclerView rvBookingStatus;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Private, so every instance comes from bind after all four views were found.
   */
  private ActivityAnnounceBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull LinearLayout layoutHeader, @NonNull RecyclerView rvBookingStatus, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.layoutHeader = layoutHeader;
    this.rvBookingStatus = rvBookingStatus;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnounceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added by hand afterwards, so bind always receives the layout's own
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_announce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnounceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still names the view that failed.
    // With both rvBookingStatus and pbLoading missing, rvBookingStatus is reported.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.rvBookingStatus;
      RecyclerView rvBookingStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvBookingStatus == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here and throws ClassCastException for any other root
      // type.
      return new ActivityAnnounceBinding((LinearLayout) rootView, toolbar, layoutHeader, rvBookingStatus, pbLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
