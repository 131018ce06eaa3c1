/*
 * Declares an abstract binding base whose only added state is one FragmentContainerView, stored by
 * the constructor after ViewDataBinding receives the component, root view and local field count.
 */
package app.ui2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract  class FragmentContainerBinding extends ViewDataBinding {

    public final FragmentContainerView container;

    protected FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
