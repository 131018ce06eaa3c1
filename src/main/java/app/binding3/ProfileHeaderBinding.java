/*
 * Binds the profile_header layout. bind checks 17 required child views below a RelativeLayout root
 * and builds the binding only after all of them are found. The root is exposed twice: once through
 * getRoot and once through the public rootContainer field. Several fields take their view from an
 * id with a different name, for example titleText from profileTitleText and headerLayout from
 * actionSection, so a maintainer renaming ids must follow the lookups in bind. Every field is
 * final after construction.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kerry.express.th.mobile.tracking.R;

public final class ProfileHeaderBinding implements ViewBinding {
    @NonNull
    public final ImageButton closeButton;
    /**
     * Filled from the view with id profileTitleText. The id-to-field pairs for subtitleText and
     * labelText follow the same profile prefix.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageButton menuButton;
    /**
     * Filled from profileNameInput. In the same way, emailInput and phoneInput come from
     * profileEmailInput and profilePhoneInput.
     */
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final ImageView avatarImage;
    /**
     * Filled from the LinearLayout with id actionSection. No id named headerLayout is looked up.
     */
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView statusText;
    /**
     * Holds the same object as rootContainer, because bind passes the root view in both places.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * A public alias for the root, so callers can use it without going through getRoot.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    /**
     * Only bind calls this constructor. The first two parameters get the same object. There are
     * three ImageButton, three EditText and five TextView parameters, so reordering arguments
     * still compiles but fills the wrong fields.
     */
    private ProfileHeaderBinding(@NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull ImageButton imageButton, @NonNull TextView textView, @NonNull MaterialButton materialButton, @NonNull ImageButton imageButton2, @NonNull ImageButton imageButton3, @NonNull EditText editText, @NonNull EditText editText2, @NonNull EditText editText3, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView2, @NonNull Toolbar toolbar, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = relativeLayout;
        this.rootContainer = relativeLayout2;
        this.closeButton = imageButton;
        this.titleText = textView;
        this.actionButton = materialButton;
        this.backButton = imageButton2;
        this.menuButton = imageButton3;
        this.nameInput = editText;
        this.emailInput = editText2;
        this.phoneInput = editText3;
        this.avatarImage = imageView;
        this.headerLayout = linearLayout;
        this.bodyLayout = constraintLayout;
        this.footerLayout = linearLayout2;
        this.subtitleText = textView2;
        this.toolbar = toolbar;
        this.labelText = textView3;
        this.valueText = textView4;
        this.statusText = textView5;
    }

    @NonNull
    public static ProfileHeaderBinding bind(@NonNull View view) {
        // The root is cast before any lookup, so a view that is not a RelativeLayout fails with
        // ClassCastException right away, not after the searches.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        int i = R.id.closeButton;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.closeButton);
        if (imageButton != null) {
            i = R.id.profileTitleText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.profileTitleText);
            if (textView != null) {
                i = R.id.actionButton;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.actionButton);
                if (materialButton != null) {
                    i = R.id.backButton;
                    ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, R.id.backButton);
                    if (imageButton2 != null) {
                        i = R.id.menuButton;
                        ImageButton imageButton3 = (ImageButton) ViewBindings.findChildViewById(view, R.id.menuButton);
                        if (imageButton3 != null) {
                            i = R.id.profileNameInput;
                            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.profileNameInput);
                            if (editText != null) {
                                i = R.id.profileEmailInput;
                                EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.profileEmailInput);
                                if (editText2 != null) {
                                    i = R.id.profilePhoneInput;
                                    EditText editText3 = (EditText) ViewBindings.findChildViewById(view, R.id.profilePhoneInput);
                                    if (editText3 != null) {
                                        i = R.id.avatarImage;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.avatarImage);
                                        if (imageView != null) {
                                            i = R.id.actionSection;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.actionSection);
                                            if (linearLayout != null) {
                                                i = R.id.bodyLayout;
                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bodyLayout);
                                                if (constraintLayout != null) {
                                                    i = R.id.footerLayout;
                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.footerLayout);
                                                    if (linearLayout2 != null) {
                                                        i = R.id.profileSubtitleText;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.profileSubtitleText);
                                                        if (textView2 != null) {
                                                            i = R.id.toolbar;
                                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                            if (toolbar != null) {
                                                                i = R.id.profileLabelText;
                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.profileLabelText);
                                                                if (textView3 != null) {
                                                                    i = R.id.valueText;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.valueText);
                                                                    if (textView4 != null) {
                                                                        i = R.id.statusText;
                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.statusText);
                                                                        if (textView5 != null) {
                                                                            // relativeLayout is passed twice on purpose, once
                                                                            // for rootView and once for rootContainer.
                                                                            return new ProfileHeaderBinding(relativeLayout, relativeLayout, imageButton, textView, materialButton, imageButton2, imageButton3, editText, editText2, editText3, imageView, linearLayout, constraintLayout, linearLayout2, textView2, toolbar, textView3, textView4, textView5);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. i then holds that view's id. For example, if
        // closeButton is found but profileTitleText is not, the message ends with
        // id/profileTitleText.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the layout_ attributes of the root element are not applied, and the view
        // is left detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z2) {
        // Inflates without attaching, then adds the view by hand if z2 is true. When z2 is true,
        // viewGroup must not be null. The add happens before bind, so a failed bind leaves the
        // view in the parent.
        View viewInflate = layoutInflater.inflate(R.layout.profile_header, viewGroup, false);
        if (z2) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
