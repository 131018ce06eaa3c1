/*
 * Shows the signed-in user's notifications in a swipeable list, fetched once each time the view is
 * built. When the login flag is set, initInstances starts the spinner and queues an async request
 * keyed by the stored member id. loadNotificationCallback then stores the returned list in
 * noticeList, attaches the adapter, or shows the empty view. Row taps read noticeList by position
 * to open the detail screen, and the swipe adapter's child clicks delete rows. progressCircle is
 * shared with the callback and set to null once hidden, so each later hide step does nothing.
 */
package kerry.express.th.mobile.tracking.fragment;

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

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.util.List;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.activity.NoticeDetailActivity;
import kerry.express.th.mobile.tracking.adapter.NoticeSwipeAdapter;
import kerry.express.th.mobile.tracking.dao.notification.NotificationDao;
import kerry.express.th.mobile.tracking.dao.notification.NotificationDetailDao;
import kerry.express.th.mobile.tracking.dao.notification.callback.NotificationCallbackDao;
import kerry.express.th.mobile.tracking.dao.notification.callback.NotificationDetailCallbackDao;
import kerry.express.th.mobile.tracking.manager.Contextor;
import kerry.express.th.mobile.tracking.manager.HttpServiceManager;
import kerry.express.th.mobile.tracking.manager.SharedPreferenceManager;
import kerry.express.th.mobile.tracking.manager.http.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoticeSwipeFragment extends Fragment
        implements BGAOnItemChildClickListener {

    CircularProgressView progressCircle;
    ListView listNotice;

    NoticeSwipeAdapter listSwipeAdapter;

    /**
     * Filled only by a successful response with a body, and read by the row click listener using
     * the row position as its index.
     */
    List<NotificationDetailCallbackDao> noticeList;

    public NoticeSwipeFragment() {
        // Required empty public constructor
    }

    public static NoticeSwipeFragment newInstance() {
        NoticeSwipeFragment fragment = new NoticeSwipeFragment();

        Bundle args = new Bundle();

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init(savedInstanceState);

        if (savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_notice, container, false);
        initInstances(rootView, savedInstanceState);
        return rootView;
    }

    private void init(Bundle savedInstanceState) {
    }

    @SuppressWarnings("unused")
    private void initInstances(View rootView, Bundle savedInstanceState) {

        listNotice = (ListView) rootView.findViewById(R.id.listNotice);

        // The request and spinner are started only for a logged-in user, so progressCircle is
        // otherwise never looked up here.
        if (SharedPreferenceManager.getInstance().getStatusLogin()) {

            progressCircle = (CircularProgressView) rootView.findViewById(R.id.progressCircle);
            progressCircle.startAnimation();

            // HTTP service get notification
            NotificationDetailDao detailDao = new NotificationDetailDao();
            detailDao.setMid(SharedPreferenceManager.getInstance().getMid());
            detailDao.setType("");

            NotificationDao dao = new NotificationDao();
            dao.setDetailDao(detailDao);

            ApiService service = HttpServiceManager.getInstance().getService();
            // The call is asynchronous and its result arrives after this method returns, by which
            // time listSwipeAdapter below has been created for the callback to fill.
            service.getNotification(dao).enqueue(new loadNotificationCallback());
        }


        // A signed-out user gets the empty view straight away, and any spinner reference the
        // fragment still holds is hidden and dropped.
        if (!SharedPreferenceManager.getInstance().getStatusLogin()) {
            listNotice.setEmptyView(rootView.findViewById(R.id.tvEmptyNotice));

            if (progressCircle != null) {
                progressCircle.setVisibility(View.GONE);
                progressCircle = null;
            }
        }

        // Rows are only clickable once the callback has attached the adapter with noticeList as
        // its data, so each position indexes the same list the row was drawn from.
        listNotice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), NoticeDetailActivity.class);
                intent.putExtra("message", noticeList.get(position).getMessage());
                intent.putExtra("dateTime", noticeList.get(position).getSendDate());
                intent.putExtra("type",noticeList.get(position).getType());
                intent.putExtra("param",noticeList.get(position).getParam());
                startActivity(intent);
            }
        });


        // The adapter is created whether or not a request was sent, because the scroll listener
        // and child-click handling both call into it.
        listSwipeAdapter = new NoticeSwipeAdapter(getActivity());
        listSwipeAdapter.setOnItemChildClickListener(this);
        listNotice.setOnScrollListener(onScrollButtonHideListener);

    }

    /**
     * Closes any swiped-open row with animation as soon as the user starts a touch scroll, so an
     * open row never scrolls along with the list.
     */
    AbsListView.OnScrollListener onScrollButtonHideListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            if (AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL == scrollState) {
                listSwipeAdapter.closeOpenedSwipeItemLayoutWithAnim();
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
    }

    private void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void onItemChildClick(ViewGroup viewGroup, View view, int i) {
        // Only taps on the garbage icon delete a row: the open swipe layout is closed first, then
        // item i is removed from the adapter.
        if (view.getId() == R.id.imageGarbage) {
            listSwipeAdapter.closeOpenedSwipeItemLayout();
            listSwipeAdapter.removeItem(i);
        }
    }


    /**
     * Handles the notification request's result: a non-empty list fills and attaches the adapter,
     * an empty list shows the empty view, and an HTTP error shows a retry toast.
     */
    private class loadNotificationCallback implements Callback<NotificationCallbackDao> {

        @Override
        public void onResponse(Call<NotificationCallbackDao> call, Response<NotificationCallbackDao> response) {
            if (response.isSuccessful()) {

                NotificationCallbackDao dao = response.body();
                if (dao != null) {
                    noticeList = dao.getDetailCallbackDaos();

                    // With, for example, 5 notifications the adapter is attached with all 5; with
                    // 0 the adapter is left detached and the empty-notice view is used instead.
                    if (noticeList.size() != 0) {
                        listSwipeAdapter.setData(noticeList);
                        listNotice.setAdapter(listSwipeAdapter);
                    } else if (isAdded()) {
                        listNotice.setEmptyView(getActivity().findViewById(R.id.tvEmptyNotice));

                        if (progressCircle != null) {
                            progressCircle.setVisibility(View.GONE);
                            progressCircle = null;
                        }
                    }

                }
            } else {

                // The application context is used, so this toast does not depend on the fragment
                // still being attached. The message is read from the same context.
                Toast.makeText(Contextor.getInstance().getContext(),
                        Contextor.getInstance().getContext().getString(R.string.try_again),
                        Toast.LENGTH_SHORT).show();

            }

            // The spinner is hidden after every response, successful or not, and is set to null so
            // a later hide step skips it.
            if (progressCircle != null) {
                progressCircle.setVisibility(View.GONE);
                progressCircle = null;
            }
        }

        @Override
        public void onFailure(Call<NotificationCallbackDao> call, Throwable t) {
            // A network or conversion failure is shown as the exception's text, using the
            // application context because the fragment may no longer be attached.
            Toast.makeText(Contextor.getInstance().getContext(),
                    t.toString(), Toast.LENGTH_SHORT).show();

            if (progressCircle != null) {
                progressCircle.setVisibility(View.GONE);
                progressCircle = null;
            }
        }
    }

}
