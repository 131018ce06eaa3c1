/*
 * Maps data-binding layout resource ids to binding classes for this module's ten layouts.
 * getDataBinder() turns a resource id into a local index through layoutIds. It then checks the
 * root view's tag against the layout's expected tag and builds the matching binding; ids outside
 * the table yield null. getLayoutId() maps a tag back to a resource id, and convertBrIdToString()
 * names binding variable ids. collectDependencies() lists other modules' mappers so their layouts
 * can be resolved too.
 */
package features.location;

import kerry.express.th.mobile.tracking.R;

import app.ui.binding.DetailSheetBindingImpl;
import app.ui.binding.ItemLocationDetailAvailableServiceBinding;
import app.ui.binding.ItemLocationDetailOpenHoursBinding;
import app.ui.binding.ItemLocationSellingPackageBinding;
import app.ui.binding.ItemServiceLocationFilterBinding;
import app.ui.binding.ItemServiceLocationFilterPillBinding;
import app.ui.binding.MainContentBindingImpl;
import app.ui.binding.PlayerControlsBindingImpl;
import app.ui.binding.ProfileHeaderBindingImpl;
import app.ui.binding.SummaryBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stands
     * for a layout this mapper does not own.
     */
    private static final int LAYOUT_BOTTOMSHEETSERVICELOCATIONFILTER = 1;

    private static final int LAYOUT_FRAGMENTLOCATION = 2;

    private static final int LAYOUT_FRAGMENTLOCATIONDETAIL = 3;

    private static final int LAYOUT_FRAGMENTLOCATIONDETAILKERRYFRIEND = 4;

    private static final int LAYOUT_ITEMKERRYFRIENDSERVICE = 5;

    private static final int LAYOUT_ITEMLOCATIONDETAILAVAILABLESERVICE = 6;

    private static final int LAYOUT_ITEMLOCATIONDETAILOPENHOURS = 7;

    private static final int LAYOUT_ITEMLOCATIONSELLINGPACKAGE = 8;

    private static final int LAYOUT_ITEMSERVICELOCATIONFILTER = 9;

    private static final int LAYOUT_ITEMSERVICELOCATIONFILTERPILL = 10;

    /**
     * Capacity 10 matches the ten layouts registered below.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(10);

    static {
        // Keys are R resource ids, values the local indices; for example
        // R.layout.fragment_location maps to 2, which selects the second switch case.
        layoutIds.put(R.layout.bottom_sheet_service_location_filter, LAYOUT_BOTTOMSHEETSERVICELOCATIONFILTER);
        layoutIds.put(R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
        layoutIds.put(R.layout.fragment_location_detail, LAYOUT_FRAGMENTLOCATIONDETAIL);
        layoutIds.put(R.layout.fragment_location_detail_kerry_friend, LAYOUT_FRAGMENTLOCATIONDETAILKERRYFRIEND);
        layoutIds.put(R.layout.item_kerry_friend_service, LAYOUT_ITEMKERRYFRIENDSERVICE);
        layoutIds.put(R.layout.item_location_detail_available_service, LAYOUT_ITEMLOCATIONDETAILAVAILABLESERVICE);
        layoutIds.put(R.layout.item_location_detail_open_hours, LAYOUT_ITEMLOCATIONDETAILOPENHOURS);
        layoutIds.put(R.layout.item_location_selling_package, LAYOUT_ITEMLOCATIONSELLINGPACKAGE);
        layoutIds.put(R.layout.item_service_location_filter, LAYOUT_ITEMSERVICELOCATIONFILTER);
        layoutIds.put(R.layout.item_service_location_filter_pill, LAYOUT_ITEMSERVICELOCATIONFILTERPILL);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 8 matches the eight dependency mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.navigation.DataBinderMapperImpl());
        result.add(new app.shared.DataBinderMapperImpl());
        result.add(new carbon.DataBinderMapperImpl());
        result.add(new co.th.analytic.DataBinderMapperImpl());
        result.add(new co.th.common.DataBinderMapperImpl());
        result.add(new co.th.domain.DataBinderMapperImpl());
        result.add(new resource.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unknown id reads as 0, skips the block and reaches the final null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag identifies the layout variant the view was inflated from; without it no
            // binding can be matched, so an owned layout with an untagged root throws.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // For example, a view from fragment_location gives index 2 and must carry the tag
            // layout/fragment_location_0; any other tag throws IllegalArgumentException naming the
            // layout and the tag received.
            switch(localizedLayoutId) {
                case  LAYOUT_BOTTOMSHEETSERVICELOCATIONFILTER: {
                    if ("layout/bottom_sheet_service_location_filter_0".equals(tag)) {
                        return new MainContentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_service_location_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOCATION: {
                    if ("layout/fragment_location_0".equals(tag)) {
                        return new PlayerControlsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOCATIONDETAIL: {
                    if ("layout/fragment_location_detail_0".equals(tag)) {
                        return new DetailSheetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_location_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOCATIONDETAILKERRYFRIEND: {
                    if ("layout/fragment_location_detail_kerry_friend_0".equals(tag)) {
                        return new ProfileHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_location_detail_kerry_friend is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMKERRYFRIENDSERVICE: {
                    if ("layout/item_kerry_friend_service_0".equals(tag)) {
                        return new SummaryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_kerry_friend_service is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLOCATIONDETAILAVAILABLESERVICE: {
                    if ("layout/item_location_detail_available_service_0".equals(tag)) {
                        return new ItemLocationDetailAvailableServiceBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_location_detail_available_service is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLOCATIONDETAILOPENHOURS: {
                    if ("layout/item_location_detail_open_hours_0".equals(tag)) {
                        return new ItemLocationDetailOpenHoursBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_location_detail_open_hours is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLOCATIONSELLINGPACKAGE: {
                    if ("layout/item_location_selling_package_0".equals(tag)) {
                        return new ItemLocationSellingPackageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_location_selling_package is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSERVICELOCATIONFILTER: {
                    if ("layout/item_service_location_filter_0".equals(tag)) {
                        return new ItemServiceLocationFilterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_service_location_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSERVICELOCATIONFILTERPILL: {
                    if ("layout/item_service_location_filter_pill_0".equals(tag)) {
                        return new ItemServiceLocationFilterPillBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_service_location_filter_pill is invalid. Received: " + tag);
                }
            }
        }
        // Returned for ids this mapper does not own.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        // For an owned id this overload only insists that the first view is tagged; it builds no
        // binding and returns null, as for an unknown id.
        if(layoutIds.get(layoutId) > 0) {
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0, the same no-layout value that layoutIds uses.
        if (tag == null) {
            return 0;
        }
        // A tag missing from the map yields null, which is turned into 0 instead of failing on
        // unboxing.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 10 are absent, so the result is null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Nested holder class: its static table is built only when convertBrIdToString first uses it.
     */
    private static class InnerBrLookup {
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(11);

        static {
            // Ids run consecutively from 0 ("_all") to 10, so for example id 7 names "loading" and
            // id 10 names "viewModel".
            sKeys.put(0, "_all");
            sKeys.put(1, "animation");
            sKeys.put(2, "bundle");
            sKeys.put(3, "consignment");
            sKeys.put(4, "fragment");
            sKeys.put(5, "handler");
            sKeys.put(6, "item");
            sKeys.put(7, "loading");
            sKeys.put(8, "model");
            sKeys.put(9, "text");
            sKeys.put(10, "viewModel");
        }
    }

    /**
     * Holds the same tag strings getDataBinder() checks, each mapped back to its layout resource
     * id; it is built on first use by getLayoutId().
     */
    private static class InnerLayoutIdLookup {
        /**
         * Capacity 10 matches the ten tags stored.
         */
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(10);

        static {
            sKeys.put("layout/bottom_sheet_service_location_filter_0", R.layout.bottom_sheet_service_location_filter);
            sKeys.put("layout/fragment_location_0", R.layout.fragment_location);
            sKeys.put("layout/fragment_location_detail_0", R.layout.fragment_location_detail);
            sKeys.put("layout/fragment_location_detail_kerry_friend_0", R.layout.fragment_location_detail_kerry_friend);
            sKeys.put("layout/item_kerry_friend_service_0", R.layout.item_kerry_friend_service);
            sKeys.put("layout/item_location_detail_available_service_0", R.layout.item_location_detail_available_service);
            sKeys.put("layout/item_location_detail_open_hours_0", R.layout.item_location_detail_open_hours);
            sKeys.put("layout/item_location_selling_package_0", R.layout.item_location_selling_package);
            sKeys.put("layout/item_service_location_filter_0", R.layout.item_service_location_filter);
            sKeys.put("layout/item_service_location_filter_pill_0", R.layout.item_service_location_filter_pill);
        }
    }
}
