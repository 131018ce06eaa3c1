/*
 * Shows a booking's detail list and, when the booking has one or two details, a QR code built from
 * them. Each onResume and each swipe refresh sends the booking number from the arguments, with the
 * stored member id, to the booking-detail service. The inner callback fills the adapter, keeps the
 * list for item clicks, builds a '#'-separated payload and renders it through the QR generator. A
 * progress dialog shown in onCreate is closed by the first response or by onPause, whichever comes
 * first. Item clicks copy the tapped detail into a new object and hand it to the host activity,
 * which must implement ShowQRCodeListener.
 */
package kerry.express.th.mobile.tracking.fragment;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import java.util.List;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.adapter.BookingListDetailAdapter;
import kerry.express.th.mobile.tracking.dao.booking_detail.BookHistoryDao;
import kerry.express.th.mobile.tracking.dao.booking_detail.BookHistoryDetailDao;
import kerry.express.th.mobile.tracking.dao.booking_detail.callback.BookHistoryCallbackDao;
import kerry.express.th.mobile.tracking.dao.booking_detail.callback.BookHistoryDetailCallbackDao;
import kerry.express.th.mobile.tracking.manager.Contextor;
import kerry.express.th.mobile.tracking.manager.GeneratorQRCodeManager;
import kerry.express.th.mobile.tracking.manager.HttpServiceManager;
import kerry.express.th.mobile.tracking.manager.SharedPreferenceManager;
import kerry.express.th.mobile.tracking.manager.http.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the refresh listener so the swipe layout can call onRefresh on this fragment
 * directly.
 */
