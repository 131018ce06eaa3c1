package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

/**
 * Binding of activity_notification_list: the notification list screen.
 */
public abstract class NotificationListBindingBase extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    protected NotificationListBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    @NonNull
    public static NotificationListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationListBindingBase inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_list, null, false, DataBindingUtil.getDefaultComponent());
    }
}
