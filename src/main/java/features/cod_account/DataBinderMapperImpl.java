/*
 * Maps four data-binding layouts to their binding classes and lists the modules' mappers this one
 * depends on. getDataBinder turns a layout resource id into a local constant 1 to 4 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected string, and builds
 * the matching binding. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup; convertBrIdToString names binding variable ids through InnerBrLookup. The
 * tables are filled in static initializers and only read afterwards.
 */
package features.cod_account;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import kerry.express.th.mobile.tracking.R;

import bridanor.databinding.AccountItemBinding;
import bridanor.databinding.CodDetailFullBinding;
import bridanor.databinding.DividerRowBinding;
import bridanor.databinding.LoadingDialogBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Constants start at 1 because SparseIntArray.get returns 0 for an unknown key; each must
     * match the value stored for its layout in the static block below.
     */
    private static final int LAYOUT_FRAGMENTCODACCOUNTLIST = 1;
    private static final int LAYOUT_FRAGMENTLOADCODACCOUNT = 2;
    private static final int LAYOUT_HOLDERCODACCOUNT = 3;
    private static final int LAYOUT_ITEMCODACCOUNT = 4;
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(
                4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cod_account_list, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_load_cod_account, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_cod_account, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cod_account, 4);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 7 matches the seven mappers added; a new list and new mapper instances are made
        // on every call.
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
        // Example: R.layout.item_cod_account maps to 4 and, with tag "layout/item_cod_account_0",
        // yields AccountItemBinding; an unknown id maps to 0 and skips to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only layouts in the table reach the tag check, so an untagged root of any other
            // layout still gets null rather than an exception.
            final Object tag = root.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_FRAGMENTCODACCOUNTLIST: {
                    // Each case accepts only the single tag built for its layout; a tag from
                    // another layout or variant throws IllegalArgumentException.
                    if ("layout/fragment_cod_account_list_0".equals(tag)) {
                        return new CodDetailFullBinding(bindingComponent, root);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cod_account_list is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTLOADCODACCOUNT: {
                    if ("layout/fragment_load_cod_account_0".equals(tag)) {
                        return new LoadingDialogBinding(bindingComponent, root);
                    }
                    throw new IllegalArgumentException("The tag for fragment_load_cod_account is invalid. Received: " + tag);
                }
                case LAYOUT_HOLDERCODACCOUNT: {
                    if ("layout/holder_cod_account_0".equals(tag)) {
                        return new DividerRowBinding(bindingComponent, root);
                    }
                    throw new IllegalArgumentException("The tag for holder_cod_account is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCODACCOUNT: {
                    if ("layout/item_cod_account_0".equals(tag)) {
                        return new AccountItemBinding(bindingComponent, root);
                    }
                    throw new IllegalArgumentException("The tag for item_cod_account is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] roots, int layoutId) {
        // For an array of roots only the checks run: null or empty input and unknown layouts give
        // null, an untagged first root throws, and no binding is constructed.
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
        // Null and unknown tags both give 0; for example "layout/holder_cod_account_0" gives
        // R.layout.holder_cod_account, while "layout/holder_cod_account_1" gives 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, so ids outside 0 to 10 yield null; 0
        // gives "_all".
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
        /**
         * Initial capacity 11 equals the number of entries put in below, so the table does not
         * need to grow.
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
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(4);

        static {
            sKeys.put("layout/fragment_cod_account_list_0", R.layout.fragment_cod_account_list);
            sKeys.put("layout/fragment_load_cod_account_0", R.layout.fragment_load_cod_account);
            sKeys.put("layout/holder_cod_account_0", R.layout.holder_cod_account);
            sKeys.put("layout/item_cod_account_0", R.layout.item_cod_account);
        }
    }
}
