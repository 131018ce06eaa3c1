/*
 * Holds typed references to a detail layout's RecyclerView and its included inner binding. A
 * subclass constructor locates these and fills them once.
 */
package app.binding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TrackingDetailBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TrackingDetailInnerBinding innerBinding;

    protected TrackingDetailBinding(Object component, View root, int useless, RecyclerView recyclerView, TrackingDetailInnerBinding innerBinding) {
        super(component, root, useless);
        this.recyclerView = recyclerView;
        this.innerBinding = innerBinding;
    }
}
