/*
 * Builds the request body for a doorstep pickup booking from the sender's name and mobile and a
 * geocoded sender location. The single method checks connectivity and validates its inputs. It
 * then fills one BookingRequestDetailDao with sender fields, blank receiver fields and service
 * type PICKUP, and wraps it in a one-item order list next to a BookingInfoDao carrying language,
 * mid and GCM id. The result, or null, is also kept in the singleton's bookingDao field.
 */
package kerry.express.th.mobile.tracking.manager;

import android.content.Context;
import android.widget.Toast;

import com.novoda.merlin.MerlinsBeard;

import java.util.ArrayList;
import java.util.List;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.dao.EventLocationSender;
import kerry.express.th.mobile.tracking.dao.booking_request.BookingInfoDao;
import kerry.express.th.mobile.tracking.dao.booking_request.BookingRequestDao;
import kerry.express.th.mobile.tracking.dao.booking_request.BookingRequestDetailDao;

public class RequestBookingManager {

    private static RequestBookingManager instance;
    private Context mContext;
    /**
     * Latest result of bookingPickupDoorStep; every call reassigns it, to null after an offline or
     * invalid call.
     */
    BookingRequestDao bookingDao;

    public static RequestBookingManager getInstance()
    {
        if(instance == null)
        {
            instance = new RequestBookingManager();
        }

        return instance;
    }

    private RequestBookingManager()
    {
        mContext = Contextor.getInstance().getContext();
    }

    // Builds a pickup booking request; invalid input or no connection yields null
    public BookingRequestDao bookingPickupDoorStep(String senderName, String senderMobile, EventLocationSender locationSender)
    {

        // Staging locals named after the request fields; all are assigned on the valid path before
        // use.
        String Review_Mid;
        String Review_gcm;
        String Review_r_name;
        String Review_r_mobile;
        String Review_r_add;
        String Review_r_zip;
        String Review_r_tam;
        String Review_r_amp;
        String Review_r_pro;
        String Review_r_location_id;
        String Review_r_tam_id;
        String Review_r_lat;
        String Review_r_lng;
        String Review_pkg_list;
        String Review_sv_type;
        String Review_s_name;
        String Review_s_mobile;
        String Review_s_add;
        String Review_s_tam;
        String Review_s_amp;
        String Review_s_pro;
        String Review_s_lat;
        String Review_s_lng;
        String Review_s_zip;
        String Review_s_location_id;
        String Review_s_tam_id;


        // MerlinsBeard reports whether the device currently has a network connection.
        MerlinsBeard merlinsBeard = MerlinsBeard.from(mContext);
        // When offline, a toast is shown and null is returned.
        if(merlinsBeard.isConnected())
        {
            // Each check can only turn checker false. A null senderName or senderMobile throws at
            // equals rather than failing validation. For example "08123456" has 8 characters and
            // is rejected, while "081234567" passes.
            boolean checker = true;

            if(locationSender == null) checker = false;
            if(senderName.equals("")) checker = false;
            if(senderMobile.equals("")) checker = false;
            if(senderMobile.length() < 9) checker = false;

            if(checker)
            {
                Review_Mid = SharedPreferenceManager.getInstance().getMid();
                Review_gcm = SharedPreferenceManager.getInstance().getGCM();
                Review_r_name = "";
                Review_r_mobile = "";
                Review_r_add = "";
                Review_r_zip = "";
                Review_r_tam = "";
                Review_r_amp = "";
                Review_r_pro = "";
                Review_r_location_id = "";
                Review_r_tam_id = "";
                Review_r_lat = "";
                Review_r_lng = "";
                Review_pkg_list = "";
                Review_sv_type = "PICKUP";

                Review_s_name = senderName;
                Review_s_mobile = senderMobile;
                // Saves the entered mobile to preferences as a side effect, before the request is
                // returned or sent.
                SharedPreferenceManager.getInstance().setMobile(senderMobile);
                Review_s_add = locationSender.getLocation();
                Review_s_tam = locationSender.getTambon();
                Review_s_amp = locationSender.getAmphur();
                Review_s_pro = locationSender.getProvince();
                Review_s_lat = String.valueOf(locationSender.getLAT());
                Review_s_lng = String.valueOf(locationSender.getLNG());
                Review_s_zip = locationSender.getPostalCode();
                Review_s_location_id = locationSender.getLocationID_SHOP();
                // The sender tambon id comes from D_ID, which LocationFromLatLngSender sets to an
                // empty string.
                Review_s_tam_id = locationSender.getD_ID();

                // Exactly one order is built; the list form is what setOrders takes.
                List<BookingRequestDetailDao> orderList = new ArrayList<>();
                BookingRequestDetailDao order = new BookingRequestDetailDao();
                order.setSName(Review_s_name);
                order.setSMobi(Review_s_mobile);
                order.setRegId(Review_gcm);
                order.setRName(Review_r_name);
                order.setRMobi(Review_r_mobile);
                order.setRAdd(Review_r_add);
                order.setRZip(Review_r_zip);
                order.setRTam(Review_r_tam);
                order.setRAmp(Review_r_amp);
                order.setRPro(Review_r_pro);
                order.setRLocationId(Review_r_location_id);
                order.setRLat(Review_r_lat);
                order.setRLng(Review_r_lng);
                order.setPkgList(Review_pkg_list);
                order.setSvType(Review_sv_type);
                order.setRTamId(Review_r_tam_id);
                order.setSAdd(Review_s_add);
                order.setSTam(Review_s_tam);
                order.setSAmp(Review_s_amp);
                order.setSPro(Review_s_pro);
                order.setSLat(Review_s_lat);
                order.setSLng(Review_s_lng);
                order.setSZip(Review_s_zip);
                order.setSLocationId(Review_s_location_id);
                order.setSTamId(Review_s_tam_id);
                orderList.add(order);

                BookingInfoDao info = new BookingInfoDao();
                // The request uses upper-case TH or EN, while the stored preference is lower-case
                // th.
                if (SharedPreferenceManager.getInstance().getLang().equals("th"))
                {
                    info.setLng("TH");
                } else
                {
                    info.setLng("EN");
                }
                info.setMid(Review_Mid);
                info.setRegId(Review_gcm);
                // The new request is kept in the singleton.
                bookingDao = new BookingRequestDao();
                bookingDao.setInfo(info);
                bookingDao.setOrders(orderList);

                return bookingDao;
            } else
            {
                // Invalid input returns null with no toast, unlike the offline branch.
                bookingDao = null;
            }
        }else
        {
            // The toast text comes from the internet_error string resource.
            Toast.makeText(Contextor.getInstance().getContext(), mContext.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
            bookingDao = null;
        }
        return bookingDao;
    }


}
