/*
 * Follows the same lookup-and-hold pattern for the image_text_row layout. inflate creates the
 * tree, and bind finds the start icon, end icon, divider and primary text by ID in that order. The
 * result keeps the root plus those four views in public final fields, and a missing child stops
 * the lookups at once with an exception naming it.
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

public final class ImageTextRowBinding implements ViewBinding {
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

    private ImageTextRowBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconStart,
                                @NonNull AppCompatImageView iconEnd, @NonNull View divider, @NonNull MaterialTextView textView) {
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
    public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent still supplies layout params. Attaching is a separate
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.image_text_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextRowBinding bind(@NonNull View rootView) {
        // Always holds the most recent ID tried, so after a break it identifies exactly the lookup
        // that failed.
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

            // The root must be an androidx ConstraintLayout, or this cast throws
            // ClassCastException.
            return new ImageTextRowBinding((ConstraintLayout) rootView, iconStart, iconEnd, divider,
                    textView);
        }
        // For example, if startIcon, endIcon and divider resolve but primaryText does not, id is
        // R.id.primaryText and the exception message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
