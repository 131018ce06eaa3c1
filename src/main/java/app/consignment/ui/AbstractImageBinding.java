/*
 * Base binding for a layout whose only named view is an image; the subclass passes that view in
 * and it stays fixed for the binding's life.
 */
package app.consignment.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageBinding extends ViewDataBinding {
    public final ImageView imageView;

    protected AbstractImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
