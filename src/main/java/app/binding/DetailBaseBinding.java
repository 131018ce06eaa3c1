/*
 * Holds final references to the detail screen's views, which a subclass finds in the inflated
 * layout. These are a button, four guidelines, leading and trailing icons and images, six icons,
 * three action rows, thirteen labels, several container layouts, a RecyclerView and a
 * NestedScrollView. The subclass maps the tree and passes each view to the protected constructor,
 * which only stores them; this class binds no data itself.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ImageView;
import carbon.widget.LinearLayout;

public abstract class DetailBaseBinding
        extends ViewDataBinding {
    public final AppCompatButton confirmButton;
    public final View divider;
    public final Guideline guidelineBottom;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final Guideline guidelineTop;
    public final AppCompatImageView icon1;
    public final AppCompatImageView icon2;
    public final AppCompatImageView icon3;
    public final AppCompatImageView icon4;
    public final AppCompatImageView icon5;
    public final AppCompatImageView icon6;
    public final AppCompatImageView leadingIcon;
    /**
     * ImageView is carbon.widget.ImageView from the imports, not the platform class; only
     * leadingImage and trailingImage use it, while every icon field is an AppCompatImageView.
     */
    public final ImageView leadingImage;
    public final LinearLayoutCompat actionRow1;
    public final LinearLayoutCompat actionRow2;
    public final LinearLayoutCompat actionRow3;
    public final AppCompatTextView label1;
    public final AppCompatTextView label10;
    public final AppCompatTextView label11;
    public final AppCompatTextView label12;
    public final AppCompatTextView label13;
    public final AppCompatTextView label2;
    public final AppCompatTextView label3;
    public final AppCompatTextView label4;
    public final AppCompatTextView label5;
    public final AppCompatTextView label6;
    public final AppCompatTextView label7;
    public final AppCompatTextView label8;
    public final AppCompatTextView label9;
    public final AppCompatImageView trailingIcon;
    public final ImageView trailingImage;
    public final View separator;
    /**
     * contentLayout, headerLayout, footerLayout and summaryLayout are androidx ConstraintLayouts,
     * unlike carbonContent below.
     */
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout summaryLayout;
    public final RecyclerView itemList;
    /**
     * Written fully qualified because the androidx ConstraintLayout import already owns the simple
     * name; this field holds the carbon.widget variant.
     */
    public final carbon.widget.ConstraintLayout carbonContent;
    public final NestedScrollView scrollContainer;
    /**
     * LinearLayout is carbon.widget.LinearLayout from the import, a different class from the
     * LinearLayoutCompat action rows.
     */
    public final LinearLayout carbonRow;

    /**
     * Parameters are positional, and many share a type: four Guidelines, eight AppCompatImageViews
     * and thirteen AppCompatTextViews. Swapping two of the same type still compiles and silently
     * stores the wrong view. Parameter order also differs from field declaration order, so the
     * assignments below are the only record of which parameter feeds which field.
     */
    protected DetailBaseBinding(Object paramObject, View paramView, int paramInt, AppCompatButton paramAppCompatButton, Guideline paramGuideline1, Guideline paramGuideline2, Guideline paramGuideline3, Guideline paramGuideline4, AppCompatImageView paramAppCompatImageView1, ImageView paramImageView1, AppCompatImageView paramAppCompatImageView2, ImageView paramImageView2, AppCompatImageView paramAppCompatImageView3, AppCompatImageView paramAppCompatImageView4, AppCompatImageView paramAppCompatImageView5, AppCompatImageView paramAppCompatImageView6, AppCompatImageView paramAppCompatImageView7, AppCompatImageView paramAppCompatImageView8, View paramView1, ConstraintLayout paramConstraintLayout1, LinearLayoutCompat paramLinearLayoutCompat1, LinearLayoutCompat paramLinearLayoutCompat2, LinearLayoutCompat paramLinearLayoutCompat3, ConstraintLayout paramConstraintLayout2, carbon.widget.ConstraintLayout paramConstraintLayout, LinearLayout paramLinearLayout, ConstraintLayout paramConstraintLayout3, RecyclerView paramRecyclerView, NestedScrollView paramNestedScrollView, ConstraintLayout paramConstraintLayout4, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, AppCompatTextView paramAppCompatTextView5, AppCompatTextView paramAppCompatTextView6, AppCompatTextView paramAppCompatTextView7, AppCompatTextView paramAppCompatTextView8, AppCompatTextView paramAppCompatTextView9, AppCompatTextView paramAppCompatTextView10, AppCompatTextView paramAppCompatTextView11, AppCompatTextView paramAppCompatTextView12, AppCompatTextView paramAppCompatTextView13, View paramView2) {
        // paramObject is the binding component, and paramInt is the count of observable local
        // fields that ViewDataBinding sets up for change tracking.
        super(paramObject, paramView, paramInt);
        this.confirmButton = paramAppCompatButton;
        // The four Guideline parameters map in order to start, end, top and bottom.
        this.guidelineStart = paramGuideline1;
        this.guidelineEnd = paramGuideline2;
        this.guidelineTop = paramGuideline3;
        this.guidelineBottom = paramGuideline4;
        // The image parameters interleave: AppCompatImageView 1, carbon ImageView 1,
        // AppCompatImageView 2 and carbon ImageView 2 fill the leading and trailing pair. Only
        // then do AppCompatImageViews 3 to 8 fill icon1 to icon6.
        this.leadingIcon = paramAppCompatImageView1;
        this.leadingImage = paramImageView1;
        this.trailingIcon = paramAppCompatImageView2;
        this.trailingImage = paramImageView2;
        this.icon1 = paramAppCompatImageView3;
        this.icon2 = paramAppCompatImageView4;
        this.icon3 = paramAppCompatImageView5;
        this.icon4 = paramAppCompatImageView6;
        this.icon5 = paramAppCompatImageView7;
        this.icon6 = paramAppCompatImageView8;
        // paramView1 becomes divider, and paramView2, the last parameter, becomes separator; both
        // are plain Views.
        this.divider = paramView1;
        // ConstraintLayout parameters 1 to 4 become headerLayout, contentLayout, footerLayout and
        // summaryLayout, with the action rows and the carbon layout and row placed between them.
        this.headerLayout = paramConstraintLayout1;
        this.actionRow1 = paramLinearLayoutCompat1;
        this.actionRow2 = paramLinearLayoutCompat2;
        this.actionRow3 = paramLinearLayoutCompat3;
        this.contentLayout = paramConstraintLayout2;
        this.carbonContent = paramConstraintLayout;
        this.carbonRow = paramLinearLayout;
        this.footerLayout = paramConstraintLayout3;
        this.itemList = paramRecyclerView;
        this.scrollContainer = paramNestedScrollView;
        this.summaryLayout = paramConstraintLayout4;
        // The thirteen text views map in numeric order, paramAppCompatTextView1 to label1 through
        // paramAppCompatTextView13 to label13.
        this.label1 = paramAppCompatTextView1;
        this.label2 = paramAppCompatTextView2;
        this.label3 = paramAppCompatTextView3;
        this.label4 = paramAppCompatTextView4;
        this.label5 = paramAppCompatTextView5;
        this.label6 = paramAppCompatTextView6;
        this.label7 = paramAppCompatTextView7;
        this.label8 = paramAppCompatTextView8;
        this.label9 = paramAppCompatTextView9;
        this.label10 = paramAppCompatTextView10;
        this.label11 = paramAppCompatTextView11;
        this.label12 = paramAppCompatTextView12;
        this.label13 = paramAppCompatTextView13;
        this.separator = paramView2;
    }
}
