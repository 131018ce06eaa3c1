/*
 * Base binding with no view fields; it only forwards the component, root and field count to
 * ViewDataBinding for subclasses such as RootLayoutBinding.
 */
package app.binding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {

    protected PlainBinding(Object bindingComponent,
                           View root,
                           int bindingFieldCount) {

        super(bindingComponent, root, bindingFieldCount);
    }
}
