/*
 * Binds the views of the R.layout._sum layout, whose root is a ConstraintLayout, to final public
 * fields. inflate builds the view tree and hands the root to bind. bind looks up twelve ids in a
 * fixed order and constructs the binding only if all of them are found. The first absent id stops
 * the sequence and raises a NullPointerException naming it, so later ids are never looked up.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardBinding2 implements ViewBinding {
    private final ConstraintLayout root;
    public final CardView firstCard;
    public final CardView secondCard;
    public final ImageView firstImage;
    public final ImageView secondImage;
    /**
     * Typed as plain View, so any view class carrying R.id.v_divider satisfies the lookup.
     */
    public final View dividerView;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView unitText;
    public final TextView labelText;
    public final TextView dateText;

    /**
     * Parameter order matches the argument order in bind's final call. Reordering one without the
     * other would silently swap views of the same type, such as the two CardViews or the six
     * TextViews.
     */
    private CardBinding2(ConstraintLayout root, CardView firstCard, CardView secondCard, ImageView firstImage, ImageView secondImage, View dividerView, ConstraintLayout contentLayout, TextView titleText, TextView subtitleText, TextView valueText, TextView unitText, TextView labelText, TextView dateText) {
        this.root = root;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.labelText = labelText;
        this.dateText = dateText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The parent is passed to inflate with attachToRoot false, so the inflater builds layout
     * params from it without attaching. The root is added afterwards only when attach is true, and
     * in that case parent must be non-null because addView is called on it.
     */
    public static CardBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout._sum, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * view must be the ConstraintLayout root itself, since it is cast at the end.
     * findChildViewById searches the subtrees of its children, not view itself, and returns null
     * if nothing matches.
     */
    public static CardBinding2 bind(View view) {
        int id;
        // Labeled block: any failed lookup breaks to the throw below, with id set to the id just
        // searched.
        missingId: {
            id = R.id.first_card;
            CardView firstCard = ViewBindings.findChildViewById(view, id);
            if (firstCard == null) {
                break missingId;
            }
            id = R.id.second_card;
            CardView secondCard = ViewBindings.findChildViewById(view, id);
            if (secondCard == null) {
                break missingId;
            }
            id = R.id.first_image;
            ImageView firstImage = ViewBindings.findChildViewById(view, id);
            if (firstImage == null) {
                break missingId;
            }
            id = R.id.second_image;
            ImageView secondImage = ViewBindings.findChildViewById(view, id);
            if (secondImage == null) {
                break missingId;
            }
            id = R.id.v_divider;
            // The result is assigned to a View, so unlike the other lookups no class mismatch can
            // fail here.
            View dividerView = ViewBindings.findChildViewById(view, id);
            if (dividerView == null) {
                break missingId;
            }
            id = R.id.card_content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.card_title_text;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.card_subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(view, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.card_value_text;
            TextView valueText = ViewBindings.findChildViewById(view, id);
            if (valueText == null) {
                break missingId;
            }
            id = R.id.card_unit_text;
            TextView unitText = ViewBindings.findChildViewById(view, id);
            if (unitText == null) {
                break missingId;
            }
            id = R.id.card_label_text;
            TextView labelText = ViewBindings.findChildViewById(view, id);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.card_date_text;
            TextView dateText = ViewBindings.findChildViewById(view, id);
            if (dateText == null) {
                break missingId;
            }
            // Reached only after all twelve lookups return non-null, so no field of the binding is
            // ever null.
            return new CardBinding2((ConstraintLayout) view, firstCard, secondCard, firstImage, secondImage, dividerView, contentLayout, titleText, subtitleText, valueText, unitText, labelText, dateText);
        }
        // Example: if card_value_text is missing, the eight earlier lookups succeed and id still
        // holds R.id.card_value_text. The message then ends with that id's full resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
