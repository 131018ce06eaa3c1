/*
 * Holds the five dialog views, two buttons and three text views, as public final fields that a
 * subclass fills once through the constructor.
 */
package app.home.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBaseBinding extends ViewDataBinding {
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView messageText;

    /**
     * Parameters come confirm, cancel, title, subtitle, message, not in field order. Both buttons
     * share a type and so do all three texts, so swapped arguments still compile but wire the
     * wrong views.
     */
    protected DialogButtonsBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton button_confirm, AppCompatButton button_cancel, AppCompatTextView textView_title, AppCompatTextView textView_subtitle, AppCompatTextView textView_text) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = button_confirm;
        this.cancelButton = button_cancel;
        this.titleText = textView_title;
        this.subtitleText = textView_subtitle;
        this.messageText = textView_text;
    }
}
