/*
 * Gives typed access to eight required child views of the activity_club_my_qr layout, whose root
 * must be a RelativeLayout. The inflate overloads inflate the layout and pass its root to bind.
 * bind finds each child by id in order and throws, naming the first id without a view; otherwise
 * the private constructor stores the views in final fields.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kerry.express.th.mobile.tracking.R;

/**
 * Only bind creates instances, so each child field is non-null once one exists.
 */
public final class ActivityClubMyQrBinding implements ViewBinding {
    private final RelativeLayout root;
    public final AppCompatButton actionButton;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final LinearLayoutCompat buttonBar;
    /**
     * A RelativeLayout found under content_layout, separate from the private root.
     */
    public final RelativeLayout contentLayout;
    public final Toolbar toolbar;
    /**
     * Found under id qr_title_text.
     */
    public final TextView titleText;
    /**
     * Found under id qr_subtitle_text.
     */
    public final TextView subtitleText;

    /**
     * Called only from bind. leftImage and rightImage share the ImageView type, as do titleText
     * and subtitleText, so their argument order in bind decides which view each field gets.
     */
    private ActivityClubMyQrBinding(RelativeLayout relativeLayout, AppCompatButton appCompatButton, ImageView imageView, ImageView imageView2, LinearLayoutCompat linearLayoutCompat, RelativeLayout relativeLayout2, Toolbar toolbar, TextView textView, TextView textView2) {
        this.root = relativeLayout;
        this.actionButton = appCompatButton;
        this.leftImage = imageView;
        this.rightImage = imageView2;
        this.buttonBar = linearLayoutCompat;
        this.contentLayout = relativeLayout2;
        this.toolbar = toolbar;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.root;
    }

    /**
     * Each lookup first sets id. So if action_button through content_layout are found but no
     * toolbar exists, id equals R.id.toolbar and the exception names that resource. A view of a
     * different class under a matching id throws ClassCastException at its cast.
     */
    public static ActivityClubMyQrBinding bind(View view) {
        int id = R.id.action_button;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.action_button);
        if (appCompatButton != null) {
            id = R.id.left_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.left_image);
            if (imageView != null) {
                id = R.id.right_image;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.right_image);
                if (imageView2 != null) {
                    id = R.id.button_bar;
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.button_bar);
                    if (linearLayoutCompat != null) {
                        id = R.id.content_layout;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.content_layout);
                        if (relativeLayout != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                id = R.id.qr_title_text;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.qr_title_text);
                                if (textView != null) {
                                    id = R.id.qr_subtitle_text;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.qr_subtitle_text);
                                    if (textView2 != null) {
                                        // The root is cast to RelativeLayout here, so bind on a
                                        // root of another type throws ClassCastException.
                                        return new ActivityClubMyQrBinding((RelativeLayout) view, appCompatButton, imageView, imageView2, linearLayoutCompat, relativeLayout, toolbar, textView, textView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // reached only when a required child view is missing; id holds the one that failed
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and does not attach; the caller must place the returned root.
     */
    public static ActivityClubMyQrBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Because attachToRoot is false, inflate returns the layout root rather than viewGroup. When z
     * is true the root is added to viewGroup afterwards, so viewGroup must then be non-null.
     */
    public static ActivityClubMyQrBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflateViewToViewGroup = layoutInflater.inflate(R.layout.activity_club_my_qr, viewGroup, false);
        if (z) {
            viewGroup.addView(inflateViewToViewGroup);
        }
        return bind(inflateViewToViewGroup);
    }
}
