/*
 * Gives typed access to a row made of a leading icon, a checkbox, a badge icon and a label. The
 * four views are passed into the constructor by a subclass and kept as public final fields.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class CheckBoxBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final AppCompatImageView badgeIcon;
    @NonNull
    public final AppCompatTextView labelText;

    /**
     * The parameter order (iconView, checkBox, badgeIcon, labelText) is the order in which a
     * subclass must pass its views. localFieldCount goes directly to ViewDataBinding.
     */
    protected CheckBoxBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconView, AppCompatCheckBox checkBox, AppCompatImageView badgeIcon, AppCompatTextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.checkBox = checkBox;
        this.badgeIcon = badgeIcon;
        this.labelText = labelText;
    }
}
