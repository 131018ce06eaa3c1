/*
 * Shows the logged-in user's bookings in a pull-to-refresh list and lets each row be opened,
 * edited or deleted. On view creation and on each pull-to-refresh, loadBooking posts a history
 * request built from the stored language and member id. loadBookingHistoryCallback filters the
 * reply into bookingList and hands it to the swipe adapter. Row clicks, the swipe row's icons and
 * the long-press popup menu all go to editBooking or deleteBooking with a list position that
 * indexes into bookingList. Both Retrofit callbacks stop the refresh indicator and check isAdded
 * before calling getActivity or getString, since a response can arrive after the fragment is
 * detached.
 */
package kerry.express.th.mobile.tracking.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.PopupMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.activity.ShowQRCodeActivity;
import kerry.express.th.mobile.tracking.adapter.ShipmentReservedSwipeAdapter;
import kerry.express.th.mobile.tracking.dao.booking_delete.BookingDeleteDao;
import kerry.express.th.mobile.tracking.dao.booking_delete.BookingDeleteDetailDao;
import kerry.express.th.mobile.tracking.dao.booking_delete.callback.BookingDeleteCallbackDao;
import kerry.express.th.mobile.tracking.dao.history.HistoryDao;
import kerry.express.th.mobile.tracking.dao.history.HistoryDetailDao;
import kerry.express.th.mobile.tracking.dao.history.booking.BookingCallbackDao;
import kerry.express.th.mobile.tracking.dao.history.booking.BookingDetailCallbackDao;
import kerry.express.th.mobile.tracking.manager.Contextor;
import kerry.express.th.mobile.tracking.manager.HttpServiceManager;
import kerry.express.th.mobile.tracking.manager.SharedPreferenceManager;
import kerry.express.th.mobile.tracking.manager.http.ApiService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the adapter's child-click listener for the swipe row icons and the swipe layout's
 * refresh listener; both are registered on this instance in initInstances.
 */
