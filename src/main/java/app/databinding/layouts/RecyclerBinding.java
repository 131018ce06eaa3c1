/*
 * Abstract data-binding holder for a list screen. It holds a close image button, a root constraint
 * layout, a RecyclerView for items and a footer constraint layout, each set once by the protected
 * constructor in parameter order.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final AppCompatImageButton closeButton;
    public final ConstraintLayout rootLayout;
    public final RecyclerView itemList;
    public final ConstraintLayout footerLayout;

    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton closeButton, ConstraintLayout rootLayout, RecyclerView itemList, ConstraintLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.footerLayout = footerLayout;
    }
}
