/*
 * Holds four public final text view references, each set once in the protected constructor after
 * the superclass receives the binding component, root and local field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class StatsBinding extends androidx.databinding.ViewDataBinding  {

    public final AppCompatTextView labelText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView captionText;

    /**
     * The four AppCompatTextView arguments are matched by position, so a swap compiles but fills
     * the wrong fields.
     */
    protected StatsBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView labelText
        , AppCompatTextView valueText
        , AppCompatTextView detailText
        , AppCompatTextView captionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.captionText = captionText;
    }

}
