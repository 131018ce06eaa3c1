/*
 * Data-binding base class exposing seven divider views of a layout as public final fields, filled
 * once by a subclass constructor.
 */
package app.ui.binding2;

import android.view.View;

public abstract class DividerBindingBase extends androidx.databinding.ViewDataBinding {

    public final View topDivider;

    public final View firstDivider;

    public final View secondDivider;

    public final View thirdDivider;

    public final View fourthDivider;

    public final View fifthDivider;

    public final View sixthDivider;

    /**
     * Arguments after localFieldCount follow the field order from topDivider to sixthDivider;
     * SectionDividerBinding picks each one from its mapped bindings array by slot index.
     */
    protected DividerBindingBase(Object bindingComponent,
                                 View root,
                                 int localFieldCount,
                                 View topDivider,
                                 View firstDivider,
                                 View secondDivider,
                                 View thirdDivider,
                                 View fourthDivider,
                                 View fifthDivider,
                                 View sixthDivider) {
        super(bindingComponent, root, localFieldCount);
        this.topDivider = topDivider;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.fifthDivider = fifthDivider;
        this.sixthDivider = sixthDivider;
    }
}