public class ShipmentReservedFragment extends Fragment implements BGAOnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Assigned in initInstances and null before the view exists, which is why the callbacks
     * null-check it before stopping the refresh animation.
     */
    SwipeRefreshLayout swipeListView;
    ListView listServiceBooking;

    public ShipmentReservedFragment() {
        // Required empty public constructor
    }


    /**
     * Returns a fragment with an empty argument Bundle; nothing in this class reads arguments.
     */
    public static ShipmentReservedFragment newInstance() {
        ShipmentReservedFragment fragment = new ShipmentReservedFragment();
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
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_shipment_reserved, container, false);
        initInstances(rootView, savedInstanceState);
        return rootView;
    }

    private void init(Bundle savedInstanceState) {

    }

    /**
     * Looks up the views, registers the listeners, then starts the first load; it needs the
     * inflated rootView because every view lookup goes through it.
     */
    private void initInstances(View rootView, Bundle savedInstanceState) {
        swipeListView = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeListView);
        swipeListView.setColorSchemeResources(R.color.red, R.color.yellow1, R.color.green);
        swipeListView.setOnRefreshListener(this);
        listServiceBooking = (ListView) rootView.findViewById(R.id.listServiceBooking);
        swipeAdapter = new ShipmentReservedSwipeAdapter(getActivity());
        swipeAdapter.setOnItemChildClickListener(this);

        listServiceBooking.setOnScrollListener(onScrollHideSwipeListener);
        listServiceBooking.setOnItemClickListener(onItemClickLoadBookingDetailListener);
        listServiceBooking.setOnItemLongClickListener(onItemLongClickLoadBookingDetailListener);
        // When logged out, the list is hidden and tvEmptyBooking becomes its empty view;
        // loadBooking then sends nothing, so this stays until a history response with bookings
        // makes the list visible.
        if (!SharedPreferenceManager.getInstance().getStatusLogin()) {
            listServiceBooking.setVisibility(View.GONE);
            listServiceBooking.setEmptyView(rootView.findViewById(R.id.tvEmptyBooking));
        }
        loadBooking();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    /**
     * Created in initInstances but attached to listServiceBooking only when a successful history
     * response arrives.
     */
    ShipmentReservedSwipeAdapter swipeAdapter;

    /**
     * Filtered bookings from the latest history response; null until then and replaced with a new
     * list on each reload. Positions from row clicks and the adapter index straight into it.
     */
    List<BookingDetailCallbackDao> bookingList;


    /**
     * BGAOnItemChildClickListener
     *
     * @param viewGroup
     * @param childView
     * @param position
     */
    @Override
    public void onItemChildClick(ViewGroup viewGroup, View childView, int position) {
        // Reacts only to the garbage and edit icons of a row; clicks on any other child view are
        // ignored.
        if (childView.getId() == R.id.imageGarbage) {
            deleteBooking(position);
        } else if (childView.getId() == R.id.imageEdit) {
            editBooking(position);
        }
    }


    @Override
    public void onRefresh() {
        if (!SharedPreferenceManager.getInstance().getStatusLogin() && swipeListView != null) {
            swipeListView.setRefreshing(false);
        }
        loadBooking();
    }

    /**
     * Load Booking Data From Server API
     */
    private void loadBooking() {
        // No request is sent when logged out, so onRefresh clears the refresh indicator itself in
        // that case.
        if (SharedPreferenceManager.getInstance().getStatusLogin()) {
            // The request body is a HistoryDao wrapping the language and member id read from
            // shared preferences.
            HistoryDetailDao detailDao = new HistoryDetailDao();
            detailDao.setLng(SharedPreferenceManager.getInstance().getLang());
            detailDao.setMid(SharedPreferenceManager.getInstance().getMid());

            HistoryDao info = new HistoryDao();
            info.setDetailDao(detailDao);

            ApiService service = HttpServiceManager.getInstance().getService();
            Call<BookingCallbackDao> httpRequest = service.loadBookingHistory(info);
            // enqueue runs the call asynchronously, so the result comes back after onRefresh has
            // returned; that is why the callback, not onRefresh, stops the indicator.
            httpRequest.enqueue(new loadBookingHistoryCallback());
        }
    }

    /**
     * Scroll Listener To Close Opened Swipe Items When The User Starts Scrolling
     */
    AbsListView.OnScrollListener onScrollHideSwipeListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Only a touch-driven scroll closes the open row; fling and idle state changes leave
            // it open.
            if (AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL == scrollState) {
                swipeAdapter.closeOpenedSwipeItemLayoutWithAnim();
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    };

    /**
     * On Item Click Load Booking Detail
     */
    AdapterView.OnItemClickListener onItemClickLoadBookingDetailListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // Bookings whose service type is not PICKUP open ShowQRCodeActivity with the booking
            // number under the "bookingNumber" extra; PICKUP bookings get the cannot-edit message.
            // The check ignores case, so "pickup" also counts as PICKUP.
            if (!bookingList.get(position).getServiceType().equalsIgnoreCase("PICKUP")) {
                Intent goShowQRCode = new Intent(getContext(), ShowQRCodeActivity.class);
                goShowQRCode.putExtra("bookingNumber", bookingList.get(position).getBookingNo());
                startActivity(goShowQRCode);
            } else {
                Toast.makeText(getActivity(), getString(R.string.dialog_can_not_edit), Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Same check as the row click, but the PICKUP branch also closes the open swipe row, because
     * this path is reached from the row's edit icon or the popup menu.
     */
    private void editBooking(int position) {
        if (!bookingList.get(position).getServiceType().equalsIgnoreCase("PICKUP")) {
            Intent goShowQRCode = new Intent(getContext(), ShowQRCodeActivity.class);
            goShowQRCode.putExtra("bookingNumber", bookingList.get(position).getBookingNo());
            startActivity(goShowQRCode);
        } else {
            Toast.makeText(getActivity(), getString(R.string.dialog_can_not_edit), Toast.LENGTH_SHORT).show();
            swipeAdapter.closeOpenedSwipeItemLayoutWithAnim();
        }
    }

    /**
     * Builds the delete request from the booking at position and the stored member id, with the
     * order number sent as an empty string.
     */
    private void deleteBooking(int position) {
        BookingDetailCallbackDao dao = bookingList.get(position);
        BookingDeleteDetailDao deleteDetailDao = new BookingDeleteDetailDao();
        deleteDetailDao.setBookingNo(dao.getBookingNo());
        deleteDetailDao.setMid(SharedPreferenceManager.getInstance().getMid());
        deleteDetailDao.setOrderNo("");

        BookingDeleteDao deleteDao = new BookingDeleteDao();
        deleteDao.setDao(deleteDetailDao);

        ApiService service = HttpServiceManager.getInstance().getService();
        Call<BookingDeleteCallbackDao> httpRequest = service.deleteBooking(deleteDao);
        loadResponseDeleteCallback deleteCallback = new loadResponseDeleteCallback();
        // The callback keeps the booking object, not the position, because the list can be
        // reloaded or shortened before the reply arrives; the row is found again with indexOf.
        deleteCallback.booking = dao;
        httpRequest.enqueue(deleteCallback);

        // The row is removed locally only once the server confirms the delete.
        swipeAdapter.closeOpenedSwipeItemLayout();
    }

    AdapterView.OnItemLongClickListener onItemLongClickLoadBookingDetailListener = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {

            // The popup is anchored to the pressed row; position is final so the menu listener can
            // use it after onItemLongClick has returned.
            final PopupMenu popupMenu = new PopupMenu(getContext(), view);
            popupMenu.inflate(R.menu.booking_popup_menu);
            popupMenu.setGravity(Gravity.CENTER);
            popupMenu.show();
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    int id = item.getItemId();
                    if (id == R.id.itemDelete) {
                        deleteBooking(position);
                    } else if (id == R.id.itemEdit) {
                        editBooking(position);
                    } else {
                        // Any other menu item is reported as not handled.
                        return false;
                    }
                    return true;
                }
            });
            // Returning true marks the long press as handled, so the plain item-click listener
            // does not also fire for it.
            return true;
        }
    };

    /**
     * load Response Delete Callback
     */
    private class loadResponseDeleteCallback implements retrofit2.Callback<BookingDeleteCallbackDao> {

        /**
         * Set by deleteBooking before the call is enqueued; it ties this response to the booking
         * it deletes.
         */
        BookingDetailCallbackDao booking;

        @Override
        public void onResponse(Call<BookingDeleteCallbackDao> call, Response<BookingDeleteCallbackDao> response) {
            if (response.isSuccessful()) {
                BookingDeleteCallbackDao callbackDao = response.body();
                // Only this response code removes the row; any other code shows the server's
                // description instead. Example: bookingList is [A, B, C] and B's delete succeeds,
                // so indexOf gives 1 and row 1 is removed; if a reload has meanwhile left B out of
                // bookingList, index is -1 and nothing is removed, though the toast still shows.
                if (callbackDao.getCallbackDao().getCode().equals("000")) {
                    int index = bookingList.indexOf(booking);
                    if (index >= 0) {
                        swipeAdapter.removeItem(index);
                    }
                    Toast.makeText(Contextor.getInstance().getContext(), callbackDao.getCallbackDao().getDesc(),
                            Toast.LENGTH_SHORT).show();
                    // bookingList is read after removeItem to decide whether the empty view should
                    // take over.
                    if (bookingList.size() == 0 && isAdded()) {
                        listServiceBooking.setEmptyView(getActivity().findViewById(R.id.tvEmptyBooking));
                    }
                } else {
                    if (isAdded()) {
                        Toast.makeText(Contextor.getInstance().getContext(), callbackDao.getCallbackDao().getDesc(),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // An HTTP status outside 200–299 shows the generic retry message and leaves the
                // list unchanged.
                if (isAdded()) {
                    Toast.makeText(Contextor.getInstance().getContext(), getString(R.string.try_again),
                            Toast.LENGTH_SHORT).show();
                }

            }

        }

        @Override
        public void onFailure(Call<BookingDeleteCallbackDao> call, Throwable t) {
            if (isAdded()) {
                Toast.makeText(Contextor.getInstance().getContext(), getString(R.string.try_again),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Load BookingHistory Callback
     */
    private class loadBookingHistoryCallback implements retrofit2.Callback<BookingCallbackDao> {
        @Override
        public void onResponse(Call<BookingCallbackDao> call, Response<BookingCallbackDao> response) {
            if (response.isSuccessful()) {
                BookingCallbackDao dao = response.body();
                // Drops bookings whose service type is exactly BTS2HOME or BTS2BTS; this match is
                // case-sensitive, unlike the PICKUP check. Example: types [PICKUP, BTS2BTS,
                // bts2home] keep PICKUP and bts2home.
                List<BookingDetailCallbackDao> bookingTmpList = dao.getBookings();
                bookingList = new ArrayList<>();
                for (int i = 0; i < bookingTmpList.size(); i++) {
                    BookingDetailCallbackDao callbackDao = bookingTmpList.get(i);
                    if (!callbackDao.getServiceType().equals("BTS2HOME")
                            && !callbackDao.getServiceType().equals("BTS2BTS")) {
                        bookingList.add(callbackDao);
                    }
                }
                // On every successful load the adapter is given the new bookingList and reattached
                // to the list, replacing what it showed before.
                swipeAdapter.setData(bookingList);
                listServiceBooking.setAdapter(swipeAdapter);
                // An empty result makes tvEmptyBooking the list's empty view; otherwise the empty
                // text is hidden and the list shown, undoing the hidden state set while logged
                // out.
                if (bookingList.size() == 0) {
                    if (isAdded()) {
                        listServiceBooking.setEmptyView(getActivity().findViewById(R.id.tvEmptyBooking));
                    }
                } else {
                    if (isAdded()) {
                        getActivity().findViewById(R.id.tvEmptyBooking).setVisibility(View.GONE);
                        listServiceBooking.setVisibility(View.VISIBLE);
                    }
                }

            } else if (isAdded()) {
                Toast.makeText(Contextor.getInstance().getContext(), getString(R.string.try_again),
                        Toast.LENGTH_SHORT).show();
            }

            // Refreshing is stopped once the call completes, whether or not it succeeded.
            if (swipeListView != null) {
                swipeListView.setRefreshing(false);
            }
        }

        /**
         * A network or conversion failure gets the same retry message and refresh stop as an
         * unsuccessful status.
         */
        @Override
        public void onFailure(Call<BookingCallbackDao> call, Throwable t) {
            if (isAdded()) {
                Toast.makeText(Contextor.getInstance().getContext(), getString(R.string.try_again),
                        Toast.LENGTH_SHORT).show();
            }
            if (swipeListView != null) {
                swipeListView.setRefreshing(false);
            }
        }
    }
}
