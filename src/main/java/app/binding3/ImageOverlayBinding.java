package app.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import K2.a_2;
import K2.b_2;

/**
 * Binding whose root doubles as the layout container and whose single required child is the image.
 */
public final class ImageOverlayBinding implements a_2 {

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

    /**
     * The root must be a ConstraintLayout. A missing image makes this throw instead of returning a
     * partial binding.
     */
    public static ImageOverlayBinding bind(View rootView) {
        ImageView imageView = (ImageView) b_2.a(rootView, 2131364161);
        if (imageView != null) {
            return new ImageOverlayBinding((ConstraintLayout) rootView, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131364161)));
    }
}
