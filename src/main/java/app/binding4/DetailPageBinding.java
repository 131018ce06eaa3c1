/*
 * Holds one final reference to each view of a detail-page layout, plus the binding of an included
 * progress bar layout, so callers reach views through fields instead of looking them up. The
 * protected constructor is the only place these fields are written. It passes the binding
 * component, the root view and the observed-field count to ViewDataBinding, then stores each view
 * it is given. A concrete subclass locates the views in the inflated tree and hands them in. This
 * class adds no behaviour of its own beyond holding the references.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.Button;
import carbon.widget.ImageView;
import carbon.widget.LinearLayout;

/**
 * Abstract, so an instance exists only through a subclass that has found every view first. Every
 * field is final, so the references set at construction never change afterwards.
 */
public abstract class DetailPageBinding extends androidx.databinding.ViewDataBinding {
  /**
   * ImageView, Button and LinearLayout in this class resolve to the carbon.widget imports, not to
   * android.widget. Any view passed for these fields must therefore be of the carbon class.
   */
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * This is not a view but the binding of the included progress bar layout. That layout's own
   * views are reached through this object.
   */
  @NonNull
  public final PlainBinding progressBarLoad;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatTextView typeText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final Guideline topGuide;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Declared as a plain View, so a view of any class can fill this field.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatImageView fifthIcon;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatTextView tagText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final AppCompatTextView unitText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatImageView thirdIcon;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Fully qualified because the simple name ConstraintLayout is already taken by the androidx
   * import used by contentLayout, bottomLayout and rootLayout.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout overlayLayout;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView summaryText;

  @NonNull
  public final LinearLayout sideLayout;

  @NonNull
  public final AppCompatTextView codeText;

  @NonNull
  public final AppCompatImageView sixthIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatImageView fourthIcon;

  /**
   * The parameter order differs from the order the fields are declared in, so a subclass must pass
   * views positionally in exactly this sequence. Swapping two arguments of the same type, such as
   * two AppCompatTextView values, still compiles but stores the wrong view in each field.
   */
  protected DetailPageBinding(@NonNull Object _bindingComponent, @NonNull android.view.View _root,
      int _localFieldCount, ImageView backgroundImage, Button actionButton, ImageView avatarImage,
      LinearLayout headerLayout, ImageView iconImage, ConstraintLayout rootLayout,
      Guideline startGuide, Guideline topGuide, Guideline endGuide, Guideline bottomGuide,
      AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon,
      AppCompatImageView fourthIcon, AppCompatImageView fifthIcon, AppCompatImageView sixthIcon,
      PlainBinding progressBarLoad, LinearLayout footerLayout, ConstraintLayout contentLayout,
      LinearLayout toolbarLayout, ConstraintLayout bottomLayout, RecyclerView recyclerView,
      NestedScrollView scrollView, LinearLayout sideLayout,
      carbon.widget.ConstraintLayout overlayLayout, AppCompatTextView captionText,
      AppCompatTextView subtitleText, AppCompatTextView summaryText, AppCompatTextView valueText,
      AppCompatTextView dateText, AppCompatTextView timeText, AppCompatTextView nameText,
      AppCompatTextView codeText, AppCompatTextView statusText, AppCompatTextView typeText,
      AppCompatTextView unitText, AppCompatTextView noteText, AppCompatTextView tagText,
      AppCompatTextView errorText, View dividerView) {
    // Must run first, as Java requires. ViewDataBinding uses _localFieldCount here to size its
    // observable slots before any field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.actionButton = actionButton;
    this.avatarImage = avatarImage;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.startGuide = startGuide;
    this.topGuide = topGuide;
    this.endGuide = endGuide;
    this.bottomGuide = bottomGuide;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.sixthIcon = sixthIcon;
    // The included binding is stored the same way as the views. DetailPageBindingImpl then
    // registers it as a contained binding.
    this.progressBarLoad = progressBarLoad;
    this.footerLayout = footerLayout;
    this.contentLayout = contentLayout;
    this.toolbarLayout = toolbarLayout;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.sideLayout = sideLayout;
    this.overlayLayout = overlayLayout;
    this.captionText = captionText;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
    this.valueText = valueText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.nameText = nameText;
    this.codeText = codeText;
    this.statusText = statusText;
    this.typeText = typeText;
    this.unitText = unitText;
    this.noteText = noteText;
    this.tagText = tagText;
    this.errorText = errorText;
    this.dividerView = dividerView;
  }
}
