/*
 * Maps the activity_cod_corporate_acc_confirm layout onto typed fields so callers need no
 * findViewById calls. inflate builds the view tree and passes it to bind. bind looks up each
 * required child id in a fixed order, and either builds an instance holding all of them or throws
 * an exception naming the first id it could not find. The root ConstraintLayout is kept private
 * and returned by getRoot. The header_binding child is wrapped in its own ImageOverlayBinding
 * instead of being stored as a plain view. All fields are final, so an instance always refers to
 * the views found during its single bind call.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityCodCorporateAccConfirmBinding implements ViewBinding {

    @NonNull
    public final FancyButton actionButton;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ConstraintLayout bottomPanel;

    @NonNull
    public final TextView categoryLabel;

    @NonNull
    public final TextView dateLabel;

    @NonNull
    public final TextView descriptionLabel;

    @NonNull
    public final TextView discountLabel;

    @NonNull
    public final TextView emailLabel;

    @NonNull
    public final TextView footerLabel;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final ImageView iconFifth;

    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView iconFourth;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final ImageView iconThird;

    @NonNull
    public final TextView linkLabel;

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final TextView noteLabel;

    @NonNull
    public final TextView phoneLabel;

    @NonNull
    public final TextView priceLabel;

    @NonNull
    public final ConstraintLayout priceLayout;

    @NonNull
    public final TextView ratingLabel;

    @NonNull
    public final ConstraintLayout ratingLayout;

    @NonNull
    public final TextView reviewLabel;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView shippingLabel;

    @NonNull
    public final TextView sourceLabel;

    @NonNull
    public final TextView statusLabel;

    @NonNull
    public final TextView subtitleLabel;

    @NonNull
    public final TextView tagLabel;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView totalLabel;

    @NonNull
    public final TextView websiteLabel;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * A nested binding object, not a view. The inner views of the header_binding child are reached
     * through this object's own fields, not through this class.
     */
    @NonNull
    public final ImageOverlayBinding headerBinding;

    /**
     * The view that was passed to bind, cast to ConstraintLayout. It is the only field not found
     * by id, and code outside this class reaches it only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView taxLabel;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final TextView countLabel;

    @NonNull
    public final TextView amountLabel;

    @NonNull
    public final TextView authorLabel;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextView addressLabel;

    @NonNull
    public final TextView valueLabel;

    /**
     * Private, so bind is the only way to create an instance, and bind passes only non-null views.
     * Arguments are matched by position, so the argument order in bind's return statement must
     * follow this parameter list. Many parameters share the TextView type, so two swapped labels
     * would still compile and would quietly show text in the wrong place.
     */
    private ActivityCodCorporateAccConfirmBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton backButton, @NonNull ImageButton closeButton,
            @NonNull FancyButton actionButton, @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout infoLayout,
            @NonNull ConstraintLayout priceLayout, @NonNull ConstraintLayout ratingLayout,
            @NonNull ImageOverlayBinding headerBinding, @NonNull ImageView iconFirst,
            @NonNull ImageView iconSecond, @NonNull ImageView iconThird,
            @NonNull ImageView iconFourth, @NonNull ImageView iconFifth,
            @NonNull LinearLayout footerLayout, @NonNull LinearLayout bottomLayout,
            @NonNull ConstraintLayout bottomPanel, @NonNull NestedScrollView scrollView,
            @NonNull Toolbar toolbar, @NonNull TextView titleLabel, @NonNull TextView subtitleLabel,
            @NonNull TextView dateLabel, @NonNull TextView valueLabel, @NonNull TextView priceLabel,
            @NonNull TextView ratingLabel, @NonNull TextView countLabel,
            @NonNull TextView statusLabel, @NonNull TextView nameLabel,
            @NonNull TextView addressLabel, @NonNull TextView phoneLabel,
            @NonNull TextView emailLabel, @NonNull TextView websiteLabel,
            @NonNull TextView descriptionLabel, @NonNull TextView categoryLabel,
            @NonNull TextView tagLabel, @NonNull TextView amountLabel, @NonNull TextView totalLabel,
            @NonNull TextView discountLabel, @NonNull TextView taxLabel,
            @NonNull TextView shippingLabel, @NonNull TextView noteLabel,
            @NonNull TextView authorLabel, @NonNull TextView reviewLabel,
            @NonNull TextView sourceLabel, @NonNull TextView linkLabel,
            @NonNull TextView footerLabel) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.infoLayout = infoLayout;
        this.priceLayout = priceLayout;
        this.ratingLayout = ratingLayout;
        this.headerBinding = headerBinding;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
        this.bottomPanel = bottomPanel;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.dateLabel = dateLabel;
        this.valueLabel = valueLabel;
        this.priceLabel = priceLabel;
        this.ratingLabel = ratingLabel;
        this.countLabel = countLabel;
        this.statusLabel = statusLabel;
        this.nameLabel = nameLabel;
        this.addressLabel = addressLabel;
        this.phoneLabel = phoneLabel;
        this.emailLabel = emailLabel;
        this.websiteLabel = websiteLabel;
        this.descriptionLabel = descriptionLabel;
        this.categoryLabel = categoryLabel;
        this.tagLabel = tagLabel;
        this.amountLabel = amountLabel;
        this.totalLabel = totalLabel;
        this.discountLabel = discountLabel;
        this.taxLabel = taxLabel;
        this.shippingLabel = shippingLabel;
        this.noteLabel = noteLabel;
        this.authorLabel = authorLabel;
        this.reviewLabel = reviewLabel;
        this.sourceLabel = sourceLabel;
        this.linkLabel = linkLabel;
        this.footerLabel = footerLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type. It returns
        // the same object that bind received, which is the top of the inflated layout.
        return rootView;
    }

    @NonNull
    public static ActivityCodCorporateAccConfirmBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. It is assigned before every search, so when the
        // block below is left early the throw at the end can still report which id failed.
        int i;
        // A labeled block used as a single failure exit: any break jumps past the return to the
        // throw. The constructor therefore runs only if every lookup inside the block succeeded.
        // Lookups run in source order and the first missing id ends the search, so a layout
        // lacking several ids reports only the earliest one per call.
        missingId: {
            i = R.id.back_button;
            // findChildViewById searches the views beneath rootView for this id. A null result
            // means no view with this id exists under the root, which sends control to the throw.
            ImageButton backButton = ViewBindings.findChildViewById(rootView, i);
            if (backButton == null) {
                break missingId;
            }

            i = R.id.close_button;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, i);
            if (closeButton == null) {
                break missingId;
            }

            i = R.id.action_button;
            FancyButton actionButton = ViewBindings.findChildViewById(rootView, i);
            if (actionButton == null) {
                break missingId;
            }

            i = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, i);
            if (contentLayout == null) {
                break missingId;
            }

            i = R.id.header_layout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, i);
            if (headerLayout == null) {
                break missingId;
            }

            i = R.id.info_layout;
            ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, i);
            if (infoLayout == null) {
                break missingId;
            }

            i = R.id.price_layout;
            ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, i);
            if (priceLayout == null) {
                break missingId;
            }

            i = R.id.rating_layout;
            ConstraintLayout ratingLayout = ViewBindings.findChildViewById(rootView, i);
            if (ratingLayout == null) {
                break missingId;
            }

            i = R.id.header_binding;
            // Found as a plain View because it is handed on to another binding class instead of
            // being stored directly.
            View headerBinding = ViewBindings.findChildViewById(rootView, i);
            if (headerBinding == null) {
                break missingId;
            }
            // Wraps the header child in ImageOverlayBinding, whose bind method works on that
            // subtree. This call runs before the remaining lookups here, so anything it throws
            // surfaces before those ids are checked.
            ImageOverlayBinding binding_headerBinding = ImageOverlayBinding.bind(headerBinding);

            i = R.id.icon_first;
            ImageView iconFirst = ViewBindings.findChildViewById(rootView, i);
            if (iconFirst == null) {
                break missingId;
            }

            i = R.id.icon_second;
            ImageView iconSecond = ViewBindings.findChildViewById(rootView, i);
            if (iconSecond == null) {
                break missingId;
            }

            i = R.id.icon_third;
            ImageView iconThird = ViewBindings.findChildViewById(rootView, i);
            if (iconThird == null) {
                break missingId;
            }

            i = R.id.icon_fourth;
            ImageView iconFourth = ViewBindings.findChildViewById(rootView, i);
            if (iconFourth == null) {
                break missingId;
            }

            i = R.id.icon_fifth;
            ImageView iconFifth = ViewBindings.findChildViewById(rootView, i);
            if (iconFifth == null) {
                break missingId;
            }

            i = R.id.footer_layout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, i);
            if (footerLayout == null) {
                break missingId;
            }

            i = R.id.bottom_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, i);
            if (bottomLayout == null) {
                break missingId;
            }

            i = R.id.bottom_panel;
            ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, i);
            if (bottomPanel == null) {
                break missingId;
            }

            i = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, i);
            if (scrollView == null) {
                break missingId;
            }

            i = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, i);
            if (toolbar == null) {
                break missingId;
            }

            i = R.id.title_label;
            TextView titleLabel = ViewBindings.findChildViewById(rootView, i);
            if (titleLabel == null) {
                break missingId;
            }

            i = R.id.subtitle_label;
            TextView subtitleLabel = ViewBindings.findChildViewById(rootView, i);
            if (subtitleLabel == null) {
                break missingId;
            }

            i = R.id.date_label;
            TextView dateLabel = ViewBindings.findChildViewById(rootView, i);
            if (dateLabel == null) {
                break missingId;
            }

            // The valueLabel field is filled from the time_label id, not from an id named after
            // the field. Changing either the id or the field requires checking the other.
            i = R.id.time_label;
            TextView valueLabel = ViewBindings.findChildViewById(rootView, i);
            if (valueLabel == null) {
                break missingId;
            }

            i = R.id.price_label;
            TextView priceLabel = ViewBindings.findChildViewById(rootView, i);
            if (priceLabel == null) {
                break missingId;
            }

            i = R.id.rating_label;
            TextView ratingLabel = ViewBindings.findChildViewById(rootView, i);
            if (ratingLabel == null) {
                break missingId;
            }

            i = R.id.count_label;
            TextView countLabel = ViewBindings.findChildViewById(rootView, i);
            if (countLabel == null) {
                break missingId;
            }

            i = R.id.status_label;
            TextView statusLabel = ViewBindings.findChildViewById(rootView, i);
            if (statusLabel == null) {
                break missingId;
            }

            i = R.id.name_label;
            TextView nameLabel = ViewBindings.findChildViewById(rootView, i);
            if (nameLabel == null) {
                break missingId;
            }

            i = R.id.address_label;
            TextView addressLabel = ViewBindings.findChildViewById(rootView, i);
            if (addressLabel == null) {
                break missingId;
            }

            i = R.id.phone_label;
            TextView phoneLabel = ViewBindings.findChildViewById(rootView, i);
            if (phoneLabel == null) {
                break missingId;
            }

            i = R.id.email_label;
            TextView emailLabel = ViewBindings.findChildViewById(rootView, i);
            if (emailLabel == null) {
                break missingId;
            }

            i = R.id.website_label;
            TextView websiteLabel = ViewBindings.findChildViewById(rootView, i);
            if (websiteLabel == null) {
                break missingId;
            }

            i = R.id.description_label;
            TextView descriptionLabel = ViewBindings.findChildViewById(rootView, i);
            if (descriptionLabel == null) {
                break missingId;
            }

            i = R.id.category_label;
            TextView categoryLabel = ViewBindings.findChildViewById(rootView, i);
            if (categoryLabel == null) {
                break missingId;
            }

            i = R.id.tag_label;
            TextView tagLabel = ViewBindings.findChildViewById(rootView, i);
            if (tagLabel == null) {
                break missingId;
            }

            i = R.id.amount_label;
            TextView amountLabel = ViewBindings.findChildViewById(rootView, i);
            if (amountLabel == null) {
                break missingId;
            }

            i = R.id.total_label;
            TextView totalLabel = ViewBindings.findChildViewById(rootView, i);
            if (totalLabel == null) {
                break missingId;
            }

            i = R.id.discount_label;
            TextView discountLabel = ViewBindings.findChildViewById(rootView, i);
            if (discountLabel == null) {
                break missingId;
            }

            i = R.id.tax_label;
            TextView taxLabel = ViewBindings.findChildViewById(rootView, i);
            if (taxLabel == null) {
                break missingId;
            }

            i = R.id.shipping_label;
            TextView shippingLabel = ViewBindings.findChildViewById(rootView, i);
            if (shippingLabel == null) {
                break missingId;
            }

            i = R.id.note_label;
            TextView noteLabel = ViewBindings.findChildViewById(rootView, i);
            if (noteLabel == null) {
                break missingId;
            }

            i = R.id.author_label;
            TextView authorLabel = ViewBindings.findChildViewById(rootView, i);
            if (authorLabel == null) {
                break missingId;
            }

            i = R.id.review_label;
            TextView reviewLabel = ViewBindings.findChildViewById(rootView, i);
            if (reviewLabel == null) {
                break missingId;
            }

            i = R.id.source_label;
            TextView sourceLabel = ViewBindings.findChildViewById(rootView, i);
            if (sourceLabel == null) {
                break missingId;
            }

            i = R.id.link_label;
            TextView linkLabel = ViewBindings.findChildViewById(rootView, i);
            if (linkLabel == null) {
                break missingId;
            }

            // This is the last required lookup. Getting past it means every id in the block was
            // found.
            i = R.id.footer_label;
            TextView footerLabel = ViewBindings.findChildViewById(rootView, i);
            if (footerLabel == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only after every child lookup has succeeded. A
            // root of a different type therefore fails with a ClassCastException, not with the
            // missing-id exception below.
            return new ActivityCodCorporateAccConfirmBinding((ConstraintLayout) rootView, backButton,
                    closeButton, actionButton, contentLayout, headerLayout, infoLayout, priceLayout,
                    ratingLayout, binding_headerBinding, iconFirst, iconSecond, iconThird, iconFourth,
                    iconFifth, footerLayout, bottomLayout, bottomPanel, scrollView, toolbar, titleLabel,
                    subtitleLabel, dateLabel, valueLabel, priceLabel, ratingLabel, countLabel,
                    statusLabel, nameLabel, addressLabel, phoneLabel, emailLabel, websiteLabel,
                    descriptionLabel, categoryLabel, tagLabel, amountLabel, totalLabel, discountLabel,
                    taxLabel, shippingLabel, noteLabel, authorLabel, reviewLabel, sourceLabel, linkLabel,
                    footerLabel);
        }
        // Reached only through a break, so i still holds the id whose lookup returned null.
        // getResourceName turns that number into the full package:type/name form for the message.
        // For example, a layout without close_button stops after back_button succeeds, and the
        // message names close_button.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityCodCorporateAccConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload with no parent and no attaching. The root is inflated without layout params
        // from a parent, and the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCodCorporateAccConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false as the attach flag, so the inflater returns the layout's own root
        // and not the parent. The parent is still passed so its layout params can be applied to
        // that root.
        View view = inflater.inflate(R.layout.activity_cod_corporate_acc_confirm, parent, false);
        // Attaching is done by hand after inflation. parent must be non-null whenever
        // attachToParent is true, otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs on the root whether or not it was attached. A layout lacking any required id
        // throws here instead of returning a partly filled binding.
        return bind(view);
    }
}
