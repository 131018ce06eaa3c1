/*
 * Holds the views shared by content bindings: a nested header binding, a nested loading binding
 * and a RecyclerView, each set once by a subclass constructor such as LoadingContentBinding.
 */
package app.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.AnimationBinding;
import app.binding2.ListItemBinding;

public abstract class ContentBaseBinding extends ViewDataBinding {
    public final ListItemBinding headerLayout;
    public final AnimationBinding loadingLayout;
    public final RecyclerView recyclerView;

    /**
     * headerLayout may be null, because LoadingContentBinding passes null when its slot 1 view is
     * absent.
     */
    protected ContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ListItemBinding headerLayout2, AnimationBinding loadingLayout2, RecyclerView recyclerView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout2;
        this.loadingLayout = loadingLayout2;
        this.recyclerView = recyclerView2;
    }
}
