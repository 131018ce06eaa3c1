/*
 * Gives typed access to a button, an icon image and two text views for a card-style layout. A
 * subclass locates the views and hands them to the constructor, which stores each in a public
 * final field.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class ButtonTextBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * localFieldCount goes straight to ViewDataBinding. ButtonTextConstraintBinding passes 0, so
     * this binding tracks no observable fields.
     */
    protected ButtonTextBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton actionButton, AppCompatImageView iconView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
