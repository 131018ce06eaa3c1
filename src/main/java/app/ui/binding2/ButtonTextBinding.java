/*
 * Wraps an inflated button_text layout as a view binding. inflate builds the view tree and hands
 * it to bind. bind looks up each required child by ID and throws if any is absent; otherwise it
 * builds a holder whose public final fields give direct references to the button, the icon and the
 * three text views. getRoot returns the same root the lookups were made against.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ConstraintLayout;
import carbon.widget.ImageView;

import kerry.express.th.mobile.tracking.R;

public final class ButtonTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton actionButton;

    /**
     * Not looked up by ID: bind assigns the root view itself here, so this is the same object that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView footerText;

    private ButtonTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton actionButton,
                              @NonNull ConstraintLayout contentLayout, @NonNull ImageView iconView, @NonNull AppCompatTextView titleText,
                              @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView footerText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent's layout params still apply; attaching, when
        // asked for, is the separate addView below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.button_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonTextBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. When a lookup returns null the labelled block is
        // left and this value names the missing view in the exception.
        int id;
        missingId:
        {
            id = R.id.actionButton;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The root must be a carbon ConstraintLayout; any other root type throws
            // ClassCastException here instead of the missing-view exception.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.endIcon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.cardTitleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.cardSubtitleText;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.cardFooterText;
            AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            return new ButtonTextBinding((ConstraintLayout) rootView, actionButton, contentLayout,
                    iconView, titleText, subtitleText, footerText);
        }
        // Reached only by a break. For example, if the cardTitleText lookup returns null, id still
        // equals R.id.cardTitleText and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
