/*
 * Holds the views of one cancellation-reason group: a title, an arrow image, a RecyclerView for
 * the group's reasons and a spacer. Both inflate methods go through the data binding library with
 * its default component. The library returns the concrete binding for new_item_cancel_book and
 * passes these views to the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kerry.express.th.mobile.tracking.R;

/**
 * Binding of new_item_cancel_book: one cancellation reason group.
 */
public abstract class NewItemCancelBookBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView imgArrow;

    /**
     * This class sets no adapter or layout manager on the list. Whoever uses the binding must
     * supply them before any reasons can show.
     */
    @NonNull
    public final RecyclerView rcvListReasons;

    @NonNull
    public final View spacer;

    protected NewItemCancelBookBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, TextView tvTitle, ImageView imgArrow, RecyclerView rcvListReasons, View spacer) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.imgArrow = imgArrow;
        this.rcvListReasons = rcvListReasons;
        this.spacer = spacer;
    }

    @NonNull
    public static NewItemCancelBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the group is added to root immediately. With false, a non-null
        // root only shapes its layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.new_item_cancel_book, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewItemCancelBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null root and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.new_item_cancel_book, null, false, DataBindingUtil.getDefaultComponent());
    }
}
