/*
 * Binds the activity_next_tier_progress2 layout, a LinearLayout root with forty required children.
 * These include plain line and intro Views, many TextViews, a CircleView, five
 * LottieAnimationViews, eleven ImageViews and a Toolbar. inflate builds the tree from the layout
 * resource and calls bind. bind looks up each child in field order, with the Toolbar last, and
 * stops at the first missing one by throwing a NullPointerException that names it. Only after
 * every lookup succeeds does it cast the root and pass all forty views to the private constructor,
 * so callers get either a fully bound instance or an exception.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.customview.CircleView;

/**
 * View binding for the activity_next_tier_progress2 layout.
 */
public final class ActivityNextTierProgress2Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Three line Views, for orange, silver and gold, are held only as plain View, so callers can
   * change only generic properties such as visibility or background without casting.
   */
  @NonNull
  public final View lineOrange;

  @NonNull
  public final View lineSilver;

  @NonNull
  public final View lineGold;

  /**
   * Four condition TextViews, orange through diamond, are bound. There is one more of these than
   * there are line Views, and no gray one.
   */
  @NonNull
  public final TextView textViewOrangeCondition;

  @NonNull
  public final TextView textViewSilverCondition;

  @NonNull
  public final TextView textViewGoldCondition;

  @NonNull
  public final TextView textViewDiamondCondition;

  /**
   * A TextView found separately from the toolbar field, so setting its text does not go through
   * the Toolbar's own title.
   */
  @NonNull
  public final TextView textViewToolbarTitle;

  /**
   * The three intro views are plain Views; any specific type they have in the layout is not
   * visible through these fields.
   */
  @NonNull
  public final View viewIntroBackground;

  @NonNull
  public final View viewIntroOverlay;

  @NonNull
  public final View viewIntroBadge;

  @NonNull
  public final TextView textViewNextTierLabel;

  @NonNull
  public final TextView textViewNextTierStartDate;

  @NonNull
  public final TextView textViewPointsLabel;

  @NonNull
  public final TextView textViewIntroPoints;

  /**
   * Typed as the app's CircleView, so the lookup is assigned to that type and callers can use its
   * methods directly.
   */
  @NonNull
  public final CircleView circleProgress;

  /**
   * Five LottieAnimationViews, gray, orange, silver, gold and diamond, are bound one per name.
   * They mirror the five tier ImageViews declared further down.
   */
  @NonNull
  public final LottieAnimationView animationGray;

  @NonNull
  public final LottieAnimationView animationOrange;

  @NonNull
  public final LottieAnimationView animationSilver;

  @NonNull
  public final LottieAnimationView animationGold;

  @NonNull
  public final LottieAnimationView animationDiamond;

  /**
   * Five ImageViews named by position, top, lower, upper, bottom and center, kept apart from the
   * five named by color.
   */
  @NonNull
  public final ImageView imageViewTierTop;

  @NonNull
  public final ImageView imageViewTierLower;

  @NonNull
  public final ImageView imageViewTierUpper;

  @NonNull
  public final ImageView imageViewTierBottom;

  @NonNull
  public final ImageView imageViewTierCenter;

  /**
   * Two more TextViews looked up between the positional and the color-named images; their place in
   * bind's lookup order matches this declaration order.
   */
  @NonNull
  public final TextView textViewQuarterPoints;

  @NonNull
  public final TextView textViewTierEndDate;

  /**
   * The five color-named ImageViews, gray through diamond, are separate fields from the positional
   * images above, even though both sets are ImageViews.
   */
  @NonNull
  public final ImageView grayImage;

  @NonNull
  public final ImageView orangeImage;

  @NonNull
  public final ImageView silverImage;

  @NonNull
  public final ImageView goldImage;

  @NonNull
  public final ImageView diamondImage;

  /**
   * A single ImageView, separate from the five color images, followed by the title, subtitle,
   * description and required-points TextViews.
   */
  @NonNull
  public final ImageView imageViewSelectedTier;

  @NonNull
  public final TextView textViewTierTitle;

  @NonNull
  public final TextView textViewTierSubtitle;

  @NonNull
  public final TextView textViewTierDescription;

  @NonNull
  public final TextView textViewRequiredPoints;

  @NonNull
  public final TextView textViewRequiredPointsCondition;

  /**
   * Declared last and also looked up last in bind, so when the layout lacks several views, a
   * missing toolbar is reported only if all other views are present.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the root and forty views in field order. Many arguments share the TextView or ImageView
   * type, so the call at the end of bind must list them in exactly this order; a swap would
   * compile and leave fields pointing at the wrong views.
   */
  private ActivityNextTierProgress2Binding(@NonNull LinearLayout rootView, @NonNull View lineOrange, @NonNull View lineSilver, @NonNull View lineGold, @NonNull TextView textViewOrangeCondition, @NonNull TextView textViewSilverCondition, @NonNull TextView textViewGoldCondition, @NonNull TextView textViewDiamondCondition, @NonNull TextView textViewToolbarTitle, @NonNull View viewIntroBackground, @NonNull View viewIntroOverlay, @NonNull View viewIntroBadge, @NonNull TextView textViewNextTierLabel, @NonNull TextView textViewNextTierStartDate, @NonNull TextView textViewPointsLabel, @NonNull TextView textViewIntroPoints, @NonNull CircleView circleProgress, @NonNull LottieAnimationView animationGray, @NonNull LottieAnimationView animationOrange, @NonNull LottieAnimationView animationSilver, @NonNull LottieAnimationView animationGold, @NonNull LottieAnimationView animationDiamond, @NonNull ImageView imageViewTierTop, @NonNull ImageView imageViewTierLower, @NonNull ImageView imageViewTierUpper, @NonNull ImageView imageViewTierBottom, @NonNull ImageView imageViewTierCenter, @NonNull TextView textViewQuarterPoints, @NonNull TextView textViewTierEndDate, @NonNull ImageView grayImage, @NonNull ImageView orangeImage, @NonNull ImageView silverImage, @NonNull ImageView goldImage, @NonNull ImageView diamondImage, @NonNull ImageView imageViewSelectedTier, @NonNull TextView textViewTierTitle, @NonNull TextView textViewTierSubtitle, @NonNull TextView textViewTierDescription, @NonNull TextView textViewRequiredPoints, @NonNull TextView textViewRequiredPointsCondition, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.lineOrange = lineOrange;
    this.lineSilver = lineSilver;
    this.lineGold = lineGold;
    this.textViewOrangeCondition = textViewOrangeCondition;
    this.textViewSilverCondition = textViewSilverCondition;
    this.textViewGoldCondition = textViewGoldCondition;
    this.textViewDiamondCondition = textViewDiamondCondition;
    this.textViewToolbarTitle = textViewToolbarTitle;
    this.viewIntroBackground = viewIntroBackground;
    this.viewIntroOverlay = viewIntroOverlay;
    this.viewIntroBadge = viewIntroBadge;
    this.textViewNextTierLabel = textViewNextTierLabel;
    this.textViewNextTierStartDate = textViewNextTierStartDate;
    this.textViewPointsLabel = textViewPointsLabel;
    this.textViewIntroPoints = textViewIntroPoints;
    this.circleProgress = circleProgress;
    this.animationGray = animationGray;
    this.animationOrange = animationOrange;
    this.animationSilver = animationSilver;
    this.animationGold = animationGold;
    this.animationDiamond = animationDiamond;
    this.imageViewTierTop = imageViewTierTop;
    this.imageViewTierLower = imageViewTierLower;
    this.imageViewTierUpper = imageViewTierUpper;
    this.imageViewTierBottom = imageViewTierBottom;
    this.imageViewTierCenter = imageViewTierCenter;
    this.textViewQuarterPoints = textViewQuarterPoints;
    this.textViewTierEndDate = textViewTierEndDate;
    this.grayImage = grayImage;
    this.orangeImage = orangeImage;
    this.silverImage = silverImage;
    this.goldImage = goldImage;
    this.diamondImage = diamondImage;
    this.imageViewSelectedTier = imageViewSelectedTier;
    this.textViewTierTitle = textViewTierTitle;
    this.textViewTierSubtitle = textViewTierSubtitle;
    this.textViewTierDescription = textViewTierDescription;
    this.textViewRequiredPoints = textViewRequiredPoints;
    this.textViewRequiredPointsCondition = textViewRequiredPointsCondition;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNextTierProgress2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNextTierProgress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.activity_next_tier_progress2, parent, false);
    // When this is true, parent must be non-null; a null parent fails at addView with a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNextTierProgress2Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any lookup that returns null breaks out to the error path, skipping the
    // constructor. id keeps the value set just before that lookup.
    missingId: {
      // Lookups run in field declaration order, so among several missing views, the one earliest
      // in this sequence is the one reported.
      id = R.id.lineOrange;
      View lineOrange = ViewBindings.findChildViewById(rootView, id);
      if (lineOrange == null) {
        break missingId;
      }

      id = R.id.lineSilver;
      View lineSilver = ViewBindings.findChildViewById(rootView, id);
      if (lineSilver == null) {
        break missingId;
      }

      id = R.id.lineGold;
      View lineGold = ViewBindings.findChildViewById(rootView, id);
      if (lineGold == null) {
        break missingId;
      }

      id = R.id.textViewOrangeCondition;
      TextView textViewOrangeCondition = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrangeCondition == null) {
        break missingId;
      }

      id = R.id.textViewSilverCondition;
      TextView textViewSilverCondition = ViewBindings.findChildViewById(rootView, id);
      if (textViewSilverCondition == null) {
        break missingId;
      }

      id = R.id.textViewGoldCondition;
      TextView textViewGoldCondition = ViewBindings.findChildViewById(rootView, id);
      if (textViewGoldCondition == null) {
        break missingId;
      }

      id = R.id.textViewDiamondCondition;
      TextView textViewDiamondCondition = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiamondCondition == null) {
        break missingId;
      }

      id = R.id.textViewToolbarTitle;
      TextView textViewToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewIntroBackground;
      View viewIntroBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewIntroBackground == null) {
        break missingId;
      }

      id = R.id.viewIntroOverlay;
      View viewIntroOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewIntroOverlay == null) {
        break missingId;
      }

      id = R.id.viewIntroBadge;
      View viewIntroBadge = ViewBindings.findChildViewById(rootView, id);
      if (viewIntroBadge == null) {
        break missingId;
      }

      id = R.id.textViewNextTierLabel;
      TextView textViewNextTierLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewNextTierLabel == null) {
        break missingId;
      }

      id = R.id.textViewNextTierStartDate;
      TextView textViewNextTierStartDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewNextTierStartDate == null) {
        break missingId;
      }

      id = R.id.textViewPointsLabel;
      TextView textViewPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPointsLabel == null) {
        break missingId;
      }

      id = R.id.textViewIntroPoints;
      TextView textViewIntroPoints = ViewBindings.findChildViewById(rootView, id);
      if (textViewIntroPoints == null) {
        break missingId;
      }

      // findChildViewById is generic in its return type, so assigning to CircleView fixes the
      // expected type. A view with this id of another type would fail with a ClassCastException,
      // not the missing-view error.
      id = R.id.circleProgress;
      CircleView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      // The five animation lookups run gray, orange, silver, gold, diamond. If only animationGold
      // is missing, id is R.id.animationGold at the break.
      id = R.id.animationGray;
      LottieAnimationView animationGray = ViewBindings.findChildViewById(rootView, id);
      if (animationGray == null) {
        break missingId;
      }

      id = R.id.animationOrange;
      LottieAnimationView animationOrange = ViewBindings.findChildViewById(rootView, id);
      if (animationOrange == null) {
        break missingId;
      }

      id = R.id.animationSilver;
      LottieAnimationView animationSilver = ViewBindings.findChildViewById(rootView, id);
      if (animationSilver == null) {
        break missingId;
      }

      id = R.id.animationGold;
      LottieAnimationView animationGold = ViewBindings.findChildViewById(rootView, id);
      if (animationGold == null) {
        break missingId;
      }

      id = R.id.animationDiamond;
      LottieAnimationView animationDiamond = ViewBindings.findChildViewById(rootView, id);
      if (animationDiamond == null) {
        break missingId;
      }

      id = R.id.imageViewTierTop;
      ImageView imageViewTierTop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTierTop == null) {
        break missingId;
      }

      id = R.id.imageViewTierLower;
      ImageView imageViewTierLower = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTierLower == null) {
        break missingId;
      }

      id = R.id.imageViewTierUpper;
      ImageView imageViewTierUpper = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTierUpper == null) {
        break missingId;
      }

      id = R.id.imageViewTierBottom;
      ImageView imageViewTierBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTierBottom == null) {
        break missingId;
      }

      id = R.id.imageViewTierCenter;
      ImageView imageViewTierCenter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTierCenter == null) {
        break missingId;
      }

      id = R.id.textViewQuarterPoints;
      TextView textViewQuarterPoints = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuarterPoints == null) {
        break missingId;
      }

      id = R.id.textViewTierEndDate;
      TextView textViewTierEndDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewTierEndDate == null) {
        break missingId;
      }

      // The color-named images are checked only after all positional images and the two TextViews
      // before them have been found.
      id = R.id.grayImage;
      ImageView grayImage = ViewBindings.findChildViewById(rootView, id);
      if (grayImage == null) {
        break missingId;
      }

      id = R.id.orangeImage;
      ImageView orangeImage = ViewBindings.findChildViewById(rootView, id);
      if (orangeImage == null) {
        break missingId;
      }

      id = R.id.silverImage;
      ImageView silverImage = ViewBindings.findChildViewById(rootView, id);
      if (silverImage == null) {
        break missingId;
      }

      id = R.id.goldImage;
      ImageView goldImage = ViewBindings.findChildViewById(rootView, id);
      if (goldImage == null) {
        break missingId;
      }

      id = R.id.diamondImage;
      ImageView diamondImage = ViewBindings.findChildViewById(rootView, id);
      if (diamondImage == null) {
        break missingId;
      }

      id = R.id.imageViewSelectedTier;
      ImageView imageViewSelectedTier = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectedTier == null) {
        break missingId;
      }

      id = R.id.textViewTierTitle;
      TextView textViewTierTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTierTitle == null) {
        break missingId;
      }

      id = R.id.textViewTierSubtitle;
      TextView textViewTierSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTierSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewTierDescription;
      TextView textViewTierDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewTierDescription == null) {
        break missingId;
      }

      id = R.id.textViewRequiredPoints;
      TextView textViewRequiredPoints = ViewBindings.findChildViewById(rootView, id);
      if (textViewRequiredPoints == null) {
        break missingId;
      }

      id = R.id.textViewRequiredPointsCondition;
      TextView textViewRequiredPointsCondition = ViewBindings.findChildViewById(rootView, id);
      if (textViewRequiredPointsCondition == null) {
        break missingId;
      }

      // The final lookup: reaching it means the other thirty-nine views were all found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when all forty lookups succeeded. The cast throws a ClassCastException if the
      // layout root is not a LinearLayout, which is separate from the missing-view path.
      return new ActivityNextTierProgress2Binding((LinearLayout) rootView, lineOrange, lineSilver, lineGold, textViewOrangeCondition, textViewSilverCondition, textViewGoldCondition, textViewDiamondCondition, textViewToolbarTitle, viewIntroBackground, viewIntroOverlay, viewIntroBadge, textViewNextTierLabel, textViewNextTierStartDate, textViewPointsLabel, textViewIntroPoints, circleProgress, animationGray, animationOrange, animationSilver, animationGold, animationDiamond, imageViewTierTop, imageViewTierLower, imageViewTierUpper, imageViewTierBottom, imageViewTierCenter, textViewQuarterPoints, textViewTierEndDate, grayImage, orangeImage, silverImage, goldImage, diamondImage, imageViewSelectedTier, textViewTierTitle, textViewTierSubtitle, textViewTierDescription, textViewRequiredPoints, textViewRequiredPointsCondition, toolbar);
    }
    // getResourceName turns the stored id into a name such as <package>:id/textViewTierEndDate,
    // which is appended to the message of the NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
