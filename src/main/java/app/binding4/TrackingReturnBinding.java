/*
 * Holds typed references to a return layout's RecyclerView and its included inner binding. A
 * subclass constructor fills them once from the views it locates.
 */
package app.binding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TrackingReturnBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TrackingReturnInnerBinding returnInnerBinding;

    protected TrackingReturnBinding(Object component, View root, int useless, RecyclerView recyclerView, TrackingReturnInnerBinding returnInnerBinding) {
        super(component, root, useless);
        this.recyclerView = recyclerView;
        this.returnInnerBinding = returnInnerBinding;
    }
}
