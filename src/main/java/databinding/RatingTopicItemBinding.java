/*
 * Holds the image and text of one rating topic in item_rating, created through the data binding
 * library's inflateInternal with the default component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

/**
 * Binding of item_rating: one topic of the shipment rating grid.
 */
public abstract class RatingTopicItemBinding extends ViewDataBinding {
    public final ImageView ivTopic;

    public final TextView tvTopic;

    protected RatingTopicItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivTopic, TextView tvTopic) {
        super(bindingComponent, root, localFieldCount);
        this.ivTopic = ivTopic;
        this.tvTopic = tvTopic;
    }

    public static RatingTopicItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root at once. With false, a non-null root is
        // used only for layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_rating, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
