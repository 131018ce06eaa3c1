/*
 * Collects typed references for a screen layout rooted in a ConstraintLayout that has top, content
 * and bottom areas, a scroll container, a refresh layout, a list, an empty-state group, header and
 * footer, buttons, texts and a toolbar. Two children are included layouts, and bind turns each
 * into its own binding object, so callers reach their inner views through LinearRootBinding and
 * ButtonOnlyBinding. An inflate overload inflates without attaching and optionally adds the root
 * to the parent. It then calls bind, which either returns a fully populated instance or throws for
 * the first id it cannot find.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kerry.express.th.mobile.tracking.customview.LottieSwipeRefreshLayout;

public final class FragmentTrackingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonPrimary;

  @NonNull
  public final Button buttonSecondary;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LottieSwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Holds the binding built from an included layout rather than the included view itself.
   */
  @NonNull
  public final LinearRootBinding loadingInclude;

  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * Same shape as loadingInclude: this is the binding that ButtonOnlyBinding.bind made from the
   * included view found under its id.
   */
  @NonNull
  public final ButtonOnlyBinding summaryInclude;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textFooter;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  /**
   * Several parameters share a type (three ConstraintLayouts besides the root, three
   * LinearLayouts, three TextViews), so the call in bind must keep this exact order; a swap
   * compiles and silently cross-wires the fields.
   */
  private FragmentTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonPrimary, @NonNull Button buttonSecondary,
      @NonNull ConstraintLayout layoutBottom, @NonNull ConstraintLayout layoutContent,
      @NonNull LinearLayout layoutEmpty, @NonNull ImageView imageIcon,
      @NonNull ConstraintLayout layoutTop, @NonNull LinearLayout layoutFooter,
      @NonNull LinearLayout layoutHeader, @NonNull LinearRootBinding loadingInclude,
      @NonNull RecyclerView recyclerList, @NonNull NestedScrollView scrollContainer,
      @NonNull ButtonOnlyBinding summaryInclude, @NonNull LottieSwipeRefreshLayout refreshLayout,
      @NonNull TextView textFooter, @NonNull TextView textTitle, @NonNull TextView textSubtitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.imageIcon = imageIcon;
    this.layoutTop = layoutTop;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.loadingInclude = loadingInclude;
    this.recyclerList = recyclerList;
    this.scrollContainer = scrollContainer;
    this.summaryInclude = summaryInclude;
    this.refreshLayout = refreshLayout;
    this.textFooter = textFooter;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the three-argument path never
    // reaches parent.addView from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches and the parent only supplies layout params; addView below attaches
    // when requested, so the root is added at most once.
    View root = inflater.inflate(2131558435, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackingBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first and then breaks out on null, so the throw after the block reports
    // exactly the id that failed. Once one view is missing, later views in the order are never
    // searched.
    missingId: {
      id = 2131362328;
      MaterialButton buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = 2131362330;
      Button buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = 2131362676;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = 2131362683;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = 2131362931;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = 2131363083;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = 2131363397;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = 2131363489;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = 2131363607;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = 2131364100;
      // Found as a plain View because it is the root of an included layout; the null check guards
      // it before it is wrapped.
      View loadingInclude = ViewBindings.findChildViewById(rootView, id);
      if (loadingInclude == null) {
        break missingId;
      }
      // Built right after the include is found, so any exception from this bind surfaces before
      // later ids such as recyclerList are looked up.
      LinearRootBinding binding_loadingInclude = LinearRootBinding.bind(loadingInclude);

      id = 2131364284;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = 2131364382;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = 2131364390;
      View summaryInclude = ViewBindings.findChildViewById(rootView, id);
      if (summaryInclude == null) {
        break missingId;
      }
      // Wrapped at once, like loadingInclude; the constructor stores this wrapper, not the raw
      // view.
      ButtonOnlyBinding binding_summaryInclude = ButtonOnlyBinding.bind(summaryInclude);

      id = 2131364548;
      LottieSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131364658;
      TextView textFooter = ViewBindings.findChildViewById(rootView, id);
      if (textFooter == null) {
        break missingId;
      }

      id = 2131364965;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = 2131365038;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = 2131365049;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, not looked up, since it is the layout's top view; a top view other than
      // a ConstraintLayout throws ClassCastException here.
      return new FragmentTrackingBinding((ConstraintLayout) rootView, buttonPrimary, buttonSecondary,
          layoutBottom, layoutContent, layoutEmpty, imageIcon, layoutTop, layoutFooter,
          layoutHeader, binding_loadingInclude, recyclerList, scrollContainer,
          binding_summaryInclude, refreshLayout, textFooter, textTitle, textSubtitle, toolbar);
    }
    // Runs only after a break, and the failure is reported as a NullPointerException carrying the
    // resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
