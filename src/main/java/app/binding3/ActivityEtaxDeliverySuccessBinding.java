/*
 * Keeps the views of one data-binding layout as public final fields, including an included
 * AnimationBinding, for a concrete subclass to fill. The subclass hands the views to the protected
 * constructor, which passes obj, view and i to ViewDataBinding and stores the rest unchanged.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.AnimationBinding;

public abstract class ActivityEtaxDeliverySuccessBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageButton backButton;

    public final ImageView imageView;

    public final AnimationBinding emptyState;

    public final RecyclerView recyclerView;

    public final ConstraintLayout rootLayout;

    public final TextView titleView;

    public final TextView subtitleView;

    /**
     * i is the count of observed local fields given to ViewDataBinding; the arguments after it map
     * one to one onto the fields in their declaration order.
     */
    protected ActivityEtaxDeliverySuccessBinding(Object obj, View view, int i, AppCompatImageButton appCompatImageButton, ImageView imageView, AnimationBinding animationBinding, RecyclerView recyclerView, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(obj, view, i);
        backButton = appCompatImageButton;
        this.imageView = imageView;
        emptyState = animationBinding;
        this.recyclerView = recyclerView;
        rootLayout = constraintLayout;
        titleView = textView;
        subtitleView = textView2;
    }
}
