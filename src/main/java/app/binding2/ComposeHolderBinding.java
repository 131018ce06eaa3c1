package app.binding2;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of a screen whose whole content is one ComposeView (the compose holder layouts).
 * It has no variables.
 */
public abstract class ComposeHolderBinding extends ViewDataBinding {
    public final ComposeView composeView;

    protected ComposeHolderBinding(Object bindingComponent, View view, int localFieldCount, ComposeView composeView) {
        super(bindingComponent, view, localFieldCount);
        this.composeView = composeView;
    }
}
