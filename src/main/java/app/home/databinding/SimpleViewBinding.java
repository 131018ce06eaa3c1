/*
 * Abstract base that adds no fields and only passes the component, root and field count on to
 * ViewDataBinding.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleViewBinding extends ViewDataBinding {
    protected SimpleViewBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
