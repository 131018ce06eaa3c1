/*
 * Gives typed access to a layout rooted in a RelativeLayout that combines a header with two icons,
 * a title, a toolbar, a progress bar and a list. Both inflate overloads funnel into bind. bind
 * resolves each child by id in a fixed order and returns an instance only if all are present;
 * otherwise it throws NullPointerException with the resource name of the first absent one in that
 * order.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final ImageView imageIconEnd;

  @NonNull
  public final ImageView imageIconStart;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textTitle;

  /**
   * bind passes views by position, and imageIconEnd and imageIconStart share the type ImageView,
   * so reordering either these parameters or the call would compile but swap the icons.
   */
  private FragmentLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutHeader, @NonNull ImageView imageIconEnd,
      @NonNull ImageView imageIconStart, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerList, @NonNull Toolbar toolbar, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.imageIconEnd = imageIconEnd;
    this.imageIconStart = imageIconStart;
    this.progressBar = progressBar;
    this.recyclerList = recyclerList;
    this.toolbar = toolbar;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558436, parent, false);
    // With a parent and attachToParent true, the root is added as the parent's last child; because
    // inflate above passed false, the view is added only once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingBinding bind(@NonNull View rootView) {
    int id;
    // On any failed check the code breaks to the throw below with id still holding the view being
    // sought. For example, if progressBar is absent, id holds the value set just before its
    // lookup, and the three earlier views were already found.
    missingId: {
      id = 2131362120;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = 2131363166;
      ImageView imageIconEnd = ViewBindings.findChildViewById(rootView, id);
      if (imageIconEnd == null) {
        break missingId;
      }

      id = 2131363183;
      ImageView imageIconStart = ViewBindings.findChildViewById(rootView, id);
      if (imageIconStart == null) {
        break missingId;
      }

      id = 2131364161;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131364353;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = 2131365049;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131365728;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when no check broke out, but the root cast can still throw ClassCastException
      // if the layout's top view is not a RelativeLayout.
      return new FragmentLoadingBinding((RelativeLayout) rootView, layoutHeader, imageIconEnd,
          imageIconStart, progressBar, recyclerList, toolbar, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
