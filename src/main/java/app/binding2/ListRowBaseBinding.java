/*
 * Abstract holder for a list row's icon, button, two layouts and three text views, each stored in
 * a public final field by the protected constructor. ListRowBinding looks the views up and passes
 * them in.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListRowBaseBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final AppCompatButton primaryButton;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView detailText;
    /**
     * The three text views and the two layouts share types, so only the argument order keeps
     * title, subtitle and detail, or content and footer, apart.
     */
    protected ListRowBaseBinding(@Nullable Object component, @NonNull View layout, int id, AppCompatImageView iconView, AppCompatButton primaryButton, ConstraintLayout contentLayout, ConstraintLayout footerLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView detailText) {
        super(component, layout, id);
        this.iconView = iconView;
        this.primaryButton = primaryButton;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
}
