/*
 * Declares the abstract data-binding type for one layout, with static inflate helpers that hand
 * inflation and binding to ViewDataBinding.inflateInternal using a fixed layout resource id.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding2 extends ViewDataBinding
{
    protected ContentBinding2(@NonNull final Object bindingComponent, @NonNull final View root,
            final int localFieldCount)
    {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Inflates and binds the layout for View.
     */
    @NonNull
    public static ContentBinding2 inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
            final boolean attachToRoot)
    {
        // Supplies the component that DataBindingUtil holds as the global default, then delegates
        // to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout for View.
     */
    @Deprecated
    @NonNull
    public static ContentBinding2 inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
            final boolean attachToRoot, @Nullable final Object component)
    {
        // inflateInternal is generic in its return type, so the result comes back typed as
        // ContentBinding2 without an explicit cast here.
        return inflateInternal(inflater, 2131559005, root, attachToRoot, component);
    }
}
