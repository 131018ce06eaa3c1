/*
 * Holds typed references to the image_text_item layout's two icons, divider and text view. inflate
 * builds the view tree and passes it to bind. bind resolves each child by ID in a fixed order and
 * throws on the first one absent; on success it returns an immutable holder whose getRoot is the
 * inflated root.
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

public final class ImageTextItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconStart;

    @NonNull
    public final AppCompatImageView iconEnd;

    @NonNull
    public final View divider;

    @NonNull
    public final MaterialTextView textView;

    private ImageTextItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconStart,
                                 @NonNull AppCompatImageView iconEnd, @NonNull View divider,
                                 @NonNull MaterialTextView textView) {
        this.rootView = rootView;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.divider = divider;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. When attachToParent is true it must be
        // non-null, because addView is then called on it.
        View root = inflater.inflate(R.layout.image_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextItemBinding bind(@NonNull View rootView) {
        // Tracks the ID being resolved so the exception after the labelled block can name
        // whichever view was missing.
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
            MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast requires an androidx ConstraintLayout root; a different root type throws
            // ClassCastException rather than the missing-view exception.
            return new ImageTextItemBinding((ConstraintLayout) rootView, iconStart, iconEnd, divider,
                    textView);
        }
        // Reached only through break. For example, with no divider child, id is R.id.divider and
        // getResourceName supplies its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
