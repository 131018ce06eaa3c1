/*
 * Holds the views of the activity_new_scl_location layout: toolbar, caption, list, three
 * LinearLayout containers, and an included footer bound as LayoutSclSearchBinding. The inflate
 * overloads create the tree and hand the root to bind. bind resolves seven IDs in order, wraps the
 * included footer right after finding it, and throws naming the first ID not found. On success the
 * private constructor keeps every reference in a final field, and getRoot returns the root.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_new_scl_location layout.
 */
public final class ActivityNewSclLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nested binding for the included footer; views inside that include are reached through it.
   */
  @NonNull
  public final LayoutSclSearchBinding includedFooter;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout sectionLayout;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityNewSclLocationBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull LayoutSclSearchBinding includedFooter, @NonNull LinearLayout emptyLayout, @NonNull LinearLayout footerLayout, @NonNull LinearLayout sectionLayout, @NonNull TextView captionText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.includedFooter = includedFooter;
    this.emptyLayout = emptyLayout;
    this.footerLayout = footerLayout;
    this.sectionLayout = sectionLayout;
    this.captionText = captionText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSclLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSclLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The addView below runs on parent, so it
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_scl_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSclLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.includedFooter;
      // Found as a plain View and null-checked, so a missing include is reported as
      // R.id.includedFooter before LayoutSclSearchBinding.bind is reached.
      View includedFooterView = ViewBindings.findChildViewById(rootView, id);
      if (includedFooterView == null) {
        break missingId;
      }
      // Bound at once, so anything this call throws comes before the emptyLayout, footerLayout,
      // sectionLayout, captionText and recyclerView checks.
      LayoutSclSearchBinding includedFooter = LayoutSclSearchBinding.bind(includedFooterView);

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.sectionLayout;
      LinearLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityNewSclLocationBinding((LinearLayout) rootView, toolbar, includedFooter, emptyLayout, footerLayout, sectionLayout, captionText, recyclerView);
    }
    // Reached only through a break, with id holding the first ID that was not found.
    // getResourceName turns it into a readable name for the unchecked exception that ends bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
