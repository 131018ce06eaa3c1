/*
 * Lists the logged-in user's saved favorite addresses from the server and hands the tapped one
 * back to the hosting activity as its result. The boolean given to newInstance picks the "FR" or
 * "TO" ops type for the request and decides whether a tap posts an EventLocationSender on the bus
 * with plain extras, or packs an EventLocationReceiver into the result. loadFavoriteCallback
 * stores the fetched list in favoriteList, which the item click and the delete handler both index
 * by row position. A swipe-menu delete sends a request and drops the row locally at once.
 */
package kerry.express.th.mobile.tracking.fragment.menu_pick_location;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.squareup.otto.Produce;

import java.util.List;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.adapter.FavoriteSwipeAdapter;
import kerry.express.th.mobile.tracking.bus.BusProvider;
import kerry.express.th.mobile.tracking.dao.EventLocationReceiver;
import kerry.express.th.mobile.tracking.dao.EventLocationSender;
import kerry.express.th.mobile.tracking.dao.favorite_delete.FavoriteDeleteDao;
import kerry.express.th.mobile.tracking.dao.favorite_delete.FavoriteDeleteDetailDao;
import kerry.express.th.mobile.tracking.dao.favorite_delete.callback.FavoriteDeleteCallbackDao;
import kerry.express.th.mobile.tracking.dao.favorite_get.FavoriteGetDao;
import kerry.express.th.mobile.tracking.dao.favorite_get.FavoriteGetDetailDao;
import kerry.express.th.mobile.tracking.dao.favorite_get.callback.FavoriteGetCallbackDao;
import kerry.express.th.mobile.tracking.dao.favorite_get.callback.FavoriteGetDetailCallbackDao;
import kerry.express.th.mobile.tracking.manager.Contextor;
import kerry.express.th.mobile.tracking.manager.HttpServiceManager;
import kerry.express.th.mobile.tracking.manager.SharedPreferenceManager;
import kerry.express.th.mobile.tracking.manager.http.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavoriteFragment extends Fragment implements BGAOnItemChildClickListener {

    ListView listFavorite;
    /**
     * Mode flag copied from the "ops_type" argument in init; true means "FR" requests and the
     * sender path on tap, false means "TO" requests and the receiver path.
     */
    boolean ops_type;
    /**
     * Set only when a load response with a body arrives; it stays null before that or when the
     * user is not logged in, and row positions index straight into it.
     */
    List<FavoriteGetDetailCallbackDao> favoriteList;
    FavoriteSwipeAdapter favoriteSwipeAdapter;
    /**
     * The mode goes into the arguments Bundle, so it is still there when the system recreates the
     * fragment, unlike a constructor field.
     */
    public static FavoriteFragment newInstance(boolean isPickAddress) {
        FavoriteFragment favoriteFragment = new FavoriteFragment();
        Bundle args = new Bundle();
        args.putBoolean("ops_type", isPickAddress);
        favoriteFragment.setArguments(args);

        return favoriteFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs in onCreate, before onCreateView, so ops_type is already set when
        // initInstances builds the request.
        init(savedInstanceState);
        if (savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_favorite, container, false);
        initInstances(rootView, savedInstanceState);
        return rootView;
    }

    private void init(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments ops_type keeps its default false, which selects "TO" and the receiver
        // path.
        if (bundle != null) {
            ops_type = bundle.getBoolean("ops_type");
        }
    }

    private void initInstances(View rootView, Bundle savedInstanceState) {
        listFavorite = (ListView)rootView.findViewById(R.id.listFavorite);
        listFavorite.setOnItemClickListener(OnItemClickFavoriteListener);
        // Logged-out users get no request, so the list never receives an adapter and favoriteList
        // stays null.
        if (SharedPreferenceManager.getInstance().getStatusLogin()) {
            FavoriteGetDetailDao favoriteGetDetailDao = new FavoriteGetDetailDao();
            favoriteGetDetailDao.setMid(SharedPreferenceManager.getInstance().getMid());
            favoriteGetDetailDao.setLng(SharedPreferenceManager.getInstance().getLang());
            if (ops_type) {
                favoriteGetDetailDao.setOpsType("FR");
            } else {
                favoriteGetDetailDao.setOpsType("TO");
            }
            favoriteGetDetailDao.setTxtSearch("");

            FavoriteGetDao favoriteGetDao = new FavoriteGetDao();
            favoriteGetDao.setFavoriteGetDetailDao(favoriteGetDetailDao);

            ApiService service = HttpServiceManager.getInstance().getService();
            // Retrofit on Android delivers this callback on the main thread after the current work
            // finishes, so favoriteSwipeAdapter, created just below, exists by the time onResponse
            // uses it.
            service.loadFavorite(favoriteGetDao).enqueue(new loadFavoriteCallback());
        }

        favoriteSwipeAdapter = new FavoriteSwipeAdapter(getActivity());
        // Clicks on child views inside rows, such as the garbage icon, are routed to
        // onItemChildClick in this fragment.
        favoriteSwipeAdapter.setOnItemChildClickListener(this);
        listFavorite.setOnScrollListener(onScrollButtonHideListener);
    }

    /**
     * Handles the list load: a successful response with a body fills the adapter and toggles the
     * empty view, a successful response without a body changes nothing, and an HTTP error or
     * network failure shows a retry toast.
     */
    private class loadFavoriteCallback implements Callback<FavoriteGetCallbackDao> {
        @Override
        public void onResponse(Call<FavoriteGetCallbackDao> call, Response<FavoriteGetCallbackDao> response) {
            if (response.isSuccessful()) {
                FavoriteGetCallbackDao getCallbackDao = response.body();
                if (getCallbackDao != null) {
                    favoriteList = getCallbackDao.getInfo();
                    favoriteSwipeAdapter.setData(favoriteList);
                    listFavorite.setAdapter(favoriteSwipeAdapter);
                    if (isAdded()) {
                        // With zero items the ListView shows tvEmptyFavorite by itself; otherwise
                        // the empty view is hidden and the list is made visible explicitly.
                        if (favoriteList.size() == 0) {
                            listFavorite.setEmptyView(getActivity().findViewById(R.id.tvEmptyFavorite));
                        } else {
                            getActivity().findViewById(R.id.tvEmptyFavorite).setVisibility(View.GONE);
                            listFavorite.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else {
               showError();
            }
        }

        @Override
        public void onFailure(Call<FavoriteGetCallbackDao> call, Throwable t) {
            showError();
        }

        /**
         * isAdded guards getString, which throws when the fragment is not attached to an activity.
         */
        private void showError() {
            if (isAdded()) {
                Toast.makeText(Contextor.getInstance().getContext(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Handles the delete reply; the row was already removed locally in onItemChildClick, so this
     * only reports the outcome.
     */
    private class loadDeleteFavoriteCallback implements Callback<FavoriteDeleteCallbackDao> {
        @Override
        public void onResponse(Call<FavoriteDeleteCallbackDao> call, Response<FavoriteDeleteCallbackDao> response) {
            if (response.isSuccessful()) {
                FavoriteDeleteCallbackDao getCallbackDao = response.body();
                if (getCallbackDao != null) {
                    // Both branches toast the server's desc text; only the "000" branch also
                    // checks whether the list has become empty.
                    if (getCallbackDao.getCallbackDao().getCode().equals("000")) {
                        Toast.makeText(Contextor.getInstance().getContext(), getCallbackDao.getCallbackDao().getDesc(), Toast.LENGTH_SHORT).show();
                        // When favoriteList is empty at this point, tvEmptyFavorite is set as the
                        // list's empty view so it takes the place of the rows.
                        if (favoriteList.size() == 0) {
                            if (isAdded()) {
                                listFavorite.setEmptyView(getActivity().findViewById(R.id.tvEmptyFavorite));
                            }
                        }
                    } else {
                        if (isAdded()) {
                            Toast.makeText(Contextor.getInstance().getContext(), getCallbackDao.getCallbackDao().getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // A successful reply without a body is treated the same as a failure.
                    showError();
                }
            } else {
                showError();
            }
        }

        @Override
        public void onFailure(Call<FavoriteDeleteCallbackDao> call, Throwable t) {
            showError();
        }

        private void showError() {
            if (isAdded()) {
                Toast.makeText(Contextor.getInstance().getContext(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Reads every field from favoriteList at the tapped position, then sets RESULT_OK and finishes
     * the activity, so the caller receives the choice in onActivityResult.
     */
    AdapterView.OnItemClickListener OnItemClickFavoriteListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (ops_type) {
                EventLocationSender locationSender = new EventLocationSender();
                // Coordinates are fixed "0.00" strings and the shop and D_ID fields are empty;
                // only the address parts come from the favorite.
                locationSender.setLAT("0.00");
                locationSender.setLNG("0.00");
                locationSender.setPostalCode(favoriteList.get(position).getZipCode());
                locationSender.setLocation(favoriteList.get(position).getAddress());
                locationSender.setProvince(favoriteList.get(position).getProvince());
                locationSender.setAmphur(favoriteList.get(position).getAmphur());
                locationSender.setTambon(favoriteList.get(position).getTambon());
                locationSender.setLocationID_SHOP("");
                locationSender.setD_ID("");
                locationSender.setStatusSameDay(true);

                // sendEventSender returns its argument unchanged, so this posts locationSender
                // itself on the Otto bus before the activity finishes.
                BusProvider.getInstance().post(sendEventSender(locationSender));

                if (isAdded()) {
                    Intent intent = new Intent();
                    intent.putExtra("name", favoriteList.get(position).getName());
                    intent.putExtra("tel", favoriteList.get(position).getMobile());
                    intent.putExtra("address", favoriteList.get(position).getAddress());
                    intent.putExtra("favorite_id", favoriteList.get(position).getFavoriteId());
                    // Joins three parts with single spaces; for example tambon "A", amphur "B" and
                    // province "C" give "A B C".
                    intent.putExtra("addressDetail", favoriteList.get(position).getTambon() + " " + favoriteList.get(position).getAmphur() + " " + favoriteList.get(position).getProvince());
                    intent.putExtra("zipCode", favoriteList.get(position).getZipCode());
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            } else {
                // In "TO" mode the whole receiver object travels in the result Intent under
                // "locationReceiver", and nothing is posted on the bus.
                EventLocationReceiver locationReceiver = new EventLocationReceiver();
                locationReceiver.Name = favoriteList.get(position).getName();
                locationReceiver.Mobile = favoriteList.get(position).getMobile();
                locationReceiver.LAT = "0.00";
                locationReceiver.LNG = "0.00";
                locationReceiver.PostalCode = favoriteList.get(position).getZipCode();
                locationReceiver.Location = favoriteList.get(position).getAddress();
                locationReceiver.Province = favoriteList.get(position).getProvince();
                locationReceiver.Amphur = favoriteList.get(position).getAmphur();
                locationReceiver.Tambon = favoriteList.get(position).getTambon();
                locationReceiver.favoriteId = favoriteList.get(position).getFavoriteId();
                locationReceiver.D_ID = "";

                if (isAdded()) {
                    Intent intent = new Intent();
                    intent.putExtra("locationReceiver", locationReceiver);
                    intent.putExtra("favorite_id", favoriteList.get(position).getFavoriteId());
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }
        }
    };

    /**
     * Closes any swiped-open row, with animation, as soon as the user starts dragging the list;
     * flings and the idle state do nothing.
     */
    AbsListView.OnScrollListener onScrollButtonHideListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL == scrollState) {
                favoriteSwipeAdapter.closeOpenedSwipeItemLayoutWithAnim();
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    };

    @Produce
    public EventLocationSender sendEventSender(EventLocationSender locationSender) {
        return locationSender;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onItemChildClick(ViewGroup viewGroup, View view, int position) {
        // Only taps on the imageGarbage child delete a favorite; other child views are ignored.
        if (view.getId() == R.id.imageGarbage) {
            FavoriteDeleteDetailDao deleteDetailDao = new FavoriteDeleteDetailDao();
            // The id is read before removeItem below, while position still refers to the tapped
            // favorite.
            deleteDetailDao.setFavoriteId(favoriteList.get(position).getFavoriteId());
            deleteDetailDao.setMid(SharedPreferenceManager.getInstance().getMid());

            FavoriteDeleteDao deleteDao = new FavoriteDeleteDao();
            deleteDao.setDeleteDetailDao(deleteDetailDao);

            ApiService service = HttpServiceManager.getInstance().getService();
            service.deleteFavorite(deleteDao).enqueue(new loadDeleteFavoriteCallback());

            // The open swipe menu is closed and the row removed right away, without waiting for
            // loadDeleteFavoriteCallback, so a failed delete only shows a toast.
            favoriteSwipeAdapter.closeOpenedSwipeItemLayout();
            favoriteSwipeAdapter.removeItem(position);
        }
    }
}
