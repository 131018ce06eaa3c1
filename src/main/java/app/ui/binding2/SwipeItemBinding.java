/*
 * Abstract data-binding holder that exposes nine views of an item layout (dividers, side panels, a
 * scrim, a card frame, a tag and a badge) as public final fields typed only as View.
 * SwipeItemBindingImpl fills them from mapped slots 1 to 9.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SwipeItemBinding extends ViewDataBinding {
    public final View topDivider;
    public final View headerDivider;
    public final View leftPanel;
    public final View rightPanel;
    public final View bottomDivider;
    public final View scrimView;
    public final View cardFrame;
    public final View tagView;
    public final View badgeView;

    /**
     * The nine View parameters share one type, so their order alone decides which field each view
     * reaches.
     */
    protected SwipeItemBinding(Object bindingComponent, View view, int localFieldCount, View view2, View view3, View view4, View view5, View view6, View view7, View view8, View view9, View view10) {
        super(bindingComponent, view, localFieldCount);
        this.topDivider = view2;
        this.headerDivider = view3;
        this.leftPanel = view4;
        this.rightPanel = view5;
        this.bottomDivider = view6;
        this.scrimView = view7;
        this.cardFrame = view8;
        this.tagView = view9;
        this.badgeView = view10;
    }
}
