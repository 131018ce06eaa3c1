/*
 * Declares the views of a data-binding layout with a button, a checkbox, an image, and title and
 * subtitle texts; a subclass supplies them through the protected constructor after mapping its
 * views.
 */
package app.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class OptionsBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final AppCompatCheckBox checkBox;
    public final AppCompatImageView imageView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * Arguments are stored in the order given, so subclasses must pass the button first and the
     * subtitle last.
     */
    protected OptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton actionButton2, AppCompatCheckBox checkBox2, AppCompatImageView imageView, AppCompatTextView titleText2, AppCompatTextView subtitleText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton2;
        this.checkBox = checkBox2;
        this.imageView = imageView;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
    }
}
