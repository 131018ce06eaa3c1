/*
 * Base binding that exposes one FragmentContainerView found by a subclass; the constructor sets up
 * ViewDataBinding with the component, root and field count, then stores the container in a final
 * field.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentBinding extends ViewDataBinding {

    @NonNull public final FragmentContainerView fragmentContainer;

    protected FragmentBinding(Object bindingComponent,
                              View root,
                              int bindingFieldCount,
                              FragmentContainerView fragmentContainer) {

        super(bindingComponent, root, bindingFieldCount);

        this.fragmentContainer = fragmentContainer;
    }
}
