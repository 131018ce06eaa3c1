/*
 * Abstract data-binding base that keeps the FragmentContainerView passed by a subclass in a public
 * final field and forwards the remaining arguments unchanged to ViewDataBinding.
 */
package app.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

abstract public class FragmentDataBinderBase extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;
    protected FragmentDataBinderBase(Object _bindingComponent, View _root, int _localFieldCount,
        FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
