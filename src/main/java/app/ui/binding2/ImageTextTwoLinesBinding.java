/*
 * Binds the image_text_two_lines layout: two icons, a divider and two text views. inflate builds
 * the tree and delegates to bind. bind resolves the five children by ID one after another and
 * throws as soon as one is absent, so a returned binding always has every field filled. getRoot
 * hands back the root the lookups searched.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import kerry.express.th.mobile.tracking.R;

public final class ImageTextTwoLinesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconStart;

    @NonNull
    public final AppCompatImageView iconEnd;

    @NonNull
    public final View divider;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    private ImageTextTwoLinesBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconStart,
                                     @NonNull AppCompatImageView iconEnd, @NonNull View divider, @NonNull MaterialTextView titleText,
                                     @NonNull MaterialTextView subtitleText) {
        this.rootView = rootView;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextTwoLinesBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; when attachToParent is true it must be non-null,
        // because addView is then called on it.
        View root = inflater.inflate(R.layout.image_text_two_lines, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextTwoLinesBinding bind(@NonNull View rootView) {
        // Carries the current lookup's ID out of the labelled block, so the exception can report
        // which child was missing.
        int id;
        missingId:
        {
            id = R.id.startIcon;
            AppCompatImageView iconStart = ViewBindings.findChildViewById(rootView, id);
            if (iconStart == null) {
                break missingId;
            }

            id = R.id.endIcon;
            AppCompatImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
            if (iconEnd == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.primaryText;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.secondaryText;
            MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The cast requires an androidx ConstraintLayout root; a different root type throws
            // ClassCastException rather than the missing-view exception.
            return new ImageTextTwoLinesBinding((ConstraintLayout) rootView, iconStart, iconEnd, divider,
                    titleText, subtitleText);
        }
        // Reached only through break. For example, if just secondaryText is absent, the four
        // earlier lookups succeed and id is R.id.secondaryText when the message is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
