/*
 * Maps one data-binding layout to its binding class and lists the other modules' mappers this one
 * relies on. A layout resource id is first turned into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag is matched before ChromeTabsFragmentBinding
 * is built. getLayoutId runs the other way, from tag string to resource id, and
 * convertBrIdToString turns a binding variable id into its name. All lookup tables are filled once
 * in static initializers and only read afterwards.
 */
package features.chrome_tabs;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import kerry.express.th.mobile.tracking.R;

import chrometabsbinding.ChromeTabsFragmentBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * means the layout is not handled here.
     */
    private static final int LAYOUT_FRAGMENTCHROMETABS = 1;
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(
                1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chrome_tabs, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 7 matches the seven mappers added below; a new list is built on each call.
        ArrayList<DataBinderMapper> result = new ArrayList<>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.navigation.DataBinderMapperImpl());
        result.add(new app.shared.DataBinderMapperImpl());
        result.add(new carbon.DataBinderMapperImpl());
        result.add(new co.th.common.DataBinderMapperImpl());
        result.add(new co.th.domain.DataBinderMapperImpl());
        result.add(new resource.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View root, int layoutId) {
        // Example: R.layout.fragment_chrome_tabs gives 1 and goes to the switch; any other id
        // gives 0 and falls through to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = root.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_FRAGMENTCHROMETABS: {
                    // The tag must be the exact string written for this layout; an untagged view
                    // or any other tag throws instead of returning null.
                    if ("layout/fragment_chrome_tabs_0".equals(tag)) {
                        return new ChromeTabsFragmentBinding(bindingComponent, root);
                    }
                    throw new IllegalArgumentException("The tag for fragment_chrome_tabs is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller this mapper has no binding for the layout id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] roots, int layoutId) {
        if (roots == null || roots.length == 0) {
            return null;
        }
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
            return null;
        }
        if ((roots[0]).getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 10 give null, since SparseArray.get returns null for a missing key.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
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
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/fragment_chrome_tabs_0", R.layout.fragment_chrome_tabs);
        }
    }
}
