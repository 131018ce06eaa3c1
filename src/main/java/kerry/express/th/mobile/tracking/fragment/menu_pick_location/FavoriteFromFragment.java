/*
 * Loads the logged-in user's saved "FR" favorites into a swipeable list and lets the user delete
 * each one. onCreateView inflates the layout and sets up the adapter and scroll listener. When
 * logged in, it then shows a progress dialog and enqueues a Retrofit load. loadFavoriteCallback
 * stores the returned list, hands it to swipeAdapter, attaches the adapter and toggles the
 * empty-state view. Tapping a row's garbage icon sends a delete request and removes the row at
 * once, without waiting for the reply; loadDeleteFavoriteCallback only reports the outcome and may
 * show the empty view.
 */
package kerry.express.th.mobile.tracking.fragment.menu_pick_location;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.Toast;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import java.util.List;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.adapter.FavoriteSwipeAdapter;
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

public class FavoriteFromFragment extends Fragment implements BGAOnItemChildClickListener {
    ListView listFavoriteFrom;
    /**
     * Holds the list from the last successful load and is null until then. The delete handler can
     * only index it once rows exist, because the adapter is attached in the same callback that
     * assigns this field.
     */
    List<FavoriteGetDetailCallbackDao> favoriteFromList;
    FavoriteSwipeAdapter swipeAdapter;
    /**
     * Created by showDialog and dismissed by hideDialog. It stays null when the user is not logged
     * in, because then no request is sent.
     */
    ProgressDialog dialog;

    public FavoriteFromFragment() {

    }

