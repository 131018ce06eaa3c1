/*
 * Binds a layout whose ConstraintLayout root holds a RecyclerView, a scroll view, an empty-state
 * section, five SkeletonLayout placeholders and four sections bound as LinearRootBinding. inflate
 * creates the tree and passes its root to bind. bind looks up children in a fixed order, wraps
 * included sections in their own bindings as it goes, and stops at the first missing id by
 * throwing with that id's resource name. The root is stored both as rootView and as rootLayout, so
 * getRoot and rootLayout return the same object.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.faltenreich.skeletonlayout.SkeletonLayout;

import kerry.express.th.mobile.tracking.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkeletonListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the other LinearRootBinding fields wrap sections whose own root must be a
   * LinearLayout, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearRootBinding headerSection;

  @NonNull
  public final LinearRootBinding infoSection;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EmptyStateBinding emptyState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearRootBinding skeletonHeader;

  @NonNull
  public final SkeletonLayout skeletonLine1;

  @NonNull
  public final SkeletonLayout skeletonLine2;

  @NonNull
  public final SkeletonLayout skeletonLine3;

  @NonNull
  public final SkeletonLayout skeletonSubtitle;

  @NonNull
  public final SkeletonLayout skeletonTitle;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearRootBinding toolbarSection;

  private SkeletonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearRootBinding headerSection, @NonNull LinearRootBinding infoSection,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull EmptyStateBinding emptyState, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull LinearRootBinding skeletonHeader,
      @NonNull SkeletonLayout skeletonLine1, @NonNull SkeletonLayout skeletonLine2,
      @NonNull SkeletonLayout skeletonLine3, @NonNull SkeletonLayout skeletonSubtitle,
      @NonNull SkeletonLayout skeletonTitle, @NonNull TextView statusText,
      @NonNull LinearRootBinding toolbarSection) {
    this.rootView = rootView;
    this.headerSection = headerSection;
    this.infoSection = infoSection;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.skeletonHeader = skeletonHeader;
    this.skeletonLine1 = skeletonLine1;
    this.skeletonLine2 = skeletonLine2;
    this.skeletonLine3 = skeletonLine3;
    this.skeletonSubtitle = skeletonSubtitle;
    this.skeletonTitle = skeletonTitle;
    this.statusText = statusText;
    this.toolbarSection = toolbarSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. The view is added after inflation, so
    // bind sees the layout root rather than the parent.
    View root = inflater.inflate(2131558926, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = 2131362602;
      // Nested sections are first found as plain Views so that a missing one is reported by its
      // id. Only then is the found view handed to the section's own bind.
      View headerSectionView = ViewBindings.findChildViewById(rootView, id);
      if (headerSectionView == null) {
        break missingId;
      }
      LinearRootBinding headerSection = LinearRootBinding.bind(headerSectionView);

      id = 2131362610;
      View infoSectionView = ViewBindings.findChildViewById(rootView, id);
      if (infoSectionView == null) {
        break missingId;
      }
      LinearRootBinding infoSection = LinearRootBinding.bind(infoSectionView);

      // The root cast comes after two lookups, so a layout missing the header section reports that
      // id before a wrong root type could raise ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = 2131362681;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362712;
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      // EmptyStateBinding.bind runs on the found view, and any exception it throws propagates out
      // of this method rather than through the missing-id path.
      EmptyStateBinding emptyState = EmptyStateBinding.bind(emptyStateView);

      id = 2131364282;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131364385;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131364457;
      View skeletonHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (skeletonHeaderView == null) {
        break missingId;
      }
      LinearRootBinding skeletonHeader = LinearRootBinding.bind(skeletonHeaderView);

      // The five placeholders are checked in the order line1, line2, line3, subtitle, title, so
      // when several are missing the error names the earliest in that order.
      id = R.id.skeleton_line1;
      SkeletonLayout skeletonLine1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLine1 == null) {
        break missingId;
      }

      id = R.id.skeleton_line2;
      SkeletonLayout skeletonLine2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLine2 == null) {
        break missingId;
      }

      id = R.id.skeleton_line3;
      SkeletonLayout skeletonLine3 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLine3 == null) {
        break missingId;
      }

      id = R.id.skeleton_subtitle;
      SkeletonLayout skeletonSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSubtitle == null) {
        break missingId;
      }

      id = R.id.skeleton_title;
      SkeletonLayout skeletonTitle = ViewBindings.findChildViewById(rootView, id);
      if (skeletonTitle == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131365063;
      View toolbarSectionView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSectionView == null) {
        break missingId;
      }
      LinearRootBinding toolbarSection = LinearRootBinding.bind(toolbarSectionView);

      // rootLayout is passed twice, once as the root and once as its own field, which makes the
      // two references identical.
      return new SkeletonListBinding(rootLayout, headerSection, infoSection, rootLayout,
          contentLayout, emptyState, recyclerView, scrollView, skeletonHeader, skeletonLine1,
          skeletonLine2, skeletonLine3, skeletonSubtitle, skeletonTitle, statusText,
          toolbarSection);
    }
    // id still holds the last id assigned before the break. For example, if the header, info and
    // content views exist but the empty-state view does not, the message names the empty-state id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
