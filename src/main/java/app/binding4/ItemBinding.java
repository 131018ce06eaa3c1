/*
 * Holds typed references to the views of one list-item layout, so callers reach them as fields
 * instead of looking them up by id. The concrete subclass finds the views in the inflated tree and
 * passes them to the protected constructor, which stores each one in a final field. The icon, the
 * badge and the container use the carbon ImageView and LinearLayout classes. The other images and
 * the texts use the AppCompat widgets. The casts in the subclass must agree with these types.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import carbon.widget.ImageView;
import carbon.widget.LinearLayout;

public abstract class ItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrowImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbImage;

    @NonNull
    public final View divider;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hintText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelText;

    /**
     * Receives the view at binding slot 0, which is the root of the inflated item rather than a
     * child found by id. rootLayout is a separate ConstraintLayout that is resolved by its own id.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView noteText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText;

    /**
     * The parameters arrive in a different order from the field declarations, and each one reaches
     * its field only by its position in the assignments below. For example, the fourth argument,
     * an AppCompatImageView, becomes thumbImage and the fifth becomes arrowImage. Reordering
     * parameters without updating the caller swaps views with no error wherever the types match.
     */
    protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
        @NonNull ImageView imageView0, @NonNull androidx.appcompat.widget.AppCompatImageView appCompatImageView,
        @NonNull androidx.appcompat.widget.AppCompatImageView appCompatImageView0,
        @NonNull View view,
        @NonNull ConstraintLayout constraintLayout,
        @NonNull androidx.appcompat.widget.AppCompatTextView appCompatTextView,
        @NonNull androidx.appcompat.widget.AppCompatTextView appCompatTextView0,
        @NonNull androidx.appcompat.widget.AppCompatTextView appCompatTextView1,
        @NonNull androidx.appcompat.widget.AppCompatTextView appCompatTextView2,
        @NonNull androidx.appcompat.widget.AppCompatTextView appCompatTextView3,
        @NonNull androidx.appcompat.widget.AppCompatTextView appCompatTextView4,
        @NonNull androidx.appcompat.widget.AppCompatTextView appCompatTextView5,
        @NonNull androidx.appcompat.widget.AppCompatTextView appCompatTextView6,
        @NonNull androidx.appcompat.widget.AppCompatTextView appCompatTextView7,
        @NonNull androidx.appcompat.widget.AppCompatTextView appCompatTextView8) {
        // _localFieldCount is forwarded unchanged; the base class uses it to size its observable
        // field tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = imageView;
        this.container = linearLayout;
        this.badgeImage = imageView0;
        this.thumbImage = appCompatImageView;
        this.arrowImage = appCompatImageView0;
        this.divider = view;
        this.rootLayout = constraintLayout;
        // The ten text views are taken in strict positional order: the first becomes titleText,
        // the second subtitleText, and so on through hintText. The subclass call must list its
        // slots in that same order.
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView0;
        this.priceText = appCompatTextView1;
        this.dateText = appCompatTextView2;
        this.countText = appCompatTextView3;
        this.labelText = appCompatTextView4;
        this.valueText = appCompatTextView5;
        this.noteText = appCompatTextView6;
        this.statusText = appCompatTextView7;
        this.hintText = appCompatTextView8;
    }
}
