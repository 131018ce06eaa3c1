/*
 * Wraps a layout with three required placeholder views as a plain ViewBinding, with no
 * data-binding variables or rebind cycle. bind looks up each placeholder by id under the given
 * view and builds the binding, with the source view as root, only when all three exist. The
 * constructor is private, so bind is the only way to obtain an instance.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kerry.express.th.mobile.tracking.R;

public final class SkeletonStateBinding implements ViewBinding {

    public final View firstPlaceholder;

    public final View secondPlaceholder;

    public final View thirdPlaceholder;

    private final ConstraintLayout root;

    private SkeletonStateBinding(ConstraintLayout root, View firstPlaceholder, View secondPlaceholder,
            View thirdPlaceholder) {
        this.root = root;
        this.firstPlaceholder = firstPlaceholder;
        this.secondPlaceholder = secondPlaceholder;
        this.thirdPlaceholder = thirdPlaceholder;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Lookups run in the order first, second, third and stop at the first missing view. For
     * example, if only thirdPlaceholder is absent, the NullPointerException message is "Missing
     * required view with ID: " followed by that id's full resource name. The source must itself be
     * a ConstraintLayout, or the cast throws ClassCastException.
     */
    public static SkeletonStateBinding bind(View source) {
        final int firstPlaceholderId;
        final int secondPlaceholderId;
        final int thirdPlaceholderId;
        View firstPlaceholder;
        View secondPlaceholder;
        View thirdPlaceholder;

        firstPlaceholderId = R.id.firstPlaceholder;
        firstPlaceholder = ViewBindings.findChildViewById(source, firstPlaceholderId);
        if (firstPlaceholder != null) {
            secondPlaceholderId = R.id.secondPlaceholder;
            secondPlaceholder = ViewBindings.findChildViewById(source, secondPlaceholderId);
            if (secondPlaceholder != null) {
                thirdPlaceholderId = R.id.thirdPlaceholder;
                thirdPlaceholder = ViewBindings.findChildViewById(source, thirdPlaceholderId);
                if (thirdPlaceholder != null) {
                    return new SkeletonStateBinding((ConstraintLayout) source, firstPlaceholder, secondPlaceholder, thirdPlaceholder);
                }

                String missingResourceId = source.getResources().getResourceName(thirdPlaceholderId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingResourceId));
            }

            String missingResourceId = source.getResources().getResourceName(secondPlaceholderId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceId));
        }

        String missingResourceId = source.getResources().getResourceName(firstPlaceholderId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceId));
    }
}
