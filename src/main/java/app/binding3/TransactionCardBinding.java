/*
 * Binds a card-style item layout rooted in a ConstraintLayout that holds a CardView, an icon, a
 * details ConstraintLayout and six TextViews. inflate builds R.layout.track_view_credit_debit_card
 * without attaching it, adds it to parent when attachToParent is set, and passes it to bind. bind
 * resolves the nine children in order and builds the binding, or throws a NullPointerException
 * carrying the resource name of the first ID it could not find.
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

public final class TransactionCardBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Resolved from R.id.credit_debit_card_view and checked first, so a layout without it fails
     * before any other lookup.
     */
    public final CardView cardView;

    public final ImageView iconView;

    public final ConstraintLayout detailsLayout;

    /**
     * The six text fields map to IDs whose names differ from the field names. titleText and
     * subtitleText come from item_number and item_number_sub. amountText and dateText come from
     * name and name_sub. statusText and referenceText come from cod_value_text and
     * cod_value_text_sub.
     */
    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView amountText;

    public final TextView dateText;

    public final TextView statusText;

    public final TextView referenceText;

    private TransactionCardBinding(
            ConstraintLayout rootView,
            CardView cardView,
            ImageView iconView,
            ConstraintLayout detailsLayout,
            TextView titleText,
            TextView subtitleText,
            TextView amountText,
            TextView dateText,
            TextView statusText,
            TextView referenceText
    ) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.iconView = iconView;
        this.detailsLayout = detailsLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.referenceText = referenceText;
    }

    /**
     * There are nine lookups, each guarded by the one before, and viewId always holds the ID being
     * looked up. When, say, name_sub is absent, the message names name_sub and the last two views
     * are never searched.
     */
    public static TransactionCardBinding bind(View rootView) {
        int viewId = R.id.credit_debit_card_view;
        CardView cardView = ViewBindings.findChildViewById(rootView, viewId);
        if (cardView != null) {
            viewId = R.id.icon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, viewId);
            if (iconView != null) {
                viewId = R.id.item_detail_layout;
                ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, viewId);
                if (detailsLayout != null) {
                    viewId = R.id.item_number;
                    TextView titleText = ViewBindings.findChildViewById(rootView, viewId);
                    if (titleText != null) {
                        viewId = R.id.item_number_sub;
                        TextView subtitleText = ViewBindings.findChildViewById(rootView, viewId);
                        if (subtitleText != null) {
                            viewId = R.id.name;
                            TextView amountText = ViewBindings.findChildViewById(rootView, viewId);
                            if (amountText != null) {
                                viewId = R.id.name_sub;
                                TextView dateText = ViewBindings.findChildViewById(rootView, viewId);
                                if (dateText != null) {
                                    viewId = R.id.cod_value_text;
                                    TextView statusText = ViewBindings.findChildViewById(rootView, viewId);
                                    if (statusText != null) {
                                        viewId = R.id.cod_value_text_sub;
                                        TextView referenceText = ViewBindings.findChildViewById(rootView, viewId);
                                        if (referenceText != null) {
                                            // Reached only when all nine views exist. The root
                                            // cast assumes the layout's top view is a
                                            // ConstraintLayout.
                                            return new TransactionCardBinding((ConstraintLayout) rootView, cardView, iconView, detailsLayout, titleText, subtitleText, amountText, dateText, statusText, referenceText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * There is no one-argument inflate here, so callers always pass a parent. It may be null only
     * when attachToParent is false.
     */
    public static TransactionCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.track_view_credit_debit_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
