/*
 * Data-binding base class that keeps six views of a layout, named by position, in public final
 * fields set once by a subclass constructor.
 */
package app.ui.binding2;

import android.view.View;

public abstract class PanelBindingBase extends androidx.databinding.ViewDataBinding {

    public final View topView;

    public final View leftView;

    public final View centerView;

    public final View rightView;

    public final View bottomView;

    public final View overlayView;

    /**
     * Views after localFieldCount are assigned in declaration order, from topView through
     * overlayView.
     */
    protected PanelBindingBase(Object bindingComponent,
                               View root,
                               int localFieldCount,
                               View topView,
                               View leftView,
                               View centerView,
                               View rightView,
                               View bottomView,
                               View overlayView) {
        super(bindingComponent, root, localFieldCount);
        this.topView = topView;
        this.leftView = leftView;
        this.centerView = centerView;
        this.rightView = rightView;
        this.bottomView = bottomView;
        this.overlayView = overlayView;
    }
}
