/*
 * Abstract data-binding base for a layout with two AppCompatTextView children; the constructor
 * passes the root and local field count to ViewDataBinding, then stores both text views, which
 * subclasses supply first then second.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding3 extends ViewDataBinding
{
    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    protected TwoTextBinding3(@NonNull final Object bindingComponent, @NonNull final View root,
            final int localFieldCount, @NonNull final AppCompatTextView firstText,
            @NonNull final AppCompatTextView secondText)
    {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
