/*
 * Declares the typed view holder for a detail sheet: twenty-one public final references to
 * buttons, images, dividers, lists, a card, layouts and text views, each set once in the
 * constructor and never changed. A concrete subclass finds these views in an inflated tree and
 * passes them to the protected constructor. That constructor hands the binding component, root and
 * local field count to ViewDataBinding before storing each reference. Callers then reach the views
 * through these fields instead of looking them up by id.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract so that finding the views is left to a subclass; the fields here only carry references,
 * and none of them can be reassigned after construction.
 */
public abstract class DetailSheetBinding extends androidx.databinding.ViewDataBinding  {

    public final AppCompatImageButton menuButton;
    public final AppCompatImageView avatarImage;
    public final AppCompatImageView badgeImage;
    public final AppCompatImageView iconImage;
    public final View dividerTop;
    public final View dividerBottom;
    public final ConstraintLayout headerLayout;
    public final NestedScrollView scrollContent;
    public final CardView cardView;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;
    public final ConstraintLayout footerLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView labelText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView timeText;

    /**
     * Arguments are matched by position only, so two neighbours of the same type, such as any of
     * the nine AppCompatTextView parameters, can be swapped without a compile error; any change to
     * this order has to be mirrored in every caller.
     */
    protected DetailSheetBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageButton menuButton
        , AppCompatImageView avatarImage
        , AppCompatImageView badgeImage
        , AppCompatImageView iconImage
        , View dividerTop
        , View dividerBottom
        , ConstraintLayout headerLayout
        , NestedScrollView scrollContent
        , CardView cardView
        , RecyclerView primaryList
        , RecyclerView secondaryList
        , ConstraintLayout footerLayout
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView labelText
        , AppCompatTextView valueText
        , AppCompatTextView detailText
        , AppCompatTextView hintText
        , AppCompatTextView statusText
        , AppCompatTextView dateText
        , AppCompatTextView timeText
    ) {
        // Java requires the superclass call first; localFieldCount tells ViewDataBinding how many
        // observable local fields to track, and a subclass that observes none passes 0.
        super(bindingComponent, root, localFieldCount);
        this.menuButton = menuButton;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.iconImage = iconImage;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.headerLayout = headerLayout;
        this.scrollContent = scrollContent;
        this.cardView = cardView;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.hintText = hintText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.timeText = timeText;
    }

}
