/*
 * Gathers the eighteen views of the item_my_booking layout into public final fields. These are the
 * booking title, sender, service, pickup and status texts, the follow-status action row, several
 * numbered texts and lists, and three images. bind checks each id in a fixed order and throws at
 * once on the first one missing. bind is the only path to an instance, because the constructor is
 * private and inflate ends by calling bind. Once built, the object only holds references to the
 * views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kerry.express.th.mobile.tracking.R;

/**
 * View binding of layout/item_my_booking (a row of the my-bookings list, BookingListAdapter): the views that the row reaches, looked up by id.
 */
public final class ShipmentDetailBinding implements ViewBinding {

    /**
     * Root of the layout, kept private and exposed through getRoot; bind casts the passed view to
     * LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * The fields have no nullability annotations, but bind never constructs the binding with a
     * null view, so each is non-null once built.
     */
    public final LinearLayout container;
    public final TextView textViewBookingTitle;
    public final TextView textViewSenderName;
    public final TextView textViewBookingService;
    public final TextView textViewBookingEstimatedPickup;
    public final TextView textViewBookingStatus;
    public final TextView textViewBookingStatusDetail;
    public final LinearLayout linearLayoutActionFollowStatus;
    /**
     * The numbered fields skip some numbers (there is no textThree, and none from textFive to
     * textEight); each one maps to the id of the same name.
     */
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textFour;
    public final TextView textNine;
    public final LinearLayout listFirst;
    public final TextView textTen;
    public final LinearLayout listThird;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;

    /**
     * Private so that instances come only from bind, which has already checked every view.
     */
    private ShipmentDetailBinding(LinearLayout rootView, LinearLayout container, TextView textViewBookingTitle, TextView textViewSenderName, TextView textViewBookingService, TextView textViewBookingEstimatedPickup, TextView textViewBookingStatus, TextView textViewBookingStatusDetail, LinearLayout linearLayoutActionFollowStatus, TextView textOne, TextView textTwo, TextView textFour, TextView textNine, LinearLayout listFirst, TextView textTen, LinearLayout listThird, ImageView imageFirst, ImageView imageSecond, ImageView imageThird) {
        this.rootView = rootView;
        this.container = container;
        this.textViewBookingTitle = textViewBookingTitle;
        this.textViewSenderName = textViewSenderName;
        this.textViewBookingService = textViewBookingService;
        this.textViewBookingEstimatedPickup = textViewBookingEstimatedPickup;
        this.textViewBookingStatus = textViewBookingStatus;
        this.textViewBookingStatusDetail = textViewBookingStatusDetail;
        this.linearLayoutActionFollowStatus = linearLayoutActionFollowStatus;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textFour = textFour;
        this.textNine = textNine;
        this.listFirst = listFirst;
        this.textTen = textTen;
        this.listThird = listThird;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching so the returned view is the layout root that bind casts; when
     * attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static ShipmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_booking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws with the root already added to the
        // parent.
        return bind(root);
    }

    /** Fails on the first view that the layout lacks, naming its id. */
    @NonNull
    public static ShipmentDetailBinding bind(@NonNull View rootView) {
        // container is searched for among the root's descendants, so it is a separate view from
        // rootView even though both are LinearLayouts.
        LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
        if (container == null) {
            // getResourceName gives the package:type/entry form, so the message names the id in
            // full rather than as a number.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.container)));
        }
        // The generic return is cast on assignment, so a view with this id that is not a TextView
        // throws a ClassCastException here instead of returning null.
        TextView textViewBookingTitle = ViewBindings.findChildViewById(rootView, R.id.textViewBookingTitle);
        if (textViewBookingTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textViewBookingTitle)));
        }
        TextView textViewSenderName = ViewBindings.findChildViewById(rootView, R.id.textViewSenderName);
        if (textViewSenderName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textViewSenderName)));
        }
        TextView textViewBookingService = ViewBindings.findChildViewById(rootView, R.id.textViewBookingService);
        if (textViewBookingService == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textViewBookingService)));
        }
        TextView textViewBookingEstimatedPickup = ViewBindings.findChildViewById(rootView, R.id.textViewBookingEstimatedPickup);
        if (textViewBookingEstimatedPickup == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textViewBookingEstimatedPickup)));
        }
        TextView textViewBookingStatus = ViewBindings.findChildViewById(rootView, R.id.textViewBookingStatus);
        if (textViewBookingStatus == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textViewBookingStatus)));
        }
        TextView textViewBookingStatusDetail = ViewBindings.findChildViewById(rootView, R.id.textViewBookingStatusDetail);
        if (textViewBookingStatusDetail == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textViewBookingStatusDetail)));
        }
        // A missing follow-status row stops bind here, before the numbered texts, lists and images
        // are looked up.
        LinearLayout linearLayoutActionFollowStatus = ViewBindings.findChildViewById(rootView, R.id.linearLayoutActionFollowStatus);
        if (linearLayoutActionFollowStatus == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.linearLayoutActionFollowStatus)));
        }
        TextView textOne = ViewBindings.findChildViewById(rootView, R.id.textOne);
        if (textOne == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textOne)));
        }
        // For example, if textTwo is absent, textOne is found, this check throws naming textTwo,
        // and none of the later ids are tried.
        TextView textTwo = ViewBindings.findChildViewById(rootView, R.id.textTwo);
        if (textTwo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textTwo)));
        }
        TextView textFour = ViewBindings.findChildViewById(rootView, R.id.textFour);
        if (textFour == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textFour)));
        }
        TextView textNine = ViewBindings.findChildViewById(rootView, R.id.textNine);
        if (textNine == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textNine)));
        }
        LinearLayout listFirst = ViewBindings.findChildViewById(rootView, R.id.listFirst);
        if (listFirst == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.listFirst)));
        }
        TextView textTen = ViewBindings.findChildViewById(rootView, R.id.textTen);
        if (textTen == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textTen)));
        }
        LinearLayout listThird = ViewBindings.findChildViewById(rootView, R.id.listThird);
        if (listThird == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.listThird)));
        }
        // The three images are the last views checked, so a missing one throws only after all
        // earlier lookups have succeeded.
        ImageView imageFirst = ViewBindings.findChildViewById(rootView, R.id.imageFirst);
        if (imageFirst == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.imageFirst)));
        }
        ImageView imageSecond = ViewBindings.findChildViewById(rootView, R.id.imageSecond);
        if (imageSecond == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.imageSecond)));
        }
        ImageView imageThird = ViewBindings.findChildViewById(rootView, R.id.imageThird);
        if (imageThird == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.imageThird)));
        }
        // Several arguments share a type, so the order must match the constructor's parameters
        // exactly; a swap would still compile and put the wrong view in a field.
        return new ShipmentDetailBinding((LinearLayout) rootView, container, textViewBookingTitle, textViewSenderName, textViewBookingService, textViewBookingEstimatedPickup, textViewBookingStatus, textViewBookingStatusDetail, linearLayoutActionFollowStatus, textOne, textTwo, textFour, textNine, listFirst, textTen, listThird, imageFirst, imageSecond, imageThird);
    }
}
