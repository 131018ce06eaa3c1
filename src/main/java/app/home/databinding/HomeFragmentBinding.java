/*
 * Concrete binding for the home screen. Static tables describe two include groups and 29 id-mapped
 * views, mapBindings fills a 35-slot array, and the private constructor hands those slots to the
 * base fields and to three included child bindings. Dirty state spans the children: pending
 * checks, invalidation, lifecycle owner and execution each visit this binding and then
 * newestPlaceholder, secondNewestPlaceholder and bannerAdsPlaceholder. Local field 0 is the only
 * observed field, and a whole-object change on it sets bit 1.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import carbon.widget.FrameLayout;
import carbon.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;
import features.home.BR;

public class HomeFragmentBinding extends HomeFragmentBaseBinding {

    /**
     * 35 matches the array size passed to mapBindings. Each include group is keyed by the slot of
     * the view that contains it.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(35);

    private static final SparseIntArray sparseIds;
    private long dirtyFlags;

    private final LinearLayoutCompat newestPlaceholderContainer;

    private final ShipmentPlaceholderBaseBinding secondNewestPlaceholder;

    private final SimpleViewBinding bannerAdsPlaceholder;
    private final ConstraintLayout rootLayout;

    static {
        // Two newest-shipment placeholders go into binding 1, the banner-ads placeholder into binding 2.
        String[] includeNames = {"item_placeholder_home_newest_shipment", "item_placeholder_home_newest_shipment"};
        // Slots 3 and 4 receive the two child bindings, and both use the same layout resource.
        int[] includeIds = {3, 4};
        int[] includeDefaults = new int[2];

        includeDefaults[1] = includeDefaults[0] = R.layout.item_placeholder_home_newest_shipment;
        includedLayouts.setIncludes(1, includeNames, includeIds, includeDefaults);

        // Slot 5 receives the banner-ads child binding. Its containing view at slot 2 is the one
        // the constructor exposes as topShimmer.
        includedLayouts.setIncludes(2, new String[]{"item_placeholder_home_banner_ads"}, new int[]{5}, new int[]{R.layout.item_placeholder_home_banner_ads});

        // Slots 6 to 34 are found by view id, and each number must match an index read in the
        // private constructor. For example, R.id.loadingAnimation at 7 becomes homeAnimation and
        // R.id.recyclerView at 26 becomes topRecyclerView.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.refreshLayout, 6);
        sparseIds.put(R.id.loadingAnimation, 7);
        sparseIds.put(R.id.scrollView, 8);
        sparseIds.put(R.id.constraintContainer, 9);
        sparseIds.put(R.id.creditLayout, 10);
        sparseIds.put(R.id.leftImage, 11);
        sparseIds.put(R.id.topLayout, 12);
        sparseIds.put(R.id.rightImage, 13);
        sparseIds.put(R.id.creditSwitcher, 14);
        sparseIds.put(R.id.backImage, 15);
        sparseIds.put(R.id.messageText, 16);
        sparseIds.put(R.id.newestLayout, 17);
        sparseIds.put(R.id.infoLayout, 18);
        sparseIds.put(R.id.bodyDivider, 19);
        sparseIds.put(R.id.midLayout, 20);
        sparseIds.put(R.id.midRecyclerView, 21);
        sparseIds.put(R.id.containersLayout, 22);
        sparseIds.put(R.id.filterLayout, 23);
        sparseIds.put(R.id.homeTitleText, 24);
        sparseIds.put(R.id.homeContentLayout, 25);
        sparseIds.put(R.id.recyclerView, 26);
        sparseIds.put(R.id.horizontalScrollView, 27);
        sparseIds.put(R.id.bottomRecyclerView, 28);
        sparseIds.put(R.id.bottomShimmer, 29);
        sparseIds.put(R.id.space, 30);
        sparseIds.put(R.id.barLayout, 31);
        sparseIds.put(R.id.toolLayout, 32);
        sparseIds.put(R.id.bannerPager, 33);
        sparseIds.put(R.id.dotsIndicator, 34);
    }

    public HomeFragmentBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 35, includedLayouts, sparseIds));
    }

    /**
     * Only a BR._all notification counts; any narrower field id returns false and leaves the flags
     * alone. A true return lets the base class schedule a rebind.
     */
    private boolean onPlaceholderChanged(ShipmentPlaceholderBaseBinding placeholder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Checks this binding's own flags under the lock, then each child outside it, and stops at the
     * first that has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.newestPlaceholder.hasPendingBindings()) {
            return true;
        }
        if (this.secondNewestPlaceholder.hasPendingBindings()) {
            return true;
        }
        if (this.bannerAdsPlaceholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Uses the value 2, distinct from the bit 1 that onPlaceholderChanged sets. The children are
     * invalidated before this binding requests its own rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.newestPlaceholder.invalidateAll();
        this.secondNewestPlaceholder.invalidateAll();
        this.bannerAdsPlaceholder.invalidateAll();
        requestRebind();
    }

    /**
     * Local field 0 is the only one allowed by the count of 1 passed in the constructor, and it is
     * cast to ShipmentPlaceholderBaseBinding. Any other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onPlaceholderChanged((ShipmentPlaceholderBaseBinding) object, fieldId);
    }

    /**
     * Passes the owner to each child so that all three follow the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.newestPlaceholder.setLifecycleOwner(lifecycleOwner);
        this.secondNewestPlaceholder.setLifecycleOwner(lifecycleOwner);
        this.bannerAdsPlaceholder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Clears the flags first, then runs each child's pending bindings in the same pass, so a
     * parent rebind also refreshes the included layouts.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.newestPlaceholder);
        executeBindingsOn(this.secondNewestPlaceholder);
        executeBindingsOn(this.bannerAdsPlaceholder);
    }

    private HomeFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 3 is passed as newestPlaceholder and slot 2 as topShimmer. The base call runs
        // first, so those fields can be read in the lines after it.
        super(component, root, 1, (Space) bindings[30], (AppCompatTextView) bindings[24], (AppCompatImageView) bindings[15], (HorizontalScrollView) bindings[27], (DotsIndicator) bindings[34], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[13], (LinearLayoutCompat) bindings[32], (FrameLayout) bindings[31], (android.widget.FrameLayout) bindings[22], (LinearLayout) bindings[23], (ConstraintLayout) bindings[9], (LinearLayout) bindings[25], (ConstraintLayout) bindings[10], (carbon.widget.ConstraintLayout) bindings[17], (carbon.widget.ConstraintLayout) bindings[12], (LinearLayout) bindings[20], (LinearLayout) bindings[18], (LottieAnimationView) bindings[7], (RecyclerView) bindings[26], (RecyclerView) bindings[21], (RecyclerView) bindings[28], (SmartRefreshLayout) bindings[6], (NestedScrollView) bindings[8], (ShimmerFrameLayout) bindings[2], (ShipmentPlaceholderBaseBinding) bindings[3], (ShimmerFrameLayout) bindings[29], (AppCompatTextView) bindings[16], (TextSwitcher) bindings[14], (View) bindings[19], (ViewPager2) bindings[33]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.newestPlaceholderContainer = (LinearLayoutCompat) bindings[1];
        this.newestPlaceholderContainer.setTag((Object) null);
        this.secondNewestPlaceholder = (ShipmentPlaceholderBaseBinding) bindings[4];
        // setContainedBinding ties each child to this binding, so a rebind request from the child
        // goes through this one.
        setContainedBinding(this.secondNewestPlaceholder);
        this.bannerAdsPlaceholder = (SimpleViewBinding) bindings[5];
        setContainedBinding(this.bannerAdsPlaceholder);
        this.topShimmer.setTag((Object) null);
        setContainedBinding(this.newestPlaceholder);
        // Registers this binding on the root view; invalidateAll then marks this binding and all
        // three children for a first full bind.
        setRootTag(root);
        invalidateAll();
    }
}
