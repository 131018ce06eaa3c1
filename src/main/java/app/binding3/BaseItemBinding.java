/*
 * Declares the five typed views of the item_select_item row and a static way to inflate it through
 * data binding. A concrete subclass supplies the views through the protected constructor. inflate
 * goes through ViewDataBinding, which asks the data-binding mapper for whichever binding class is
 * registered for the layout and returns it as this type.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kerry.express.th.mobile.tracking.R;

/**
 * Base of the item-type row's binding (item_select_item): the views SelectItemTypeAdapter reads, set by
 * ItemImageBinding.
 */
public abstract class BaseItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imvItem;
    @NonNull
    public final AppCompatImageView imvSelected;
    @NonNull
    public final View line;
    @NonNull
    public final ConstraintLayout layoutItem;
    @NonNull
    public final AppCompatTextView tvName;

    protected BaseItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            @NonNull AppCompatImageView imvItem,
            @NonNull AppCompatImageView imvSelected,
            @NonNull View line,
            @NonNull ConstraintLayout layoutItem,
            @NonNull AppCompatTextView tvName) {
        // _localFieldCount tells ViewDataBinding how many observable local fields to track; the
        // views are stored only after this call.
        super(_bindingComponent, _root, _localFieldCount);
        this.imvItem = imvItem;
        this.imvSelected = imvSelected;
        this.line = line;
        this.layoutItem = layoutItem;
        this.tvName = tvName;
    }

    @NonNull
    public static BaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the row is added to root, but the returned binding still
        // describes the row, not root.
        return ViewDataBinding.<BaseItemBinding>inflateInternal(inflater, R.layout.item_select_item, root, attachToRoot, component);
    }
}
