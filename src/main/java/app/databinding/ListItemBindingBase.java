/*
 * Holds the views of the list item layout as public final fields, typed by their widget classes:
 * image views, text views, guidelines, a card, a linear layout and three constraint layouts of two
 * kinds. A subclass resolves the views and passes them to the single constructor. That constructor
 * forwards the binding component, root and observed-field count to ViewDataBinding, then assigns
 * each field once.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;

public abstract class ListItemBindingBase extends ViewDataBinding {
	/**
	 * iconImage uses the ImageView from the carbon widget package, unlike the other images, which
	 * are all AppCompatImageView.
	 */
	public final ImageView iconImage;
	/**
	 * Five Guideline fields are declared here and guidelineMiddle further down, and the
	 * constructor's parameter list keeps the same positions.
	 */
	public final Guideline guidelineLeft;
	public final Guideline guidelineRight;
	public final Guideline guidelineTop;
	public final Guideline guidelineBottom;
	public final Guideline guidelineCenter;
	public final AppCompatImageView coverImage;
	public final AppCompatImageView badgeImage;
	public final AppCompatImageView arrowImage;
	public final AppCompatImageView shareImage;
	public final AppCompatImageView favoriteImage;
	public final AppCompatImageView moreImage;
	public final AppCompatImageView closeImage;
	public final AppCompatImageView playImage;
	public final AppCompatImageView menuImage;
	public final CardView contentCard;
	public final LinearLayoutCompat actionsLayout;
	/**
	 * rootLayout and footerLayout are androidx ConstraintLayout, while headerLayout below is the
	 * other ConstraintLayout type; the simple names clash, so that one is written fully qualified.
	 */
	public final ConstraintLayout rootLayout;
	public final ConstraintLayout footerLayout;
	public final Guideline guidelineMiddle;
	public final carbon.widget.ConstraintLayout headerLayout;
	/**
	 * The eighteen text fields from here on are all AppCompatTextView and are told apart only by
	 * name and argument position.
	 */
	public final AppCompatTextView titleText;
	public final AppCompatTextView subtitleText;
	public final AppCompatTextView dateText;
	public final AppCompatTextView priceText;
	public final AppCompatTextView ratingText;
	public final AppCompatTextView authorText;
	public final AppCompatTextView captionText;
	public final AppCompatTextView descriptionText;
	public final AppCompatTextView durationText;
	public final AppCompatTextView countText;
	public final AppCompatTextView statusText;
	public final AppCompatTextView tagText;
	public final AppCompatTextView locationText;
	public final AppCompatTextView timeText;
	public final AppCompatTextView categoryText;
	public final AppCompatTextView linkText;
	public final AppCompatTextView noteText;
	public final AppCompatTextView footerText;

	/**
	 * Parameters are positional and many share a type, so swapping two arguments of the same type,
	 * such as two text views, still compiles and binds the wrong view. The subclass call must
	 * follow this exact order.
	 */
	protected ListItemBindingBase(Object bindingComponent, View root,
			int localFieldCount,
			ImageView iconImage,
			Guideline guidelineLeft,
			Guideline guidelineRight,
			Guideline guidelineTop,
			Guideline guidelineBottom,
			Guideline guidelineCenter,
			AppCompatImageView coverImage,
			AppCompatImageView badgeImage,
			AppCompatImageView arrowImage,
			AppCompatImageView shareImage,
			AppCompatImageView favoriteImage,
			AppCompatImageView moreImage,
			AppCompatImageView closeImage,
			AppCompatImageView playImage,
			AppCompatImageView menuImage,
			CardView contentCard,
			LinearLayoutCompat actionsLayout,
			ConstraintLayout rootLayout,
			ConstraintLayout footerLayout,
			Guideline guidelineMiddle,
			carbon.widget.ConstraintLayout headerLayout,
			AppCompatTextView titleText,
			AppCompatTextView subtitleText,
			AppCompatTextView dateText,
			AppCompatTextView priceText,
			AppCompatTextView ratingText,
			AppCompatTextView authorText,
			AppCompatTextView captionText,
			AppCompatTextView descriptionText,
			AppCompatTextView durationText,
			AppCompatTextView countText,
			AppCompatTextView statusText,
			AppCompatTextView tagText,
			AppCompatTextView locationText,
			AppCompatTextView timeText,
			AppCompatTextView categoryText,
			AppCompatTextView linkText,
			AppCompatTextView noteText,
			AppCompatTextView footerText) {
		// The superclass is set up first; the fields are final, so each must be assigned exactly
		// once before the constructor returns.
		super(bindingComponent, root, localFieldCount);
		this.iconImage = iconImage;
		this.guidelineLeft = guidelineLeft;
		this.guidelineRight = guidelineRight;
		this.guidelineTop = guidelineTop;
		this.guidelineBottom = guidelineBottom;
		this.guidelineCenter = guidelineCenter;
		this.coverImage = coverImage;
		this.badgeImage = badgeImage;
		this.arrowImage = arrowImage;
		this.shareImage = shareImage;
		this.favoriteImage = favoriteImage;
		this.moreImage = moreImage;
		this.closeImage = closeImage;
		this.playImage = playImage;
		this.menuImage = menuImage;
		this.contentCard = contentCard;
		this.actionsLayout = actionsLayout;
		this.rootLayout = rootLayout;
		this.footerLayout = footerLayout;
		this.guidelineMiddle = guidelineMiddle;
		this.headerLayout = headerLayout;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.dateText = dateText;
		this.priceText = priceText;
		this.ratingText = ratingText;
		this.authorText = authorText;
		this.captionText = captionText;
		this.descriptionText = descriptionText;
		this.durationText = durationText;
		this.countText = countText;
		this.statusText = statusText;
		this.tagText = tagText;
		this.locationText = locationText;
		this.timeText = timeText;
		this.categoryText = categoryText;
		this.linkText = linkText;
		this.noteText = noteText;
		this.footerText = footerText;
	}
}
