/*
 * Base binding that exposes a carbon LinearLayout container and a carbon TextView title as public
 * final fields, both set once by a subclass constructor.
 */
package app.home.databinding;

import android.view.View;

import carbon.widget.LinearLayout;
import carbon.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitledLinearBaseBinding extends ViewDataBinding {
    public final LinearLayout containerLayout;
    public final TextView titleView;

    /**
     * The layout argument comes before the text argument.
     */
    protected TitledLinearBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout linearLayout, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = linearLayout;
        this.titleView = textView;
    }
}
