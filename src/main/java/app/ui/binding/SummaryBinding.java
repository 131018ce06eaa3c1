/*
 * Holds a title and a subtitle text view, both set once in the protected constructor after
 * ViewDataBinding receives the binding component, root and local field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class SummaryBinding extends androidx.databinding.ViewDataBinding  {

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    /**
     * Both arguments have the same type, so swapping them still compiles but exchanges the fields.
     */
    protected SummaryBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
