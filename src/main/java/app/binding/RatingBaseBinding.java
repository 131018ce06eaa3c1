/*
 * Holds the rating screen's views: a rating bar, a title text, an action button, an icon, a
 * RecyclerView and three layouts. ConstraintLayout and ImageView here are the carbon.widget
 * classes from the imports, not the androidx or platform ones. The protected constructor only
 * stores what the subclass passes.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ConstraintLayout;
import carbon.widget.ImageView;

public abstract class RatingBaseBinding
        extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final AppCompatRatingBar ratingBar;
    public final AppCompatTextView titleText;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout leftPanel;
    public final ConstraintLayout rightPanel;
    public final RecyclerView itemList;
    public final ImageView ratingIcon;

    /**
     * The three ConstraintLayout parameters become leftPanel, rightPanel and footerLayout in that
     * order; the remaining parameters all have distinct types.
     */
    protected RatingBaseBinding(Object paramObject, View paramView, int paramInt, ImageView paramImageView, AppCompatButton paramAppCompatButton, ConstraintLayout paramConstraintLayout1, ConstraintLayout paramConstraintLayout2, AppCompatRatingBar paramAppCompatRatingBar, RecyclerView paramRecyclerView, ConstraintLayout paramConstraintLayout3, AppCompatTextView paramAppCompatTextView) {
        super(paramObject, paramView, paramInt);
        this.ratingIcon = paramImageView;
        this.actionButton = paramAppCompatButton;
        this.leftPanel = paramConstraintLayout1;
        this.rightPanel = paramConstraintLayout2;
        this.ratingBar = paramAppCompatRatingBar;
        this.itemList = paramRecyclerView;
        this.footerLayout = paramConstraintLayout3;
        this.titleText = paramAppCompatTextView;
    }
}
