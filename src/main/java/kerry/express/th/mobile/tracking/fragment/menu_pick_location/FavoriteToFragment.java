/*
 * Loads the logged-in user's saved "TO" favorites into a swipeable list. Tapping a row returns
 * that favorite to the calling activity as a result; each row's garbage icon deletes the favorite.
 * The flow matches FavoriteFromFragment: onCreateView sets up the views, init enqueues the load
 * when logged in, and loadFavoriteCallback fills favoriteToList and attaches swipeAdapter. Unlike
 * that fragment, no progress dialog is shown. Both the row tap and delete handlers index
 * favoriteToList by adapter position, so they depend on the list set by the load callback.
 */
package kerry.express.th.mobile.tracking.fragment.menu_pick_location;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import java.util.List;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.activity.service.ShipAtShopActivity;
import kerry.express.th.mobile.tracking.adapter.FavoriteSwipeAdapter;
import kerry.express.th.mobile.tracking.dao.EventLocationReceiver;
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

public class FavoriteToFragment extends Fragment implements BGAOnItemChildClickListener {
    ListView listFavoriteTo;
    /**
     * Null until the first successful load. The row-click and delete handlers read it by position,
     * and those clicks can only happen after the callback attaches the adapter.
     */
    List<FavoriteGetDetailCallbackDao> favoriteToList;
    FavoriteSwipeAdapter swipeAdapter;

    public FavoriteToFragment() {

    }

    public static FavoriteToFragment newInstance() {
        FavoriteToFragment fragment = new FavoriteToFragment();
        Bundle args = new Bundle();
        // The Bundle is empty, and nothing here reads arguments from it.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring is a no-op and nothing extra is saved, so a recreated fragment fetches its
        // list again.
        if (savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_favorite_to, container, false);
        initInstances(rootView, savedInstanceState);
        // The fetch starts once the views exist. The callback depends on listFavoriteTo and
        // swipeAdapter, so the view must exist when the response arrives.
        init(savedInstanceState);
        return rootView;
    }

    private void init(Bundle savedInstanceState) {
        // When not logged in, nothing is requested and the list stays without an adapter.
        if (SharedPreferenceManager.getInstance().getStatusLogin()) {
            FavoriteGetDetailDao detailDao = new FavoriteGetDetailDao();
            detailDao.setMid(SharedPreferenceManager.getInstance().getMid());
            detailDao.setLng(SharedPreferenceManager.getInstance().getLang());
            // "TO" selects the receiver-side favorites; the request otherwise matches the one in
            // FavoriteFromFragment.
            detailDao.setOpsType("TO");
            detailDao.setTxtSearch("");
            FavoriteGetDao favoriteGetDao = new FavoriteGetDao();
            favoriteGetDao.setFavoriteGetDetailDao(detailDao);
            ApiService apiService = HttpServiceManager.getInstance().getService();
            // The response arrives asynchronously on the main thread through loadFavoriteCallback.
            // No dialog is shown while the request is pending.
            apiService.loadFavorite(favoriteGetDao).enqueue(new loadFavoriteCallback());
        }
    }

