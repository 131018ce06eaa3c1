/*
 * Binds an already inflated tree whose ConstraintLayout root contains one required ImageView;
 * callers pass that root straight to bind.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageOverlayBinding implements ViewBinding {

    public final ImageView imageView;
    private final ConstraintLayout rootLayout;

    private ImageOverlayBinding(ConstraintLayout rootView, ImageView imageView) {
        this.rootLayout = rootView;
        this.imageView = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static ImageOverlayBinding bind(View rootView) {
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131364161);
        if (imageView != null) {
            return new ImageOverlayBinding((ConstraintLayout) rootView, imageView);
        }
        // The missing view is reported by its resource name from getResourceName rather than by
        // its numeric id, so the message names the view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131364161)));
    }
}
