/*
 * Screen listing the signed-in user's shipment history, with pull-to-refresh, opening a shipment
 * and deleting one. When the view is built while logged in, it sends loadTrackingHistory with the
 * stored language and mid, and the callback stores the result in listHistory and attaches the
 * swipe adapter. A tap opens ResultActivity with that row's con number, and a long-press menu or
 * the garbage icon calls deleteShipment. Click and delete index listHistory by list position, so
 * listHistory must have been filled by a successful load first. progressCircle is set to null once
 * hidden, so each later hide check becomes a no-op.
 */
package kerry.express.th.mobile.tracking.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.PopupMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildLongClickListener;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.util.List;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.activity.ResultActivity;
import kerry.express.th.mobile.tracking.adapter.AlreadyShippedSwipeAdapter;
import kerry.express.th.mobile.tracking.dao.history.HistoryDao;
import kerry.express.th.mobile.tracking.dao.history.HistoryDetailDao;
import kerry.express.th.mobile.tracking.dao.history.tracking.HistoryTrackingCallbackDao;
import kerry.express.th.mobile.tracking.dao.history.tracking.HistoryTrackingDetailDao;
import kerry.express.th.mobile.tracking.dao.history_delete.HistoryDeleteDao;
import kerry.express.th.mobile.tracking.dao.history_delete.HistoryDeleteDetailDao;
import kerry.express.th.mobile.tracking.dao.history_delete.callback.HistoryDeleteCallbackDao;
import kerry.express.th.mobile.tracking.manager.Contextor;
import kerry.express.th.mobile.tracking.manager.HttpServiceManager;
import kerry.express.th.mobile.tracking.manager.SharedPreferenceManager;
import kerry.express.th.mobile.tracking.manager.http.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment receives the adapter's child-click events and the refresh gesture itself; row taps,
 * long presses and scrolling use the listener fields further down.
 */
