/*
 * Declares the Retrofit POST endpoints the app calls for provinces, addresses, stations, bookings,
 * tracking, members, prices, promotions, favorites, notifications and ads. Each method sends its
 * argument as the request body through the converter the Retrofit instance is built with. It
 * returns a Call that the caller runs with execute or enqueue; a Call runs only once, so a retry
 * needs clone. Methods typed to JsonObject leave parsing to the caller, while the rest map the
 * reply into a callback DAO. Paths have no leading slash, so they resolve under the base URL's own
 * path.
 */
package kerry.express.th.mobile.tracking.manager.http;

import com.google.gson.JsonObject;

import kerry.express.th.mobile.tracking.dao.ads.AdsInfoDao;
import kerry.express.th.mobile.tracking.dao.ads.callback.AdsPicCallbackDao;
import kerry.express.th.mobile.tracking.dao.booking_delete.BookingDeleteDao;
import kerry.express.th.mobile.tracking.dao.booking_delete.callback.BookingDeleteCallbackDao;
import kerry.express.th.mobile.tracking.dao.booking_detail.BookHistoryDao;
import kerry.express.th.mobile.tracking.dao.booking_detail.callback.BookHistoryCallbackDao;
import kerry.express.th.mobile.tracking.dao.booking_request.BookingRequestDao;
import kerry.express.th.mobile.tracking.dao.booking_update.BookingUpdateDao;
import kerry.express.th.mobile.tracking.dao.booking_update.callback.BookingUpdateCallbackDao;
import kerry.express.th.mobile.tracking.dao.favorite_delete.FavoriteDeleteDao;
import kerry.express.th.mobile.tracking.dao.favorite_delete.callback.FavoriteDeleteCallbackDao;
import kerry.express.th.mobile.tracking.dao.favorite_get.FavoriteGetDao;
import kerry.express.th.mobile.tracking.dao.favorite_get.callback.FavoriteGetCallbackDao;
import kerry.express.th.mobile.tracking.dao.favorite_save.FavoriteSaveDao;
import kerry.express.th.mobile.tracking.dao.gcm.GCMStatusDao;
import kerry.express.th.mobile.tracking.dao.gcm.callback.GCMStatusCallbackDao;
import kerry.express.th.mobile.tracking.dao.history.HistoryDao;
import kerry.express.th.mobile.tracking.dao.history.booking.BookingCallbackDao;
import kerry.express.th.mobile.tracking.dao.history.tracking.HistoryTrackingCallbackDao;
import kerry.express.th.mobile.tracking.dao.history_delete.HistoryDeleteDao;
import kerry.express.th.mobile.tracking.dao.history_delete.callback.HistoryDeleteCallbackDao;
import kerry.express.th.mobile.tracking.dao.login.LoginDao;
import kerry.express.th.mobile.tracking.dao.master_location.MasterLocationDao;
import kerry.express.th.mobile.tracking.dao.master_location.bts.BTSCallbackDao;
import kerry.express.th.mobile.tracking.dao.master_location.key_in.KeyInCallbackDao;
import kerry.express.th.mobile.tracking.dao.master_location.search.SearchLocationDao;
import kerry.express.th.mobile.tracking.dao.master_location.search.callback.SearchLocationCallbackDao;
import kerry.express.th.mobile.tracking.dao.member.MemberInfoDao;
import kerry.express.th.mobile.tracking.dao.member.callback.MemberCallbackDao;
import kerry.express.th.mobile.tracking.dao.member_update.UpdateMemberDao;
import kerry.express.th.mobile.tracking.dao.member_update.callback.UpdateCallbackDao;
import kerry.express.th.mobile.tracking.dao.nearest_location.NearestLocationDao;
import kerry.express.th.mobile.tracking.dao.nearest_location.callback.NearestLocationCallbackDao;
import kerry.express.th.mobile.tracking.dao.notification.NotificationDao;
import kerry.express.th.mobile.tracking.dao.notification.callback.NotificationCallbackDao;
import kerry.express.th.mobile.tracking.dao.price.PriceDao;
import kerry.express.th.mobile.tracking.dao.price.callback.PriceCallbackDao;
import kerry.express.th.mobile.tracking.dao.promotion.PromotionDao;
import kerry.express.th.mobile.tracking.dao.promotion.callback.PromotionCallbackDao;
import kerry.express.th.mobile.tracking.dao.register.InfoDao;
import kerry.express.th.mobile.tracking.dao.sameday.CheckSameDayDao;
import kerry.express.th.mobile.tracking.dao.sameday.callback.CheckSameDayCallbackDao;
import kerry.express.th.mobile.tracking.dao.tracking.InfoTrackingDao;
import kerry.express.th.mobile.tracking.dao.tracking.callback.TrackingCallbackDao;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * Returns raw JSON, unlike the address calls below, which take the same MasterLocationDao body
     * type but get a typed KeyInCallbackDao.
     */
    @POST("keapp/get_province")
    Call<JsonObject> loadProvince(
            @Body MasterLocationDao masterLocationDao);

    /**
     * This method and the next two post the same body type to the same path and expect the same
     * reply type. The server can tell them apart only by which fields the MasterLocationDao
     * carries.
     */
    @POST("keapp/get_address")
    Call<KeyInCallbackDao> loadAddressWithPId(
            @Body MasterLocationDao masterLocationDao);

    @POST("keapp/get_address")
    Call<KeyInCallbackDao> loadAddressWithPIdAId(
            @Body MasterLocationDao masterLocationDao);

    @POST("keapp/get_address")
    Call<KeyInCallbackDao> loadAddressWithPIdAId2(
            @Body MasterLocationDao masterLocationDao);

    @POST("keapp200/check_sameday")
    Call<CheckSameDayCallbackDao> loadSameDay(
            @Body CheckSameDayDao checkSameDayDao);

    /**
     * Posts the same MasterLocationDao type as the address calls, but to a keapp200 path with its
     * own reply type, BTSCallbackDao.
     */
    @POST("keapp200/get_master_location")
    Call<BTSCallbackDao> loadBTSStation(
            @Body MasterLocationDao masterLocationDao);

    // Booking #####################################################################################

    @POST("keapp200/book_now")
    Call<JsonObject> saveBooking(
            @Body BookingRequestDao bookingRequestDao);

    /**
     * This method and loadTrackingHistory take the same HistoryDao type but post to different
     * paths. One request object can feed both lists, and the replies map into different DAO types.
     */
    @POST("keapp200/get_booking_history")
    Call<BookingCallbackDao> loadBookingHistory(
            @Body HistoryDao historyDao);

    @POST("keapp200/get_shipment_history")
    Call<HistoryTrackingCallbackDao> loadTrackingHistory(
            @Body HistoryDao historyDao);

    // Member Function #############################################################################

    @POST("keapp200/member_register")
    Call<JsonObject> loadRegister(
            @Body InfoDao infoDao);

    /**
     * Login, like register and the booking save, returns raw JsonObject, so the caller must read
     * the result fields by hand.
     */
    @POST("keapp200/member_login")
    Call<JsonObject> loadLogin(
            @Body LoginDao loginDao);

    /**
     * Takes a hand-built JsonObject body, so nothing at compile time checks the field names that
     * are sent.
     */
    @POST("keapp200/member_forget_password")
    Call<JsonObject> loadForgetPassword(
            @Body JsonObject jsonObject);

    @POST("keapp200/shipment_tracking")
    Call<TrackingCallbackDao> loadTracking(
            @Body InfoTrackingDao infoTrackingDao);

    @POST("keapp200/get_member_info")
    Call<MemberCallbackDao> loadMemberInfo(
            @Body MemberInfoDao memberInfoDao);

    @POST("keapp200/update_member_info")
    Call<UpdateCallbackDao> updateMemberInfo(
            @Body UpdateMemberDao updateMemberDao);

    /**
     * Sits under keapp300, while the summary booking history list uses keapp200; the detail reply
     * maps into BookHistoryCallbackDao.
     */
    @POST("keapp300/get_booking_history_detail")
    Call<BookHistoryCallbackDao> loadBookingDetail(
            @Body BookHistoryDao bookHistoryDao);

    /**
     * Posts a hand-built JsonObject and reads a JsonObject back, so the caller sets the shape of
     * both the request and the reply.
     */
    @POST("keapp200/check_location_available")
    Call<JsonObject> loadLocationAvailable(
            @Body JsonObject jsonObject);

    @POST("keapp200/get_price_list")
    Call<PriceCallbackDao> loadPrice(
            @Body PriceDao priceDao);

    @POST("keapp200/get_promotion")
    Call<PromotionCallbackDao> loadPromotion(
            @Body PromotionDao promotionDao);

    @POST("keapp300/get_nearest_location")
    Call<NearestLocationCallbackDao> loadNearestShop(
            @Body NearestLocationDao nearestLocationDao);

    /**
     * This delete call, and the ones for favorites and tracking, each return their own callback
     * DAO rather than raw JSON.
     */
    @POST("keapp300/delete_booking")
    Call<BookingDeleteCallbackDao> deleteBooking(
            @Body BookingDeleteDao bookingDeleteDao);

    @POST("keapp300/get_favorite_list")
    Call<FavoriteGetCallbackDao> loadFavorite(
            @Body FavoriteGetDao favoriteGetDao);

    @POST("keapp300/delete_favorite")
    Call<FavoriteDeleteCallbackDao> deleteFavorite(
            @Body FavoriteDeleteDao favoriteDeleteDao);

    /**
     * Searches addresses with SearchLocationDao, apart from the keapp get_address calls, which
     * post MasterLocationDao.
     */
    @POST("keapp300/get_address_list")
    Call<SearchLocationCallbackDao> searchLocation(
            @Body SearchLocationDao searchLocationDao);

    /**
     * The only endpoint under keapp400.
     */
    @POST("keapp400/get_notice_image")
    Call<AdsPicCallbackDao> loadAds(
            @Body AdsInfoDao adsInfoDao);

    @POST("keapp300/delete_tracking")
    Call<HistoryDeleteCallbackDao> deleteTracking(
            @Body HistoryDeleteDao historyDeleteDao);

    /**
     * Posts a GCMStatusDao to switch notifications; getNotification below reads them with a
     * separate request type.
     */
    @POST("keapp300/turn_notification")
    Call<GCMStatusCallbackDao> saveStatusGCM(
            @Body GCMStatusDao gcmStatusDao);

    @POST("keapp300/get_notification")
    Call<NotificationCallbackDao> getNotification(
            @Body NotificationDao notificationDao);

    @POST("keapp300/update_booking_detail")
    Call<BookingUpdateCallbackDao> updateBookingDetail(
            @Body BookingUpdateDao bookingUpdateDao);

    /**
     * Unlike the other favorite calls, saving returns raw JsonObject, so the caller parses the
     * result.
     */
    @POST("keapp300/save_favorite")
    Call<JsonObject> saveBookingToFavorite(
            @Body FavoriteSaveDao favoriteSaveDao);
}
