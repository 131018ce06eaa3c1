/*
 * Exposes the home-screen views as public final fields, each filled once by the constructor from
 * arguments a subclass supplies. The views come from several libraries. One member,
 * newestPlaceholder, is a nested binding rather than a view. Nothing here does more than store
 * references.
 */
package app.home.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import carbon.widget.FrameLayout;
import carbon.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.databinding.ViewDataBinding;

public abstract class HomeFragmentBaseBinding extends ViewDataBinding {

    public final DotsIndicator dotsIndicator;
    /**
     * leftImage, backImage and rightImage share one type, so only argument position keeps them
     * apart.
     */
    public final AppCompatImageView leftImage;

    public final AppCompatImageView backImage;

    public final AppCompatImageView rightImage;

    public final LinearLayoutCompat toolLayout;

    /**
     * This is the carbon FrameLayout, unlike containersLayout below, which is the platform
     * android.widget.FrameLayout.
     */
    public final FrameLayout barLayout;

    public final android.widget.FrameLayout containersLayout;

    public final LinearLayout filterLayout;

    /**
     * This is the androidx ConstraintLayout, as is creditLayout. newestLayout and topLayout are
     * the carbon variant, so the subclass casts must match each field's type.
     */
    public final ConstraintLayout bannerLayout;

    public final LinearLayout contentLayout;

    public final ConstraintLayout creditLayout;

    public final carbon.widget.ConstraintLayout newestLayout;

    public final carbon.widget.ConstraintLayout topLayout;

    public final LinearLayout midLayout;

    public final LinearLayout infoLayout;

    public final LottieAnimationView homeAnimation;

    /**
     * There are three RecyclerViews of one type, so they carry the same positional caution as the
     * image views.
     */
    public final RecyclerView topRecyclerView;

    public final RecyclerView midRecyclerView;

    public final RecyclerView bottomRecyclerView;

    /**
     * refreshLayout and scrollView keep their parameter names. Every other field is renamed from
     * its parameter; for example, imageView_back becomes backImage.
     */
    public final SmartRefreshLayout refreshLayout;

    public final NestedScrollView scrollView;

    public final ShimmerFrameLayout topShimmer;

    public final HorizontalScrollView horizontalScrollView;
    public final ShimmerFrameLayout bottomShimmer;

    public final Space space;

    /**
     * This is a child binding, not a view: reach its widgets through its own fields. The subclass
     * checks its pending state alongside its own.
     */
    public final ShipmentPlaceholderBaseBinding newestPlaceholder;

    public final AppCompatTextView titleText;

    public final AppCompatTextView messageText;

    public final TextSwitcher creditSwitcher;

    public final View bodyDivider;

    public final ViewPager2 bannerPager;

    /**
     * Parameter order differs from field declaration order. Several parameters share a type, for
     * example three image views, three recycler views and four carbon LinearLayouts, so the
     * subclass must list arguments in exactly this order or views get swapped without any compile
     * error.
     */
    protected HomeFragmentBaseBinding(Object bindingComponent, View root, int localFieldCount, Space space, AppCompatTextView textView_title, AppCompatImageView imageView_back, HorizontalScrollView horizontalScrollView, DotsIndicator dotsIndicator, AppCompatImageView imageView_left, AppCompatImageView imageView_right, LinearLayoutCompat linearLayout_tool, FrameLayout layout_bar, android.widget.FrameLayout layout_containers, LinearLayout layout_filter, ConstraintLayout layout_banner, LinearLayout layout_content, ConstraintLayout layout_credit, carbon.widget.ConstraintLayout layout_newest, carbon.widget.ConstraintLayout layout_top, LinearLayout layout_mid, LinearLayout layout_info, LottieAnimationView lottieAnimationView_home, RecyclerView recyclerView_top, RecyclerView recyclerView_mid, RecyclerView recyclerView_bot, SmartRefreshLayout refreshLayout, NestedScrollView scrollView, ShimmerFrameLayout sfl_top, ShipmentPlaceholderBaseBinding newestPlaceHolder, ShimmerFrameLayout sfl_bot, AppCompatTextView textView_message, TextSwitcher textSwitcher_credit, View divider_body, ViewPager2 banner) {
        super(bindingComponent, root, localFieldCount);
        this.space = space;
        this.titleText = textView_title;
        this.backImage = imageView_back;
        this.horizontalScrollView = horizontalScrollView;
        this.dotsIndicator = dotsIndicator;
        this.leftImage = imageView_left;
        this.rightImage = imageView_right;
        this.toolLayout = linearLayout_tool;
        this.barLayout = layout_bar;
        this.containersLayout = layout_containers;
        this.filterLayout = layout_filter;
        this.bannerLayout = layout_banner;
        this.contentLayout = layout_content;
        this.creditLayout = layout_credit;
        this.newestLayout = layout_newest;
        this.topLayout = layout_top;
        this.midLayout = layout_mid;
        this.infoLayout = layout_info;
        this.homeAnimation = lottieAnimationView_home;
        this.topRecyclerView = recyclerView_top;
        this.midRecyclerView = recyclerView_mid;
        this.bottomRecyclerView = recyclerView_bot;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.topShimmer = sfl_top;
        this.newestPlaceholder = newestPlaceHolder;
        this.bottomShimmer = sfl_bot;
        this.messageText = textView_message;
        this.creditSwitcher = textSwitcher_credit;
        this.bodyDivider = divider_body;
        this.bannerPager = banner;
    }
}
