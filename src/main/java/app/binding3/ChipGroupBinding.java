/*
 * Binds the chip_group layout, a ConstraintLayout root containing a chip group, layouts and two
 * text views, into typed public fields. inflate creates the tree and may attach it. bind resolves
 * five child ids in order, reuses the root as rightContainer, and throws naming the first absent
 * id.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;

import kerry.express.th.mobile.tracking.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ChipGroupBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ChipGroup chipGroup;

  public final ConstraintLayout chipContainer;

  public final LinearLayout leftLayout;

  public final ConstraintLayout rightContainer;

  public final LinearLayout rightLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  private ChipGroupBinding(ConstraintLayout root, ChipGroup chipGroup,
                           ConstraintLayout chipContainer, LinearLayout leftLayout,
                           ConstraintLayout rightContainer, LinearLayout rightLayout,
                           TextView titleView, TextView subtitleView) {
    this.root = root;
    this.chipGroup = chipGroup;
    this.chipContainer = chipContainer;
    this.leftLayout = leftLayout;
    this.rightContainer = rightContainer;
    this.rightLayout = rightLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChipGroupBinding inflate(@NonNull LayoutInflater inflater,
                                         @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chip_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chip_group;
      ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chip_container;
      ConstraintLayout chipContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (chipContainer == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      // rightContainer needs no lookup: it is the root cast to ConstraintLayout, so it is the same
      // object getRoot returns. No id is assigned for this step, so id still holds
      // R.id.left_layout, which was already found.
      ConstraintLayout rightContainer = (ConstraintLayout) rootView;

      id = R.id.right_layout;
      LinearLayout rightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      // The text views use the chip_title_view and chip_subtitle_view ids. findChildViewById
      // searches only beneath the root, so the root view's own id is never matched.
      id = R.id.chip_title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.chip_subtitle_view;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      return new ChipGroupBinding((ConstraintLayout) rootView, chipGroup, chipContainer,
          leftLayout, rightContainer, rightLayout, titleView, subtitleView);
    }
    // The message reports the id stored before the failed lookup, for example right_layout if that
    // LinearLayout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
