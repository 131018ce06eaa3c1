/*
 * Wraps a CardView layout and its icon and text-entry children for field access; it offers only
 * bind, so the caller inflates the layout. bind looks up the icon and then the input by id, and
 * throws NullPointerException naming the first one missing.
 */
package app.binding3;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchCardBinding implements ViewBinding {
    private final CardView rootView;

    public final ImageView iconView;

    public final AutoCompleteTextView inputView;

    /**
     * Refers to the same object as rootView, so getRoot and cardView are interchangeable.
     */
    public final CardView cardView;

    private SearchCardBinding(CardView rootView, ImageView iconView, AutoCompleteTextView inputView,
            CardView cardView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.inputView = inputView;
        this.cardView = cardView;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * rootView must be a CardView; otherwise the cast after both lookups throws
     * ClassCastException.
     */
    public static SearchCardBinding bind(View rootView) {
        int id;
        // Leaves the block with the id of the first view that is missing.
        missingId: {
            id = 2131362267;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = 2131362878;
            // The input must be an AutoCompleteTextView; a plain EditText or TextView with this id
            // fails the cast.
            AutoCompleteTextView inputView = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
            if (inputView == null) {
                break missingId;
            }

            // The root card is also exposed as cardView.
            CardView cardView = (CardView) rootView;
            return new SearchCardBinding(cardView, iconView, inputView, cardView);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
