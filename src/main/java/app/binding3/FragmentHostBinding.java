/*
 * Abstract data-binding base for a layout with one referenced FragmentContainerView; it stores
 * that view after the ViewDataBinding constructor has set up the root, and subclasses supply it.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding extends ViewDataBinding
{
    @NonNull
    public final FragmentContainerView fragmentContainer;

    protected FragmentHostBinding(@NonNull final Object bindingComponent, @NonNull final View root,
            final int localFieldCount, @NonNull final FragmentContainerView fragmentContainer)
    {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