public class AlreadyShippedFragment extends Fragment implements AdapterView.OnItemClickListener,
                                                               BGAOnItemChildClickListener,
                                                               BGAOnItemChildLongClickListener,
                                                               SwipeRefreshLayout.OnRefreshListener {

    //**********************************************************************************************
    //UI
    SwipeRefreshLayout swipeListView;
    ListView listShipmentHistory;
    /**
     * Non-null only while the loading spinner may still be showing; every path that hides it also
     * clears this reference.
     */
    CircularProgressView progressCircle;


    /**
     * Null until the first successful history response and replaced wholesale by each later one;
     * positions in the list view are used as direct indexes into it.
     */
    List<HistoryTrackingDetailDao> listHistory;

    AlreadyShippedSwipeAdapter swipeAdapter;
    //**********************************************************************************************


    public static AlreadyShippedFragment newInstance() {
        // Arguments are attached as an empty Bundle; nothing in this class reads them.
        AlreadyShippedFragment fragment = new AlreadyShippedFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    //==============================================================================================
    //*****Overwrites Shipment


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init and onRestoreInstanceState are empty, so saved state has no effect on what is
        // shown.
        init(savedInstanceState);
        if (savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_already_shipped, container, false);
        initInstances(rootView, savedInstanceState);
        return rootView;
    }

    private void init(Bundle savedInstanceState) {
    }

    private void initInstances(View rootView, Bundle savedInstanceState) {

        swipeListView = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeListView);
        // The refresh indicator cycles through these three colours while spinning.
        swipeListView.setColorSchemeResources(R.color.red, R.color.yellow1, R.color.green);
        swipeListView.setOnRefreshListener(this);

        listShipmentHistory = (ListView) rootView.findViewById(R.id.listShipmentHistory);

        // The adapter is created here but only attached to the ListView in the load callback, so
        // the list has no adapter until a response arrives.
        swipeAdapter = new AlreadyShippedSwipeAdapter(getActivity());
        swipeAdapter.setOnItemChildClickListener(this);
        swipeAdapter.setOnItemChildLongClickListener(this);

        // Scrolling closes any row left swiped open.
        listShipmentHistory.setOnScrollListener(onScrollListListener);
        listShipmentHistory.setOnItemClickListener(onSelectedListListener);

        listShipmentHistory.setOnItemLongClickListener(onItemLongListener);
        // When logged out no request is made: the list is hidden and the empty message shown
        // instead. progressCircle is looked up from the layout here so its spinner is hidden.
        if(!SharedPreferenceManager.getInstance().getStatusLogin()){
            listShipmentHistory.setVisibility(View.GONE);
            listShipmentHistory.setEmptyView(rootView.findViewById(R.id.tvEmptyShipment));
            progressCircle = (CircularProgressView) rootView.findViewById(R.id.progressCircle);
            if(progressCircle != null){
                progressCircle.setVisibility(View.GONE);
                progressCircle = null;
            }
        }
        // Logged-in path: start the spinner, then build the request as a HistoryDao wrapping a
        // HistoryDetailDao that carries the stored language and mid.
        if(SharedPreferenceManager.getInstance().getStatusLogin()) {
            progressCircle = (CircularProgressView) rootView.findViewById(R.id.progressCircle);
            progressCircle.startAnimation();
            ApiService apiService = HttpServiceManager.getInstance().getService();
            HistoryDetailDao historyDetailDao = new HistoryDetailDao();
            historyDetailDao.setLng(SharedPreferenceManager.getInstance().getLang());
            historyDetailDao.setMid(SharedPreferenceManager.getInstance().getMid());
            HistoryDao historyDao = new HistoryDao();
            historyDao.setDetailDao(historyDetailDao);
            // Asynchronous; results arrive in loadTrackingHistoryCallback, which stops the spinner
            // in every outcome.
            apiService.loadTrackingHistory(historyDao).enqueue(new loadTrackingHistoryCallback());
        } else {
            if(progressCircle != null){
                progressCircle.setVisibility(View.GONE);
                progressCircle = null;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void onRestoreInstanceState(Bundle savedInstanceState) {

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent result = new Intent(getContext(), ResultActivity.class);
        // position is used directly as an index into listHistory.
        result.putExtra("Contents", listHistory.get(position).getConNo());
        startActivity(result);
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        // Only the garbage icon inside a row triggers a delete; clicks on other child views are
        // ignored.
        if (childView.getId() == R.id.imageGarbage) {
            deleteShipment(position);
        }
    }

    @Override
    public boolean onItemChildLongClick(ViewGroup parent, View childView, int position) {
        // Returning false leaves child long presses unconsumed.
        return false;
    }

    @Override
    public void onRefresh() {
        // Sends the same request as the initial load, and the same callback ends the refresh
        // animation.
        if(SharedPreferenceManager.getInstance().getStatusLogin()) {
            ApiService apiService = HttpServiceManager.getInstance().getService();
            HistoryDetailDao historyDetailDao = new HistoryDetailDao();
            historyDetailDao.setLng(SharedPreferenceManager.getInstance().getLang());
            historyDetailDao.setMid(SharedPreferenceManager.getInstance().getMid());
            HistoryDao historyDao = new HistoryDao();
            historyDao.setDetailDao(historyDetailDao);
            // Pull-to-refresh while logged out sends nothing, so the refresh indicator is
            // cleared directly on that path.
            apiService.loadTrackingHistory(historyDao).enqueue(new AlreadyShippedFragment.loadTrackingHistoryCallback());
        } else {
            swipeListView.setRefreshing(false);
        }
    }
    //==============================================================================================

    //==============================================================================================
    //****Service Callback

    private class loadTrackingHistoryCallback implements Callback<HistoryTrackingCallbackDao> {

        @Override
        public void onResponse(Call<HistoryTrackingCallbackDao> call, Response<HistoryTrackingCallbackDao> response) {
            // A non-2xx response skips all list updates; only the spinner and refresh cleanup
            // below run.
            if(response.isSuccessful()){
                HistoryTrackingCallbackDao historyTrackingCallbackDao = response.body();

                    listHistory = historyTrackingCallbackDao.getInfo();
                    swipeAdapter.setData(listHistory);

                    // The adapter is attached again on every successful response, including
                    // refreshes.
                    listShipmentHistory.setAdapter(swipeAdapter);
                    // For an empty result the empty text view is registered, and the ListView then
                    // shows it instead of rows; isAdded guards getActivity(), which has no
                    // activity once the fragment is detached.
                    if(listHistory.size() == 0){
                        if(isAdded())
                            listShipmentHistory.setEmptyView(getActivity().findViewById(R.id.tvEmptyShipment));
                    } else {
                        // For a non-empty result the empty text is hidden and the list made
                        // visible, because the logged-out setup may have set it to GONE.
                        if(isAdded()) {
                            getActivity().findViewById(R.id.tvEmptyShipment).setVisibility(View.GONE);
                            listShipmentHistory.setVisibility(View.VISIBLE);

                            if (progressCircle != null) {
                                progressCircle.setVisibility(View.GONE);
                                progressCircle = null;
                            }
                        }
                    }
            }

            // Runs after every response, successful or not, so the spinner stops even when nothing
            // was loaded.
            if (progressCircle != null) {
                progressCircle.setVisibility(View.GONE);
                progressCircle = null;
            }

            // Ends the pull-to-refresh animation, whether this load came from the gesture or from
            // the initial request.
            if (swipeListView != null)
                swipeListView.setRefreshing(false);
        }

        @Override
        public void onFailure(Call<HistoryTrackingCallbackDao> call, Throwable t) {
            // On a network failure the list is left as it was and no message is shown; only the
            // loading indicators are stopped.
            if (progressCircle != null) {
                progressCircle.setVisibility(View.GONE);
                progressCircle = null;
            }

            if (swipeListView != null)
                swipeListView.setRefreshing(false);
        }
    }

    //==============================================================================================
    //***Listener config

    AdapterView.OnItemClickListener onSelectedListListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Any exception, for example from indexing listHistory before it has loaded, is caught
            // and shown as a retry toast instead of crashing.
            try {
                Intent result = new Intent(getContext(), ResultActivity.class);
                result.putExtra("Contents", listHistory.get(position).getConNo());
                startActivity(result);
            } catch (Exception e) {
                e.printStackTrace();
                // getString needs the fragment to be attached, hence the isAdded check.
                if(isAdded())
                    Toast.makeText(Contextor.getInstance().getContext(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
            }
        }
    };

    AbsListView.OnScrollListener onScrollListListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Open swipe rows close as soon as the user starts a touch scroll, not on fling or
            // idle.
            if (AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL == scrollState) {
                swipeAdapter.closeOpenedSwipeItemLayoutWithAnim();
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    };


    AdapterView.OnItemLongClickListener onItemLongListener = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
            // The popup is anchored to the pressed row, and position is captured as final so the
            // menu listener deletes that row.
            PopupMenu popup = new PopupMenu(getContext(), view);
            popup.inflate(R.menu.shipment_popup_menu);
            popup.show();

            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (item.getItemId() == R.id.itemDelete) {
                        deleteShipment(position);
                        // Returning true marks the delete item as handled; any other menu item
                        // falls through unhandled.
                        return true;
                    }
                    return false;
                }
            });

            // Consuming the long press keeps the normal item-click handler from also firing.
            return true;
        }
    };


    /**
     * The request carries the stored mid and the con number at this position in listHistory.
     */
    private void deleteShipment(int position) {
        HistoryDeleteDetailDao historyDeleteDetailDao = new HistoryDeleteDetailDao();
        historyDeleteDetailDao.setMid(SharedPreferenceManager.getInstance().getMid());
        historyDeleteDetailDao.setConNo(listHistory.get(position).getConNo());

        HistoryDeleteDao historyDeleteDao = new HistoryDeleteDao();
        historyDeleteDao.setDeleteDetailDao(historyDeleteDetailDao);

        ApiService apiService = HttpServiceManager.getInstance().getService();
        apiService.deleteTracking(historyDeleteDao).enqueue(new loadDeleteTrackingCallback());

        // Any open swipe row is closed before the row is removed from the adapter.
        swipeAdapter.closeOpenedSwipeItemLayout();
        // The row is removed locally straight away, before the server answers, so a failed delete
        // only shows a toast and the row stays gone from the list.
        swipeAdapter.removeItem(position);
    }

    private class loadDeleteTrackingCallback implements Callback<HistoryDeleteCallbackDao> {

        @Override
        public void onResponse(Call<HistoryDeleteCallbackDao> call, Response<HistoryDeleteCallbackDao> response) {
            if(response.isSuccessful()){
                HistoryDeleteCallbackDao historyDeleteCallbackDao = response.body();

                // Code "000" is treated as success. The server's description is shown as a toast
                // on both branches, and success also rechecks whether the list is now empty.
                if(historyDeleteCallbackDao.getCallbackDao().getCode().equals("000")){
                    Toast.makeText(Contextor.getInstance().getContext(), historyDeleteCallbackDao.getCallbackDao().getDesc(), Toast.LENGTH_SHORT).show();
                    // When listHistory is empty, the empty text view is registered so the ListView
                    // shows it in place of rows.
                    if(listHistory.size() == 0){
                        if(isAdded())
                            listShipmentHistory.setEmptyView(getActivity().findViewById(R.id.tvEmptyShipment));
                    }
                } else {
                    if(isAdded())
                        Toast.makeText(Contextor.getInstance().getContext(), historyDeleteCallbackDao.getCallbackDao().getDesc(), Toast.LENGTH_SHORT).show();
                }
            } else {
                // A non-2xx delete response gets the same generic retry toast as a network
                // failure.
                showError();
            }
        }

        @Override
        public void onFailure(Call<HistoryDeleteCallbackDao> call, Throwable t) {
            showError();
        }

        /**
         * The isAdded check is needed because getString requires an attached fragment.
         */
        private void showError() {
            if(isAdded())
                Toast.makeText(Contextor.getInstance().getContext(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
        }
    }
    //==============================================================================================

}
