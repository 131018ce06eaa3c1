/*
 * Holds typed references to the seven views of a card layout and leaves finding those views and
 * running the binding lifecycle to a subclass and ViewDataBinding. A subclass resolves each view
 * and passes it up once, and none of the final fields changes after that.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;

public abstract class CardBinding extends ViewDataBinding {
    @NonNull
    public final Group group;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView caption;

    /**
     * localFieldCount goes to ViewDataBinding unchanged, and ViewDataBinding uses it to size its
     * tracking of observable fields. CardItemBinding passes 0 because it observes nothing.
     */
    protected CardBinding(Object bindingComponent, View root, int localFieldCount, Group group, ImageView icon, AppCompatImageView image, ConstraintLayout container, AppCompatTextView title,
            AppCompatTextView subtitle, AppCompatTextView caption) {
        super(bindingComponent, root, localFieldCount);
        this.group = group;
        this.icon = icon;
        this.image = image;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
    }
}
