/*
 * Lists the logged-in member's notifications and opens NoticeDetailActivity for a tapped row. When
 * logged in, initInstances starts a spinner and calls ApiService.getNotification with the stored
 * member id. loadNotificationCallback then fills noticeList and the adapter, shows the empty view
 * or a retry toast, and hides the spinner. When logged out no request is sent and the empty view
 * is shown at once. The item click listener reads noticeList, which only the callback sets.
 */
package kerry.express.th.mobile.tracking.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.util.List;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.activity.NoticeDetailActivity;
import kerry.express.th.mobile.tracking.adapter.NoticeAdapter;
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

public class NoticeFragment extends Fragment {

    CircularProgressView progressCircle;
    NoticeAdapter listAdapter;
    ListView listNotice;
    /**
     * Set by the response callback; the adapter is built from this same list, so click positions
     * index into it.
     */
    List<NotificationDetailCallbackDao> noticeList;

    public static NoticeFragment newInstance() {
        NoticeFragment fragment = new NoticeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public NoticeFragment() {
        // Required empty public constructor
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_notice, container, false);
        initInstances(rootView, savedInstanceState);
        return rootView;
    }

    private void init(Bundle savedInstanceState) {
        // Init Fragment level's variable(s) here
    }

    private void initInstances(View rootView, Bundle savedInstanceState) {
        // Init 'View' instance(s) with rootView.findViewById here

        listNotice = (ListView) rootView.findViewById(R.id.listNotice);

        // The spinner is only looked up and started here, so progressCircle stays unset for a
        // logged-out user.
        if (SharedPreferenceManager.getInstance().getStatusLogin()) {
            progressCircle = (CircularProgressView) rootView.findViewById(R.id.progressCircle);
            progressCircle.startAnimation();

            NotificationDetailDao detailDao = new NotificationDetailDao();
            detailDao.setMid(SharedPreferenceManager.getInstance().getMid());
            detailDao.setType("");

            NotificationDao dao = new NotificationDao();
            dao.setDetailDao(detailDao);

            ApiService service = HttpServiceManager.getInstance().getService();
            // The reply comes back asynchronously to loadNotificationCallback, possibly after the
            // fragment has left its activity.
            service.getNotification(dao).enqueue(new loadNotificationCallback());
        }

        if(!SharedPreferenceManager.getInstance().getStatusLogin()) {
            // With no adapter set, the ListView shows this empty view right away.
            listNotice.setEmptyView(rootView.findViewById(R.id.tvEmptyNotice));

            if (progressCircle != null) {
                progressCircle.setVisibility(View.GONE);
                progressCircle = null;
            }
        }

        listNotice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), NoticeDetailActivity.class);
                // Copies message, send date, type, title and param of the tapped notification into
                // extras under fixed keys for NoticeDetailActivity.
                intent.putExtra("message", noticeList.get(position).getMessage());
                intent.putExtra("dateTime", noticeList.get(position).getSendDate());
                intent.putExtra("type", noticeList.get(position).getType());
                intent.putExtra("title", noticeList.get(position).getTitle());
                intent.putExtra("param", noticeList.get(position).getParam());
                startActivity(intent);
            }
        });

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //Save Instance (Fragment level's variables) State here
    }

    private void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restore Instance (Fragment level's variables) State here
    }

    private class loadNotificationCallback implements Callback<NotificationCallbackDao> {

        @Override
        public void onResponse(Call<NotificationCallbackDao> call, Response<NotificationCallbackDao> response) {
            if (response.isSuccessful()) {
                NotificationCallbackDao dao = response.body();
                if (dao != null) {
                    noticeList = dao.getDetailCallbackDaos();
                    if (noticeList.size() != 0) {
                        // isAdded guards against a reply that arrives after the fragment was
                        // detached; the list is then left as it is.
                        if (isAdded()) {
                            listAdapter = new NoticeAdapter(noticeList);
                            listNotice.setAdapter(listAdapter);
                        }
                    } else {
                        if (isAdded()) {
                            // The empty view is found through the activity rather than the
                            // fragment's root view, so it must be in the activity's view tree.
                            listNotice.setEmptyView(getActivity().findViewById(R.id.tvEmptyNotice));
                            if (progressCircle != null) {
                                progressCircle.setVisibility(View.GONE);
                                progressCircle = null;
                            }
                        }
                    }
                }
            } else {
                showError();
            }

            // Runs on every response path, so the spinner is hidden even after an error or a null
            // body.
            if (progressCircle != null) {
                progressCircle.setVisibility(View.GONE);
                progressCircle = null;
            }
        }

        @Override
        public void onFailure(Call<NotificationCallbackDao> call, Throwable t) {
            showError();
            if (progressCircle != null) {
                progressCircle.setVisibility(View.GONE);
                progressCircle = null;
            }
        }

        private void showError() {
            if (isAdded()) {
                // The toast is shown only while the fragment is added, because getString needs an
                // attached fragment.
                Toast.makeText(Contextor.getInstance().getContext(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
