/*
 * Binds a RelativeLayout-rooted screen with a FrameLayout, a nested RelativeLayout, a
 * RecyclerView, a Toolbar, six text views and one included layout to typed fields. Both inflate
 * methods end in bind, which looks up each child by id in ascending order and throws on the first
 * one absent. The included layout is not stored as a view. Instead, its found root is handed to
 * SearchBarBinding3.bind, and the resulting binding is kept as emptyState.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainScreenBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a nested binding built from the view found under id 2131364390, not the view itself.
   */
  @NonNull
  public final SearchBarBinding3 emptyState;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView priceText;

  private MainScreenBinding2(@NonNull RelativeLayout rootLayout, @NonNull FrameLayout frameLayout,
      @NonNull RelativeLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull SearchBarBinding3 emptyState, @NonNull Toolbar toolbar, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView statusText, @NonNull TextView countText,
      @NonNull TextView dateText, @NonNull TextView priceText) {
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.emptyState = emptyState;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.countText = countText;
    this.dateText = dateText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MainScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is returned detached and without
    // parent-derived layout parameters.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static MainScreenBinding2 inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the addView call below is the only attachment. That call is
    // made only when attachToParent is true and therefore needs a non-null parent.
    View root = inflater.inflate(2131558570, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding2 bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id still holding the value that failed, which the code
    // after the block turns into a resource name.
    missingId: {
      id = 2131362931;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131363947;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131364288;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131364390;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the binding built on the next line.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything thrown while binding the included
      // layout surfaces before a missing Toolbar or text view would be reported.
      SearchBarBinding3 binding_emptyState = SearchBarBinding3.bind(emptyState);

      id = 2131365049;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131365599;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131365601;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131365696;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131365697;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131365748;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131365749;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a differently typed root throws
      // ClassCastException only after every lookup has succeeded.
      return new MainScreenBinding2((RelativeLayout) rootView, frameLayout, contentLayout,
          recyclerView, binding_emptyState, toolbar, titleText, subtitleText, statusText, countText,
          dateText, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
