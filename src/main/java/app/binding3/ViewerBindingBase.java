/*
 * Adds no state to ViewDataBinding; its constructor only forwards the component, root and local
 * field count.
 */
package app.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewerBindingBase extends ViewDataBinding {
    protected ViewerBindingBase(Object bindingComponent, View root, int localFieldCount) {

        super(bindingComponent, root, localFieldCount);
    }
}
