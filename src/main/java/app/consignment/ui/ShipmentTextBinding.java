/*
 * Base binding for a header row holding one text view, whose text is the bound String mText. The
 * static inflate methods inflate R.layout.vh_shipment_header through the data binding library.
 * setText is left to a subclass, which stores the string and schedules a rebind.
 */
package app.consignment.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ShipmentTextBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;
    // variables
    protected java.lang.String mText;

    protected ShipmentTextBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    /**
     * This overload takes the binding component as a plain Object. inflate supplies
     * DataBindingUtil's default component.
     */
    @Deprecated
    public static ShipmentTextBinding inflateInternal(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<ShipmentTextBinding>inflateInternal(inflater, kerry.express.th.mobile.tracking.R.layout.vh_shipment_header, root, attachToRoot, component);
    }

    public static ShipmentTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setText(@Nullable java.lang.String Text);
}