    private void initInstances(View rootView, Bundle savedInstanceState) {
        listFavoriteTo = (ListView) rootView.findViewById(R.id.listFavoriteTo);
        // The adapter is attached to the list later, in loadFavoriteCallback, after favoriteToList
        // is set.
        swipeAdapter = new FavoriteSwipeAdapter(getActivity());
        swipeAdapter.setOnItemChildClickListener(this);
        listFavoriteTo.setOnScrollListener(onScrollButtonHideListener);
        listFavoriteTo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Copies the tapped favorite's name, mobile, postal code, address, province,
                // amphur, tambon and id into the receiver object. The coordinates are fixed at
                // "0.00" and D_ID is left empty, because the favorite data supplies no values for
                // them.
                EventLocationReceiver eventLocationReceiver = new EventLocationReceiver();
                eventLocationReceiver.Name = favoriteToList.get(position).getName();
                eventLocationReceiver.Mobile = favoriteToList.get(position).getMobile();
                eventLocationReceiver.LAT = "0.00";
                eventLocationReceiver.LNG = "0.00";
                eventLocationReceiver.PostalCode = favoriteToList.get(position).getZipCode();
                eventLocationReceiver.Location = favoriteToList.get(position).getAddress();
                eventLocationReceiver.Province = favoriteToList.get(position).getProvince();
                eventLocationReceiver.Amphur = favoriteToList.get(position).getAmphur();
                eventLocationReceiver.Tambon = favoriteToList.get(position).getTambon();
                eventLocationReceiver.favoriteId = favoriteToList.get(position).getFavoriteId();
                eventLocationReceiver.D_ID = "";
                // getActivity() is null once detached, so the result is only delivered while
                // attached. The Intent carries the result data through setResult back to whichever
                // activity started this one; it is not used to start ShipAtShopActivity.
                if(isAdded()) {
                    Intent intent = new Intent(getActivity(), ShipAtShopActivity.class);
                    intent.putExtra("locationReceiver", eventLocationReceiver);
                    // The favorite id travels twice: inside locationReceiver and as its own
                    // "favorite_id" extra.
                    intent.putExtra("favorite_id", favoriteToList.get(position).getFavoriteId());
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    // Finishing the host activity right after setResult hands RESULT_OK and these
                    // extras to the caller.
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    /**
     * When the user starts dragging, any swiped-open row closes so its delete button does not stay
     * revealed while scrolling.
     */
    AbsListView.OnScrollListener onScrollButtonHideListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL == scrollState) {
                swipeAdapter.closeOpenedSwipeItemLayoutWithAnim();
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    };

    @Override
    public void onItemChildClick(ViewGroup viewGroup, View view, int position) {
        // Only the garbage icon triggers a delete; other child views in the row are ignored.
        if (view.getId() == R.id.imageGarbage) {
            FavoriteDeleteDetailDao detailDao = new FavoriteDeleteDetailDao();
            // The id is read by position before the row is removed below.
            detailDao.setFavoriteId(favoriteToList.get(position).getFavoriteId());
            detailDao.setMid(SharedPreferenceManager.getInstance().getMid());
            FavoriteDeleteDao favoriteDeleteDao = new FavoriteDeleteDao();
            favoriteDeleteDao.setDeleteDetailDao(detailDao);
            ApiService apiService = HttpServiceManager.getInstance().getService();
            apiService.deleteFavorite(favoriteDeleteDao).enqueue(new loadDeleteFavoriteCallback());
            // The row disappears before the server answers. If the delete fails, the user only
            // sees a toast and the row is not added back.
            swipeAdapter.closeOpenedSwipeItemLayout();
            swipeAdapter.removeItem(position);
        }
    }

    private class loadFavoriteCallback implements Callback<FavoriteGetCallbackDao> {

        @Override
        public void onResponse(Call<FavoriteGetCallbackDao> call, Response<FavoriteGetCallbackDao> response) {
            if(response.isSuccessful()){
                final FavoriteGetCallbackDao resultCallback = response.body();

                if(resultCallback!=null){
                    // The list is stored before the adapter is attached, so the row positions used
                    // by both click handlers refer to this data.
                    favoriteToList = resultCallback.getInfo();
                    swipeAdapter.setData(favoriteToList);
                    listFavoriteTo.setAdapter(swipeAdapter);

                    if(isAdded()){
                        if(favoriteToList.size()==0){
                            // With no favorites, the activity's empty-state view is attached so
                            // the ListView shows it in place of rows.
                            listFavoriteTo.setEmptyView(getActivity().findViewById(R.id.tvEmptyFavoriteTo));
                        }else {

                            // With favorites, the empty-state view is hidden and the list shown
                            // explicitly, clearing any earlier empty state.
                            getActivity().findViewById(R.id.tvEmptyFavoriteTo).setVisibility(View.GONE);
                            listFavoriteTo.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }else{
                // A null body with a success status falls through silently and shows no toast.
                showError();
            }
        }

        @Override
        public void onFailure(Call<FavoriteGetCallbackDao> call, Throwable t) {
            showError();
        }

        private void showError() {
            // getString needs an attached fragment, so the toast is skipped once the fragment is
            // detached.
            if(isAdded()) {
                Toast.makeText(Contextor.getInstance().getContext(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private class loadDeleteFavoriteCallback implements Callback<FavoriteDeleteCallbackDao> {

        @Override
        public void onResponse(Call<FavoriteDeleteCallbackDao> call, Response<FavoriteDeleteCallbackDao> response) {
            if (response.isSuccessful()) {
                final FavoriteDeleteCallbackDao resultCallback = response.body();
                if (resultCallback != null) {
                    // "000" is the success code; any other code shows the server's desc text.
                    if (resultCallback.getCallbackDao().getCode().equals("000")) {
                        //SUCCESS
                        Toast.makeText(Contextor.getInstance().getContext(), resultCallback.getCallbackDao().getDesc(), Toast.LENGTH_SHORT).show();

                        // Checks isAdded before getActivity(). When favoriteToList is empty, the
                        // activity's empty-state view is attached.
                        if(isAdded() && favoriteToList.size()==0){
                            listFavoriteTo.setEmptyView(getActivity().findViewById(R.id.tvEmptyFavoriteTo));
                        }
                    } else {
                        // This failure toast is shown only while the fragment is attached.
                        if (isAdded()) {
                            Toast.makeText(Contextor.getInstance().getContext(), resultCallback.getCallbackDao().getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // A successful HTTP status without a body is reported with the generic retry
                    // message.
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
            if(isAdded()) {
                Toast.makeText(Contextor.getInstance().getContext(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
