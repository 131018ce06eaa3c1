/*
 * An abstract data-binding holder that declares six view fields shared by a concrete subclass. The
 * subclass passes the binding component, the root view and the local field count to
 * ViewDataBinding, and supplies the six views. The views are only stored here.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScreenBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final AppCompatTextView titleText;

    protected ScreenBaseBinding(Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, AppCompatImageView imageView, AppCompatButton actionButton,
            ConstraintLayout contentLayout, RecyclerView itemList,
            NestedScrollView scrollContainer, AppCompatTextView titleText) {
        // super must run first. It hands the binding component, root and count of observable local
        // fields to ViewDataBinding before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.scrollContainer = scrollContainer;
        this.titleText = titleText;
    }
}
