/*
 * Abstract data-binding base that keeps final references to a FrameLayout, an image view and two
 * text views. A concrete subclass locates those views and passes them in, along with the binding
 * component, root and local field count that go straight to ViewDataBinding.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class HeaderBindingBase extends androidx.databinding.ViewDataBinding  {

    @NonNull
    public final FrameLayout frameRoot;
    @NonNull
    public final AppCompatImageView imageIcon;
    @NonNull
    public final AppCompatTextView textTitle;
    @NonNull
    public final AppCompatTextView textSubtitle;

    protected HeaderBindingBase(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout frameRoot,
        AppCompatImageView imageIcon, AppCompatTextView textTitle, AppCompatTextView textSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameRoot = frameRoot;
        this.imageIcon = imageIcon;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }

}
