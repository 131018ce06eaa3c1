/*
 * Maps twelve layout resources of this feature module to their data-binding classes for the
 * data-binding runtime, and names the modules whose mappers cover everything else. getDataBinder
 * converts a layout id to a local index 1 to 12, checks that the root view's tag is that layout's
 * "_0" tag, and constructs the binding. An unknown id returns null, and a wrong or missing tag
 * throws. The two nested tables give the reverse lookups: tag to layout id for getLayoutId, and
 * property id to name for convertBrIdToString. Both tables must stay consistent with the switch in
 * getDataBinder.
 */
package features.kerry.club;

import kerry.express.th.mobile.tracking.R;

import app.binding2.ComposeHolderBindingImpl;
import app.binding2.FragmentHostFrameBinding;

import app.databinding.ComposePagerBindingImpl;
import app.databinding.FragmentContainerBindingImpl;
import app.databinding.HeaderBinding;
import app.databinding.ImageTextsBindingImpl;
import app.databinding.ItemCardBindingImpl;
import app.databinding.LinearTextBindingImpl;
import app.databinding.ListItemBinding;
import app.databinding.WebViewBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps this module's layout ids to local indices used by the switch below
  private static final SparseIntArray layoutIds;

  static {
    // Twelve entries go into an array sized 10; the argument is only an initial capacity, and
    // SparseIntArray grows as needed.
    SparseIntArray localSparseIntArray = new SparseIntArray(10);
    layoutIds = localSparseIntArray;
    // These indices must match the case labels below one for one; changing an index on only one
    // side sends a layout to another case, and its tag test then throws.
    localSparseIntArray.put(R.layout.activity_privilege, 1);
    localSparseIntArray.put(R.layout.dialog_fragment_point_expired, 2);
    localSparseIntArray.put(R.layout.dialog_fragment_tier_information, 3);
    localSparseIntArray.put(R.layout.fragment_keryy_club, 4);
    localSparseIntArray.put(R.layout.fragment_kex_club, 5);
    localSparseIntArray.put(R.layout.fragment_kex_club_rewards, 6);
    localSparseIntArray.put(R.layout.fragment_privilege, 7);
    localSparseIntArray.put(R.layout.item_kerry_point_transaction_history, 8);
    localSparseIntArray.put(R.layout.activity_kex_fragment_host, 9);
    localSparseIntArray.put(R.layout.fragment_kex_privilege, 10);
    localSparseIntArray.put(R.layout.fragment_kex_tier_faq, 11);
    localSparseIntArray.put(R.layout.fragment_kex_club_game, 12);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                       int layoutId) {
    // An unregistered layout id reads back as 0 and falls through to the null return, leaving it
    // to a dependency mapper.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout must carry a tag on its root, so a null tag is treated as an error
        // rather than a miss.
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.fragment_kex_club is index 5, so a root tagged
      // "layout/fragment_kex_club_0" yields a ComposePagerBindingImpl. Any other tag throws
      // IllegalArgumentException naming fragment_kex_club and the tag received.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_privilege_0".equals(tag)) {
            // The binding class built for a layout need not share its name; the activity_privilege
            // root is bound with FragmentContainerBindingImpl.
            return new FragmentContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_privilege is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/dialog_fragment_point_expired_0".equals(tag)) {
            return new ImageTextsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_point_expired is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_fragment_tier_information_0".equals(tag)) {
            return new LinearTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_tier_information is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_keryy_club_0".equals(tag)) {
            return new ItemCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_keryy_club is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_kex_club_0".equals(tag)) {
            return new ComposePagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kex_club is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_kex_club_rewards_0".equals(tag)) {
            return new WebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kex_club_rewards is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_privilege_0".equals(tag)) {
            return new ListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privilege is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/item_kerry_point_transaction_history_0".equals(tag)) {
            return new HeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_kerry_point_transaction_history is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_kex_fragment_host_0".equals(tag)) {
            return new FragmentHostFrameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_kex_fragment_host is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_kex_privilege_0".equals(tag)) {
            // Indices 10, 11 and 12 all construct ComposeHolderBindingImpl; only the accepted tag
            // differs between the three layouts.
            return new ComposeHolderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kex_privilege is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_kex_tier_faq_0".equals(tag)) {
            return new ComposeHolderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kex_tier_faq is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_kex_club_game_0".equals(tag)) {
            return new ComposeHolderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kex_club_game is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                       int layoutId) {
    // Null or empty input returns null before views[0] is touched.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // No multi-view layouts here; only the tag of a known layout is validated
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path ends in null, because only the tag of the first view is checked and no multi-root
    // binding is constructed.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Eight mappers are created anew on each call. The data-binding library's merged mapper walks
    // these for layouts this class does not resolve.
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
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, which is never a valid Android resource id, so callers
    // can test for it.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id outside 0 to 10 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Index 0, "_all", is the data-binding catch-all property id; the other ten names follow in
     * alphabetical order.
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
     * These are the same twelve "_0" tags that getDataBinder accepts, each mapped back to its
     * layout id. A tag added to the switch needs an entry here too, or getLayoutId will return 0
     * for it.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_privilege_0", R.layout.activity_privilege);
      sKeys.put("layout/dialog_fragment_point_expired_0", R.layout.dialog_fragment_point_expired);
      sKeys.put("layout/dialog_fragment_tier_information_0", R.layout.dialog_fragment_tier_information);
      sKeys.put("layout/fragment_keryy_club_0", R.layout.fragment_keryy_club);
      sKeys.put("layout/fragment_kex_club_0", R.layout.fragment_kex_club);
      sKeys.put("layout/fragment_kex_club_rewards_0", R.layout.fragment_kex_club_rewards);
      sKeys.put("layout/fragment_privilege_0", R.layout.fragment_privilege);
      sKeys.put("layout/item_kerry_point_transaction_history_0", R.layout.item_kerry_point_transaction_history);
      sKeys.put("layout/activity_kex_fragment_host_0", R.layout.activity_kex_fragment_host);
      sKeys.put("layout/fragment_kex_privilege_0", R.layout.fragment_kex_privilege);
      sKeys.put("layout/fragment_kex_tier_faq_0", R.layout.fragment_kex_tier_faq);
      sKeys.put("layout/fragment_kex_club_game_0", R.layout.fragment_kex_club_game);
    }
  }
}
