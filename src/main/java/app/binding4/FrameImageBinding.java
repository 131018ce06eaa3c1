/*
 * Base binding that exposes a FrameLayout and a carbon ImageView supplied by a subclass; the
 * constructor forwards the component, root and field count to ViewDataBinding, then stores both
 * views in final fields.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;

public abstract class FrameImageBinding extends ViewDataBinding {

    @NonNull public final FrameLayout frameLayout;

    @NonNull public final ImageView imageView;

    protected FrameImageBinding(Object bindingComponent,
                                View root,
                                int bindingFieldCount,
                                FrameLayout frameLayout,
                                ImageView imageView) {

        super(bindingComponent, root, bindingFieldCount);

        this.frameLayout = frameLayout;
        this.imageView = imageView;
    }
}
