/*
 * Declares a typed view holder for a layout with a Material button, a close image button, an icon,
 * two carbon and two androidx constraint containers, and four text views. The constructor passes
 * the binding component, root view and local field count to ViewDataBinding, then stores each view
 * in a public final field. Callers therefore reach each view directly instead of through
 * findViewById. ButtonLayoutBindingImpl supplies the concrete views, taken from the array that
 * mapBindings builds.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonLayoutBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * contentLayout and footerLayout are carbon ConstraintLayout views, while headerLayout and
     * bodyLayout below use the androidx class. The two classes share a simple name, so the
     * androidx fields are written with their full name.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView countText;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track.
     * ButtonLayoutBindingImpl passes 0 because it observes none.
     */
    protected ButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton,
                                  AppCompatImageButton closeButton, AppCompatImageView iconImage, ConstraintLayout contentLayout,
                                  ConstraintLayout footerLayout, androidx.constraintlayout.widget.ConstraintLayout headerLayout,
                                  androidx.constraintlayout.widget.ConstraintLayout bodyLayout, AppCompatTextView titleText,
                                  AppCompatTextView subtitleText, AppCompatTextView priceText,
                                  AppCompatTextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
    }

}
