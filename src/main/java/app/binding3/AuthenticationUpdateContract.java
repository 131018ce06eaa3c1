/*
 * Abstract data-binding base that exposes one FragmentContainerView; a subclass hands it the
 * binding component, root view and field count, which pass unchanged to ViewDataBinding, plus the
 * container view.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class AuthenticationUpdateContract extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;

    protected AuthenticationUpdateContract(Object data, View root, int localFieldCount,
                                           @NonNull FragmentContainerView fragmentContainer) {
        super(data, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
