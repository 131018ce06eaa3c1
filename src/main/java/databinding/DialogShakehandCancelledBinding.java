/*
 * Declares the typed holder for dialog_shakehand_cancelled under the data binding library. inflate
 * passes the layout id to ViewDataBinding.inflateInternal, which yields the concrete binding, and
 * callers then reach the button through the final field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

/**
 * Binding of dialog_shakehand_cancelled: the notice that a handover was cancelled, with its one button.
 */
public abstract class DialogShakehandCancelledBinding extends ViewDataBinding {
    public final Button cancelButton;

    protected DialogShakehandCancelledBinding(Object bindingComponent, View root, int localFieldCount, Button cancelButton) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
    }

    /**
     * Uses the library's default binding component, so a component set with
     * DataBindingUtil.setDefaultComponent applies to this inflation as well.
     */
    public static DialogShakehandCancelledBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_shakehand_cancelled, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
