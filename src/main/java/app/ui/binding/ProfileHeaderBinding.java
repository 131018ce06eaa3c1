/*
 * Holds twenty-nine public final references to the views of a profile header: a back button, a
 * hero card, seven images, three dividers, five lists, two constraint layouts and ten text views.
 * The protected constructor passes the binding component, root and local field count to
 * ViewDataBinding, then stores each view once, so none can be replaced afterward. A subclass finds
 * the views in the inflated tree and supplies them in constructor order. Callers use the fields
 * directly instead of looking views up by id.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract so that locating views stays in a subclass; this class only carries the references.
 */
public abstract class ProfileHeaderBinding extends androidx.databinding.ViewDataBinding  {

    public final AppCompatImageButton backButton;
    public final CardView heroCard;
    public final AppCompatImageView posterImage;
    public final AppCompatImageView backdropImage;
    public final AppCompatImageView avatarImage;
    public final AppCompatImageView badgeImage;
    public final AppCompatImageView thumbImage;
    public final AppCompatImageView iconImage;
    public final AppCompatImageView logoImage;
    public final View dividerA;
    public final View dividerB;
    public final View dividerC;
    public final ConstraintLayout headerLayout;
    public final RecyclerView listA;
    public final RecyclerView listB;
    public final RecyclerView listC;
    public final RecyclerView listD;
    public final RecyclerView listE;
    public final ConstraintLayout footerLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView labelText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView footnoteText;
    public final AppCompatTextView tooltipText;

    /**
     * With seven AppCompatImageView, five RecyclerView and ten AppCompatTextView parameters in
     * runs, a swap within a run still compiles but puts views in the wrong fields; every caller
     * must follow this exact order.
     */
    protected ProfileHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageButton backButton
        , CardView heroCard
        , AppCompatImageView posterImage
        , AppCompatImageView backdropImage
        , AppCompatImageView avatarImage
        , AppCompatImageView badgeImage
        , AppCompatImageView thumbImage
        , AppCompatImageView iconImage
        , AppCompatImageView logoImage
        , View dividerA
        , View dividerB
        , View dividerC
        , ConstraintLayout headerLayout
        , RecyclerView listA
        , RecyclerView listB
        , RecyclerView listC
        , RecyclerView listD
        , RecyclerView listE
        , ConstraintLayout footerLayout
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView labelText
        , AppCompatTextView valueText
        , AppCompatTextView detailText
        , AppCompatTextView hintText
        , AppCompatTextView statusText
        , AppCompatTextView dateText
        , AppCompatTextView footnoteText
        , AppCompatTextView tooltipText
    ) {
        // The superclass is set up before any field; localFieldCount is the number of observable
        // local fields it tracks, and a subclass that observes none passes 0.
        super(bindingComponent, root, localFieldCount);
        // The assignments only store references; their order does not matter, since none reads
        // another field.
        this.backButton = backButton;
        this.heroCard = heroCard;
        this.posterImage = posterImage;
        this.backdropImage = backdropImage;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.thumbImage = thumbImage;
        this.iconImage = iconImage;
        this.logoImage = logoImage;
        this.dividerA = dividerA;
        this.dividerB = dividerB;
        this.dividerC = dividerC;
        this.headerLayout = headerLayout;
        this.listA = listA;
        this.listB = listB;
        this.listC = listC;
        this.listD = listD;
        this.listE = listE;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.hintText = hintText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.footnoteText = footnoteText;
        this.tooltipText = tooltipText;
    }

}
