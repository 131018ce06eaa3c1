/*
 * Abstract holder for an item with a leading and a trailing image and two text views.
 * ImageTextItemBinding passes the looked-up views to the protected constructor, which stores each
 * in a public final field.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

    public final AppCompatImageView leadingIcon;

    public final AppCompatImageView trailingIcon;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;
    /**
     * Both icons and both texts share a type, so the argument order alone decides which view lands
     * in which field.
     */
    protected ImageTextBaseBinding(@Nullable Object component, @NonNull View layout, int id, AppCompatImageView leadingIcon, AppCompatImageView trailingIcon, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(component, layout, id);
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