    public static FavoriteFromFragment newInstance() {
        FavoriteFromFragment fragment = new FavoriteFromFragment();
        // The Bundle is empty, and this class reads no arguments from it.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onRestoreInstanceState does nothing and onSaveInstanceState stores nothing extra, so a
        // recreated fragment reloads its list from the server.
        if (savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_favorite_from, container, false);
        initInstances(rootView, savedInstanceState);
        // The fetch starts once the views exist. The callback uses listFavoriteFrom and
        // swipeAdapter, so the view must exist when the response arrives.
        init(savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Dismissing here stops the dialog from outliving the fragment if the load is still in
        // flight when the fragment is destroyed.
        hideDialog();
        super.onDestroy();
    }

    private void init(Bundle savedInstanceState) {
        // When not logged in, no dialog appears and no request is sent, so the list never gets an
        // adapter.
        if (SharedPreferenceManager.getInstance().getStatusLogin()) {
            showDialog();
            FavoriteGetDetailDao detailDao = new FavoriteGetDetailDao();
            detailDao.setMid(SharedPreferenceManager.getInstance().getMid());
            detailDao.setLng(SharedPreferenceManager.getInstance().getLang());
            // "FR" selects which favorites to load; FavoriteToFragment builds the same request
            // with "TO".
            detailDao.setOpsType("FR");
            detailDao.setTxtSearch("");
            FavoriteGetDao favoriteGetDao = new FavoriteGetDao();
            favoriteGetDao.setFavoriteGetDetailDao(detailDao);
            ApiService apiService = HttpServiceManager.getInstance().getService();
            // The call runs asynchronously, and Retrofit delivers loadFavoriteCallback on the main
            // thread. That callback dismisses the dialog shown above on both success and failure.
            apiService.loadFavorite(favoriteGetDao).enqueue(new loadFavoriteCallback());
        }
    }

    private void initInstances(View rootView, Bundle savedInstanceState) {
        listFavoriteFrom = (ListView) rootView.findViewById(R.id.listFavoriteFrom);
        // The adapter is built here but attached to the list only in loadFavoriteCallback, once
        // data has arrived.
        swipeAdapter = new FavoriteSwipeAdapter(getActivity());
        swipeAdapter.setOnItemChildClickListener(this);
        listFavoriteFrom.setOnScrollListener(onScrollButtonHideListener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    /**
     * As soon as the user starts dragging the list, any open swipe row is closed, so a revealed
     * delete button does not scroll along while open.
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
        // Only the garbage icon inside a row starts a delete; clicks on other child views are
        // ignored.
        if (view.getId() == R.id.imageGarbage) {
            FavoriteDeleteDetailDao detailDao = new FavoriteDeleteDetailDao();
            // The favorite id is read from favoriteFromList at the clicked position before that
            // row is removed below.
            detailDao.setFavoriteId(favoriteFromList.get(position).getFavoriteId());
            detailDao.setMid(SharedPreferenceManager.getInstance().getMid());
            FavoriteDeleteDao favoriteDeleteDao = new FavoriteDeleteDao();
            favoriteDeleteDao.setDeleteDetailDao(detailDao);
            ApiService apiService = HttpServiceManager.getInstance().getService();
            apiService.deleteFavorite(favoriteDeleteDao).enqueue(new loadDeleteFavoriteCallback());
            // The row is closed and removed before the server replies. A failed delete is reported
            // only by a toast, and the row is not restored.
            swipeAdapter.closeOpenedSwipeItemLayout();
            swipeAdapter.removeItem(position);
        }
    }

    private class loadDeleteFavoriteCallback implements Callback<FavoriteDeleteCallbackDao> {

        @Override
        public void onResponse(Call<FavoriteDeleteCallbackDao> call, Response<FavoriteDeleteCallbackDao> response) {
            if (response.isSuccessful()) {
                final FavoriteDeleteCallbackDao resultCallback = response.body();
                if (resultCallback != null) {
                    // Code "000" means success. Any other code shows the server's desc text
                    // instead of the generic retry message.
                    if (resultCallback.getCallbackDao().getCode().equals("000")) {
                        //SUCCESS
                        Toast.makeText(Contextor.getInstance().getContext(), resultCallback.getCallbackDao().getDesc(), Toast.LENGTH_SHORT).show();

                        // isAdded guards getActivity(), which returns null once the fragment is
                        // detached. When favoriteFromList is empty, the activity's empty-state
                        // view is attached to the list.
                        if(isAdded() && favoriteFromList.size()==0){
                            listFavoriteFrom.setEmptyView(getActivity().findViewById(R.id.tvEmptyFavoriteFrom));
                        }

                    } else {
                        Toast.makeText(Contextor.getInstance().getContext(), resultCallback.getCallbackDao().getDesc(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A successful HTTP status with no body is treated like a failure.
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

        /**
         * The toast uses the context from Contextor, but getString needs an attached fragment,
         * hence the isAdded check.
         */
        private void showError() {
            if(isAdded()) {
                Toast.makeText(Contextor.getInstance().getContext(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private class loadFavoriteCallback implements Callback<FavoriteGetCallbackDao> {

        @Override
        public void onResponse(Call<FavoriteGetCallbackDao> call, Response<FavoriteGetCallbackDao> response) {
            if(response.isSuccessful()){
                final FavoriteGetCallbackDao resultCallback = response.body();

                if(resultCallback!=null){
                    // The list is assigned before the adapter is attached, so positions passed to
                    // onItemChildClick index into this same data.
                    favoriteFromList = resultCallback.getInfo();
                    swipeAdapter.setData(favoriteFromList);
                    listFavoriteFrom.setAdapter(swipeAdapter);

                    if(isAdded()){
                        if(favoriteFromList.size()==0){
                            listFavoriteFrom.setEmptyView(getActivity().findViewById(R.id.tvEmptyFavoriteFrom));
                        }else {

                            // With items present, the empty-state view is hidden and the list made
                            // visible explicitly. This undoes any empty state left from before.
                            getActivity().findViewById(R.id.tvEmptyFavoriteFrom).setVisibility(View.GONE);
                            listFavoriteFrom.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }else{
                showError();
            }
            // Runs after every response, including a null body; that case gets no toast.
            hideDialog();
        }

        @Override
        public void onFailure(Call<FavoriteGetCallbackDao> call, Throwable t) {
            showError();
            hideDialog();
        }

        private void showError() {
            if(isAdded()) {
                Toast.makeText(Contextor.getInstance().getContext(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void showDialog() {
        // A new dialog is created on each call. init calls this at most once per view creation, so
        // the field holds the one dialog for the pending load.
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage(getString(R.string.dialog_waiting));
        dialog.show();
    }

    private void hideDialog() {
        // Null and non-showing dialogs are skipped. Any exception from dismiss, for example when
        // the window is already gone, is printed rather than allowed to crash.
        if(dialog!=null) {
            if (dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
    }
}
