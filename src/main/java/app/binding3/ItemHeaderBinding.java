/*
 * Declares the views of a data-bound header item, an icon and a label, plus its model, and leaves
 * the model setter to a subclass. The static inflate methods go through
 * ViewDataBinding.inflateInternal, which creates the concrete binding for the layout and returns
 * it cast to this type.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import model.RatingKFSuggestionItem;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final AppCompatTextView labelView;
    /**
     * Read and written by whichever subclass implements setItemModel.
     */
    protected RatingKFSuggestionItem itemModel;

    public abstract void setItemModel(RatingKFSuggestionItem itemModel);

    protected ItemHeaderBinding(Object bindingComponent, View root, int i, AppCompatImageView iconView, AppCompatTextView labelView) {
        super(bindingComponent, root, i);
        this.iconView = iconView;
        this.labelView = labelView;
    }

    public static ItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil, so callers need not pass
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemHeaderBinding) ViewDataBinding.inflateInternal(inflater, 2131559335, root, attachToRoot, bindingComponent);
    }
}
