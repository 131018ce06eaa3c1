/*
 * Holds the views of a pager layout (a back button, an action button, a DotsIndicator and a
 * ViewPager2) for data-binding subclasses such as DotsPagerScreenBinding to fill through the
 * protected constructor, which forwards obj, view and i to ViewDataBinding.
 */
package app.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class ViewPagerDotsBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageButton backButton;

    public final AppCompatButton actionButton;

    /**
     * DotsPagerScreenBinding passes its root view here as objects[0], so for that subclass this
     * field is the layout root.
     */
    public final ConstraintLayout contentLayout;

    public final DotsIndicator dotsIndicator;

    public final ViewPager2 viewPager;

    protected ViewPagerDotsBinding(Object obj, View view, int i, AppCompatImageButton appCompatImageButton, AppCompatButton appCompatButton, ConstraintLayout constraintLayout, DotsIndicator dotsIndicator, ViewPager2 viewPager2) {
        super(obj, view, i);
        backButton = appCompatImageButton;
        actionButton = appCompatButton;
        contentLayout = constraintLayout;
        this.dotsIndicator = dotsIndicator;
        viewPager = viewPager2;
    }
}
