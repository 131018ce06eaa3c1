/*
 * Base binding that exposes two carbon TextViews, titleView and subtitleView, supplied by a
 * subclass; the constructor sets up ViewDataBinding, then stores both in final fields.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import carbon.widget.TextView;

public abstract class TextPairBinding extends ViewDataBinding {

    @NonNull public final TextView titleView;

    @NonNull public final TextView subtitleView;

    protected TextPairBinding(Object bindingComponent,
                              View root,
                              int bindingFieldCount,
                              TextView titleView,
                              TextView subtitleView) {

        super(bindingComponent, root, bindingFieldCount);

        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