public class ShowQRCodeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created and shown only in init, and set to null once dismissed, so later reloads run without
     * a dialog.
     */
    ProgressDialog progressDialog;
    BookingListDetailAdapter adapter;
    /**
     * Set by a successful non-empty response and read by position on item clicks, so it always
     * matches the list the adapter was last given.
     */
    List<BookHistoryDetailCallbackDao> bookDetailList;
    String bookingNumber;

    SwipeRefreshLayout swipeLoadQRCode;
    ListView listQRCode;
    ImageView imageViewQRCode;

    /**
     * Last QR payload built by the callback; it stays empty until a response with one or two
     * details arrives.
     */
    String qrCodeShow = "";

    /**
     * Contract for the host activity: item clicks cast getActivity() to this interface, so a host
     * that does not implement it gets a ClassCastException on the first tap.
     */
    public interface ShowQRCodeListener {

        void onQRCodeClickListener(String qrCode);

        void onUpdateBookingClickListener(BookHistoryDetailCallbackDao updateBooking);

        void onUpdateBookingShopClickListener(BookHistoryDetailCallbackDao updateBooking);
    }

    /**
     * Stores the booking number under "bookingNumber", where init reads it back; a null or empty
     * number means onResume and onRefresh never send a request.
     */
    public static ShowQRCodeFragment newInstance(String bookingNumber) {

        ShowQRCodeFragment fragment = new ShowQRCodeFragment();
        Bundle args = new Bundle();
        args.putString("bookingNumber", bookingNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs before onCreateView, so the waiting dialog is already showing while the layout
        // is inflated.
        init(savedInstanceState);
        if (savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_show_qrcode, container, false);
        initInstances(rootView, savedInstanceState);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Hide dialog
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        // Nulled so that the callback's hideDialog finds nothing left to dismiss; reloads started
        // from later resumes show no dialog.
        progressDialog = null;
    }

    /**
     * Reloads on every resume, including the first, so the list and QR code are fetched again each
     * time the fragment comes back into view.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Send request
        if (bookingNumber != null && !bookingNumber.equals("")) loadUpdateBooking(bookingNumber);
    }

    /**
     * Swipe-down path that sends the same request as onResume; the callback turns the spinner off
     * after a success, an error status or a failure.
     */
    @Override
    public void onRefresh() {

        // Send request
        if (bookingNumber != null && !bookingNumber.equals("")) loadUpdateBooking(bookingNumber);
    }

    private void init(Bundle savedInstanceState) {

        // Check from some value
        Bundle bundle = getArguments();
        // Without arguments neither the dialog nor the booking number is set, so no request is
        // ever sent.
        if (bundle != null) {

            // Show dialog
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(getString(R.string.dialog_waiting));
            progressDialog.show();

            bookingNumber = bundle.getString("bookingNumber");
        }
    }

    // Call API
    private void loadUpdateBooking(String bookingNumber) {

        // Request
        BookHistoryDetailDao historyRequestDetailDao = new BookHistoryDetailDao();
        // The request pairs the member id kept in shared preferences with the booking number, and
        // is wrapped in a BookHistoryDao before it is sent.
        historyRequestDetailDao.setMid(SharedPreferenceManager.getInstance().getMid());
        historyRequestDetailDao.setBookingNo(bookingNumber);

        BookHistoryDao historyRequestDao = new BookHistoryDao();
        historyRequestDao.setHistoryDetailDao(historyRequestDetailDao);

        // Getting service
        ApiService service = HttpServiceManager.getInstance().getService();
        // Asynchronous; the callback receives the booking number for the QR payload, and Retrofit
        // on Android delivers the result on the main thread, where views can be touched.
        service.loadBookingDetail(historyRequestDao).enqueue(new loadBookingHistoryDetailCallback(bookingNumber));
    }

    private void initInstances(View rootView, Bundle savedInstanceState) {

        imageViewQRCode = (ImageView)rootView.findViewById(R.id.imageViewQRCode);
        swipeLoadQRCode = (SwipeRefreshLayout)rootView.findViewById(R.id.swipeLoadQRCode);
        swipeLoadQRCode.setColorSchemeResources(R.color.red, R.color.yellow1, R.color.green);
        swipeLoadQRCode.setOnRefreshListener(this);
        listQRCode = (ListView)rootView.findViewById(R.id.listQRCode);
        // The adapter starts empty; rows appear only after a successful response calls
        // updateBookingList.
        adapter = new BookingListDetailAdapter(getContext());
        listQRCode.setAdapter(adapter);
        // Each tap copies the sender, receiver, service type and status of the tapped detail into
        // a new object. Both branches build the same copy and differ only in which listener method
        // receives it.
        listQRCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                // Send to booking
                if (bookDetailList.get(position).getSvType().equals("SHOP2HOME")) {

                    // has been shop 2 home

                    BookHistoryDetailCallbackDao sendObjectUpdateBooking = new BookHistoryDetailCallbackDao();
                    sendObjectUpdateBooking.orderNo = bookDetailList.get(position).getOrderNo();

                    sendObjectUpdateBooking.sName = bookDetailList.get(position).getsName();
                    sendObjectUpdateBooking.sMobile = bookDetailList.get(position).getsMobile();
                    sendObjectUpdateBooking.sAdd = bookDetailList.get(position).getsAdd();
                    sendObjectUpdateBooking.sTam = bookDetailList.get(position).getsTam();
                    sendObjectUpdateBooking.sAmp = bookDetailList.get(position).getsAmp();
                    sendObjectUpdateBooking.sPro = bookDetailList.get(position).getsPro();
                    sendObjectUpdateBooking.sZip = bookDetailList.get(position).getsZip();
                    sendObjectUpdateBooking.sLat = bookDetailList.get(position).getsLat();
                    sendObjectUpdateBooking.sLong = bookDetailList.get(position).getsLong();

                    sendObjectUpdateBooking.rName = bookDetailList.get(position).getrName();
                    sendObjectUpdateBooking.rMobile = bookDetailList.get(position).getrMobile();
                    sendObjectUpdateBooking.rAdd = bookDetailList.get(position).getrAdd();
                    sendObjectUpdateBooking.rTam = bookDetailList.get(position).getrTam();
                    sendObjectUpdateBooking.rAmp = bookDetailList.get(position).getrAmp();
                    sendObjectUpdateBooking.rPro = bookDetailList.get(position).getrPro();
                    sendObjectUpdateBooking.rZip = bookDetailList.get(position).getrZip();
                    sendObjectUpdateBooking.rLat = bookDetailList.get(position).getrLat();
                    sendObjectUpdateBooking.rLong = bookDetailList.get(position).getrLong();

                    sendObjectUpdateBooking.svType = bookDetailList.get(position).getSvType();
                    sendObjectUpdateBooking.statusCode = bookDetailList.get(position).getStatusCode();
                    sendObjectUpdateBooking.statusDesc = bookDetailList.get(position).getStatusDesc();

                    ShowQRCodeListener showQRCodeListener = (ShowQRCodeListener)getActivity();
                    showQRCodeListener.onUpdateBookingShopClickListener(sendObjectUpdateBooking);
                } else {

                    BookHistoryDetailCallbackDao sendObjectUpdateBooking = new BookHistoryDetailCallbackDao();
                    sendObjectUpdateBooking.orderNo = bookDetailList.get(position).getOrderNo();

                    sendObjectUpdateBooking.sName = bookDetailList.get(position).getsName();
                    sendObjectUpdateBooking.sMobile = bookDetailList.get(position).getsMobile();
                    sendObjectUpdateBooking.sAdd = bookDetailList.get(position).getsAdd();
                    sendObjectUpdateBooking.sTam = bookDetailList.get(position).getsTam();
                    sendObjectUpdateBooking.sAmp = bookDetailList.get(position).getsAmp();
                    sendObjectUpdateBooking.sPro = bookDetailList.get(position).getsPro();
                    sendObjectUpdateBooking.sZip = bookDetailList.get(position).getsZip();
                    sendObjectUpdateBooking.sLat = bookDetailList.get(position).getsLat();
                    sendObjectUpdateBooking.sLong = bookDetailList.get(position).getsLong();

                    sendObjectUpdateBooking.rName = bookDetailList.get(position).getrName();
                    sendObjectUpdateBooking.rMobile = bookDetailList.get(position).getrMobile();
                    sendObjectUpdateBooking.rAdd = bookDetailList.get(position).getrAdd();
                    sendObjectUpdateBooking.rTam = bookDetailList.get(position).getrTam();
                    sendObjectUpdateBooking.rAmp = bookDetailList.get(position).getrAmp();
                    sendObjectUpdateBooking.rPro = bookDetailList.get(position).getrPro();
                    sendObjectUpdateBooking.rZip = bookDetailList.get(position).getrZip();
                    sendObjectUpdateBooking.rLat = bookDetailList.get(position).getrLat();
                    sendObjectUpdateBooking.rLong = bookDetailList.get(position).getrLong();

                    sendObjectUpdateBooking.svType = bookDetailList.get(position).getSvType();
                    sendObjectUpdateBooking.statusCode = bookDetailList.get(position).getStatusCode();
                    sendObjectUpdateBooking.statusDesc = bookDetailList.get(position).getStatusDesc();

                    ShowQRCodeListener showQRCodeListener = (ShowQRCodeListener)getActivity();
                    showQRCodeListener.onUpdateBookingClickListener(sendObjectUpdateBooking);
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
     * Keeps the booking number that the request was made with, for use as the first field of the
     * QR payload.
     */
    private class loadBookingHistoryDetailCallback implements Callback<BookHistoryCallbackDao> {

        String bookingNumber;

        public loadBookingHistoryDetailCallback(String bookingNumber) {

            this.bookingNumber = bookingNumber;
        }

        @Override
        public void onResponse(Call<BookHistoryCallbackDao> call, Response<BookHistoryCallbackDao> response) {

            // Only an HTTP success reaches the list and QR logic; any other status is handled like
            // a network failure, with a retry toast.
            if (response.isSuccessful()) {

                List<BookHistoryDetailCallbackDao> result = response.body().getHistoryDetailCallbackDaoList();

                // A null or empty list, or a response that arrives while detached, leaves the
                // adapter as it was. The dialog and refresh indicator end on every response.
                if (result != null && result.size() != 0 && isAdded()) {

                    // The adapter and bookDetailList get the same list, so click positions map to
                    // the rows shown. With three or more details no payload is built and the QR
                    // image is hidden instead.
                    adapter.updateBookingList(result);
                    bookDetailList = result;

                    // Setting QR code
                    if (result.size() <= 2) {

                        // Payload layout: booking#name#mobile#email, then
                        // #rAdd#orderNo#rMobile#rName for each detail, then #mid###. For booking
                        // B1 with one detail (address A, order O, phone P, name R) and member id M
                        // it reads B1#name#mobile#email#A#O#P#R#M###. A second detail adds
                        // #A2#O2#P2#R2 before #M.
                        String qrCode = "";
                        qrCode = qrCode + bookingNumber + "#" + SharedPreferenceManager.getInstance().getName() + "#" + SharedPreferenceManager.getInstance().getMobile() + "#" + SharedPreferenceManager.getInstance().getEmail();

                        // Loop
                        String rName;
                        String rAdd;
                        String orderNo;
                        String rMobile;

                        // Runs at most two times, because this branch is reached only for one or
                        // two details.
                        for (int i = 0; i < result.size(); i++) {

                            BookHistoryDetailCallbackDao detail = result.get(i);

                            // Missing values are written as empty
                            qrCode += "#";

                            // rName is read first but appended last in each group, after rMobile.
                            rName = detail.getrName();
                            if (rName == null || rName.equals("")) rName = "";
                            rAdd = detail.getrAdd();
                            if (rAdd == null || rAdd.equals("")) rAdd = "";
                            qrCode = qrCode + rAdd + "#";

                            orderNo = detail.getOrderNo();
                            if (orderNo == null || orderNo.equals("")) orderNo = "";
                            qrCode = qrCode + orderNo + "#";

                            rMobile = detail.getrMobile();
                            if (rMobile == null || rMobile.equals("")) rMobile = "";
                            qrCode = qrCode + rMobile + "#" + rName;
                        }

                        qrCode = qrCode + "#" + SharedPreferenceManager.getInstance().getMid() + "###";
                        // Saved before rendering, so the field holds the text even if creating the
                        // bitmap fails.
                        qrCodeShow = qrCode;

                        // Show image
                        createQRCode(qrCode);
                    } else if (isAdded()) imageViewQRCode.setVisibility(View.GONE);
                }

                // Hide dialog
                hideDialog();
                if (swipeLoadQRCode != null) swipeLoadQRCode.setRefreshing(false);
            } else {
                // Error status: the dialog is closed and a retry toast shown, while the list and
                // QR image keep their previous content.
                hideDialog();
                showError();
                if (swipeLoadQRCode != null) swipeLoadQRCode.setRefreshing(false);
            }
        }

        /**
         * Generator exceptions are caught and printed, which leaves the previous image in place.
         * The bitmap is set only while the fragment is attached.
         */
        private void createQRCode(String qrCode) {

            // Create
            try {
                Bitmap bmp = GeneratorQRCodeManager.getInstance().encodeAsBitmap(qrCode);
                if (isAdded() && bmp != null) imageViewQRCode.setImageBitmap(bmp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<BookHistoryCallbackDao> call, Throwable t) {
            // Network or parsing failure gets the same handling as an unsuccessful status.
            hideDialog();
            showError();
            if (swipeLoadQRCode != null) swipeLoadQRCode.setRefreshing(false);
        }

        /**
         * Shows the toast only while the fragment is attached, because getString needs the
         * fragment's host; the toast itself uses the context from Contextor.
         */
        private void showError() {
            if (isAdded()) Toast.makeText(Contextor.getInstance().getContext(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
        }

        /**
         * Can be called repeatedly: once the dialog is dismissed and nulled, later calls do
         * nothing. An exception from dismiss is printed and not rethrown.
         */
        private void hideDialog() {

            try {

                // Hide dialog
                if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
                progressDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
