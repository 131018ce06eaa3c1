/*
 * Gives typed access to fourteen child views of a ConstraintLayout-rooted screen: a FancyButton,
 * three layouts, a RecyclerView, seven text views and a toolbar. Either inflate overload builds
 * the view tree from one layout resource and sends its root to bind. bind checks every child in a
 * fixed order and returns a complete holder, or throws and names the first ID it could not find.
 * getRoot returns the top view, and the children are final public fields.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ToolbarRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton button;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments map to fields purely by position. The seven TextView parameters share one type, so
   * reordering them would compile and silently attach each text field to the wrong view.
   */
  private ToolbarRecyclerBinding(@NonNull ConstraintLayout aView,
      @NonNull FancyButton aButton, @NonNull LinearLayout aLinearLayout,
      @NonNull RelativeLayout aRelativeLayout, @NonNull RecyclerView aRecyclerView,
      @NonNull RelativeLayout aRelativeLayout2, @NonNull TextView aTextView,
      @NonNull TextView aTextView2, @NonNull TextView aTextView3, @NonNull TextView aTextView4,
      @NonNull TextView aTextView5, @NonNull TextView aTextView6, @NonNull TextView aTextView7,
      @NonNull Toolbar aToolbar) {
    this.rootView = aView;
    this.button = aButton;
    this.contentLayout = aLinearLayout;
    this.headerLayout = aRelativeLayout;
    this.recyclerView = aRecyclerView;
    this.footerLayout = aRelativeLayout2;
    this.titleView = aTextView;
    this.subtitleView = aTextView2;
    this.valueView = aTextView3;
    this.labelView = aTextView4;
    this.statusView = aTextView5;
    this.detailView = aTextView6;
    this.actionView = aTextView7;
    this.toolbar = aToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarRecyclerBinding inflate(@NonNull LayoutInflater aLayoutInflater) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(aLayoutInflater, null, false);
  }

  @NonNull
  public static ToolbarRecyclerBinding inflate(@NonNull LayoutInflater aLayoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is inflated detached on purpose so the return value is the layout root; attaching
    // happens on the next lines, if asked for.
    View aView = aLayoutInflater.inflate(2131558444, root, false);
    // A true attachToRoot needs a non-null root, because addView is called on it.
    if (attachToRoot) {
      root.addView(aView);
    }
    return bind(aView);
  }

  @NonNull
  public static ToolbarRecyclerBinding bind(@NonNull View aView) {
    // viewId is reassigned before each of the fourteen lookups, so on failure it still holds the
    // ID of the first view that was not found.
    int viewId;
    viewId = 2131362353;
    FancyButton aButton = (FancyButton) ViewBindings.findChildViewById(aView, viewId);
    if (aButton != null) {
      viewId = 2131363879;
      LinearLayout aLinearLayout = (LinearLayout) ViewBindings.findChildViewById(aView, viewId);
      if (aLinearLayout != null) {
        viewId = 2131363902;
        RelativeLayout aRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(aView,
            viewId);
        if (aRelativeLayout != null) {
          viewId = 2131364293;
          RecyclerView aRecyclerView = (RecyclerView) ViewBindings.findChildViewById(aView,
              viewId);
          if (aRecyclerView != null) {
            viewId = 2131364338;
            RelativeLayout aRelativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(
                aView, viewId);
            if (aRelativeLayout2 != null) {
              // The seven TextView lookups feed titleView through actionView in this order. The
              // same order in the constructor call is what pairs each ID with its field.
              viewId = 2131364655;
              TextView aTextView = (TextView) ViewBindings.findChildViewById(aView, viewId);
              if (aTextView != null) {
                viewId = 2131364675;
                TextView aTextView2 = (TextView) ViewBindings.findChildViewById(aView, viewId);
                if (aTextView2 != null) {
                  viewId = 2131364792;
                  TextView aTextView3 = (TextView) ViewBindings.findChildViewById(aView, viewId);
                  if (aTextView3 != null) {
                    viewId = 2131364837;
                    TextView aTextView4 = (TextView) ViewBindings.findChildViewById(aView,
                        viewId);
                    if (aTextView4 != null) {
                      viewId = 2131364941;
                      TextView aTextView5 = (TextView) ViewBindings.findChildViewById(aView,
                          viewId);
                      if (aTextView5 != null) {
                        viewId = 2131364943;
                        TextView aTextView6 = (TextView) ViewBindings.findChildViewById(aView,
                            viewId);
                        if (aTextView6 != null) {
                          viewId = 2131364979;
                          TextView aTextView7 = (TextView) ViewBindings.findChildViewById(aView,
                              viewId);
                          if (aTextView7 != null) {
                            // The toolbar comes last. If every earlier lookup succeeds and this
                            // one fails, the exception names 2131365049.
                            viewId = 2131365049;
                            Toolbar aToolbar = (Toolbar) ViewBindings.findChildViewById(aView,
                                viewId);
                            if (aToolbar != null) {
                              // The top view must be a ConstraintLayout, or this cast throws a
                              // ClassCastException.
                              return new ToolbarRecyclerBinding((ConstraintLayout) aView,
                                  aButton, aLinearLayout, aRelativeLayout, aRecyclerView,
                                  aRelativeLayout2, aTextView, aTextView2, aTextView3,
                                  aTextView4, aTextView5, aTextView6, aTextView7, aToolbar);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached from any failed check in the chain above. The resource entry name for viewId is
    // added to the message.
    String missingId = aView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
