/*
 * Resolves data-binding classes for the estimate-price layouts. layoutIndexes turns a layout
 * resource id into a small index, and getDataBinder checks the root view's tag against the
 * expected "layout/<name>_0" string before creating the matching binding. getLayoutId does the
 * reverse lookup from tag to layout id. convertBrIdToString maps binding variable ids to their
 * names. collectDependencies lists the mappers of other modules whose layouts this mapper does not
 * cover.
 */
package features.estimate_price;

import kerry.express.th.mobile.tracking.R;

import app.databinding.FragmentContainerBindingImpl;
import app.databinding.layouts.ButtonPanelBindingImpl;
import app.databinding.layouts.RecyclerBindingImpl;
import app.databinding.layouts.FormScreenBindingImpl;
import app.databinding.layouts.SimpleItemBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the binding index used in getDataBinder.
    private static final SparseIntArray layoutIndexes = new SparseIntArray(5);

    static {
        // Indexes run from 1 to 5; 0 is kept to mean "not one of these layouts", because
        // SparseIntArray.get returns 0 for a missing key.
        layoutIndexes.put(R.layout.activity_estimate_price, 1);
        layoutIndexes.put(R.layout.bottom_sheet_price_details, 2);
        layoutIndexes.put(R.layout.bottom_sheet_price_estimate_select_time, 3);
        layoutIndexes.put(R.layout.fragment_estimate_price, 4);
        layoutIndexes.put(R.layout.item_time_period, 5);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Seven mappers, so the list is sized exactly; each one covers layouts from another module
        // or library.
        ArrayList<DataBinderMapper> list = new ArrayList<>(7);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new app.navigation.DataBinderMapperImpl());
        list.add(new app.shared.DataBinderMapperImpl());
        list.add(new carbon.DataBinderMapperImpl());
        list.add(new co.th.common.DataBinderMapperImpl());
        list.add(new co.th.domain.DataBinderMapperImpl());
        list.add(new resource.DataBinderMapperImpl());
        return list;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.item_time_period gives 5, the tag must equal
        // "layout/item_time_period_0", and a SimpleItemBindingImpl is returned. An unknown layout
        // id gives 0 and skips every branch.
        int index = layoutIndexes.get(layoutId);
        if (index > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // A known layout whose root view has no tag cannot be checked, so this is an error
                // rather than a null result.
                throw new RuntimeException("view must have a tag");
            }
            if (index == 1) {
                if (!"layout/activity_estimate_price_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_estimate_price is invalid. Received: "
                            + tag);
                }
                return new FragmentContainerBindingImpl(component, view);
            }
            if (index == 2) {
                if (!"layout/bottom_sheet_price_details_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_price_details is invalid. Received: "
                            + tag);
                }
                return new ButtonPanelBindingImpl(component, view);
            }
            if (index == 3) {
                if (!"layout/bottom_sheet_price_estimate_select_time_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for bottom_sheet_price_estimate_select_time is invalid. Received: "
                            + tag);
                }
                return new RecyclerBindingImpl(component, view);
            }
            if (index == 4) {
                if (!"layout/fragment_estimate_price_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_estimate_price is invalid. Received: "
                            + tag);
                }
                return new FormScreenBindingImpl(component, view);
            }
            if (index == 5) {
                if (!"layout/item_time_period_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_time_period is invalid. Received: " + tag);
                }
                return new SimpleItemBindingImpl(component, view);
            }
        }
        // Layout ids this mapper does not know fall through to a null result.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of the five layouts is bound from several root views, so this overload always
        // returns null; it only fails early when a known layout's first view is untagged.
        if (views != null && views.length != 0 && layoutIndexes.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Both a null tag and a tag that is not in the table give 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id outside 0 to 10.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
        /**
         * Binding variable ids mapped to their names; id 0 is the "_all" entry.
         */
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(11);

        static {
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

    private static class InnerLayoutIdLookup {
        /**
         * The inverse of the tag checks in getDataBinder: the same five tag strings, each mapped
         * to its layout resource id.
         */
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/activity_estimate_price_0", R.layout.activity_estimate_price);
            sKeys.put("layout/bottom_sheet_price_details_0", R.layout.bottom_sheet_price_details);
            sKeys.put("layout/bottom_sheet_price_estimate_select_time_0", R.layout.bottom_sheet_price_estimate_select_time);
            sKeys.put("layout/fragment_estimate_price_0", R.layout.fragment_estimate_price);
            sKeys.put("layout/item_time_period_0", R.layout.item_time_period);
        }
    }
}
