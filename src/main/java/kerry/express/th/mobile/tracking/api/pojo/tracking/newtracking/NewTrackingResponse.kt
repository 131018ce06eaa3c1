/*
 * Describes a parcel tracking response as a tree of Kotlin data classes, with Moshi @Json
 * annotations naming the JSON key for most properties. The top-level class holds optional icon,
 * shipment, status-list, sta and DC sections, each its own nested class, plus a call-status flag.
 * Every property is a var except the two photo lists, so code holding an instance can fill in or
 * overwrite fields after it is built. Only DriverInfo and DcInfoModel are Parcelable, so only they
 * can be put into an Android Bundle on their own.
 */
package kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

data class NewTrackingResponse(@Json(name = "icon") var icon: Icon? = null,
                               @Json(name = "shipment") var shipment: Shipment? = null,
                               @Json(name = "shipment_status") var shipmentStatus: List<ShipmentStatus>? = null,
                               @Json(name = "sta") var sta: Sta? = null,
                               var isCallStatus: Boolean = false,
                               @Json(name = "dcInfoModel") var dcInfoModel: DcInfoModel? = null) {

    /**
     * Both fields are nullable, so code reading display must handle a null list as well as an
     * empty one.
     */
    data class Icon(@Json(name = "current_idx") var currentIdx: Int? = null,
                    @Json(name = "display") var display: List<Display>? = null) {
        /**
         * Same code and desc shape as Sta, but a separate type.
         */
        data class Display(@Json(name = "code") var code: String? = null,
                           @Json(name = "desc") var desc: String? = null)
    }

    @Parcelize
    data class DriverInfo(
            var dc: String?,
            var driverCardID: String?,
            var route: String?,
            var statusDateTime: String?,
            var vehicleType: String?
    ) : Parcelable

    /**
     * Defaults differ: groupDateTracking and recipientMobile start as the empty string and
     * groupDateTrackingSize as 0, while the rest start as null. A null check on those three will
     * not catch an unset value. driverInfo is Parcelable, but Shipment itself is not.
     */
    data class Shipment(var lastStatusTimestamp: Long? = null,
            var groupDateTracking: String? = "",
            var groupDateTrackingSize: Int? = 0,
            @Json(name = "cnee") var cnee: String? = null,
            @Json(name = "cnee_nomask") var cneeNoMask: String? = null,
            @Json(name = "con") var con: String? = null,
            @Json(name = "con_type") var conType: String? = null,
            @Json(name = "dest_postcode") var destPostcode: String? = null,
            @Json(name = "dest_province") var destProvince: String? = null,
            @Json(name = "edt") var edt: String? = null,
            @Json(name = "epod_photo") val epodPhoto: List<String>? = null,
            @Json(name = "img") var img: String? = null,
            @Json(name = "org_province") var orgProvince: String? = null,
            @Json(name = "r_mobile") var rMobile: String? = null,
            @Json(name = "r_name") var rName: String? = null,
            @Json(name = "r_name_nomask") var rNameNoMask: String? = null,
            @Json(name = "ref_no") var refNo: String? = null,
            @Json(name = "s_mobile") var sMobile: String? = null,
            @Json(name = "sender") var sender: String? = null,
            @Json(name = "sender_nomask") var senderNoMask: String? = null,
            @Json(name = "sig") var sig: String? = null,
            var senderName: String? = null,
            var recipientName: String? = null,
            var driverInfo: DriverInfo? = null,
            var hasPoint: Boolean? = null,
            var isRated: Boolean? = null,
            var driverProfile: DriverProfile? = null,
            var recipientMobile: String? = ""
    )

    /**
     * Neither parameter has a default, so both values, possibly null, must be given.
     */
    data class DriverProfile(var driverName: String?,
                             var driverMobileNo: String?)

    /**
     * listInTransit is the only non-null list here. Its default runs on each construction, so two
     * ShipmentStatus() instances get separate empty lists, and adding to one leaves the other
     * empty.
     */
    data class ShipmentStatus(@Json(name = "call_number") var callNumber: String? = null,
                              @Json(name = "epod_photos") val epodPhotos: List<String>? = null,
                              @Json(name = "indx") var indx: Int? = null,
                              @Json(name = "loc") var loc: String? = null,
                              @Json(name = "s_action") var sAction: String? = null,
                              @Json(name = "s_code") var sCode: String? = null,
                              @Json(name = "s_date") var sDate: String? = null,
                              @Json(name = "s_datetime") var sDatetime: String? = null,
                              @Json(name = "s_desc") var sDesc: String? = null,
                              @Json(name = "s_group") var sGroup: String? = null,
                              @Json(name = "s_time") var sTime: String? = null,
                              @Json(name = "talk_time") var talkTime: String? = null,
                              @Json(name = "wating_time") var watingTime: String? = null,
                              var listInTransit: MutableList<ShipmentInTransit> = ArrayList()) {

        // Holds the same index, loc, action, code, date, time and group keys as ShipmentStatus,
        // without call_number, epod_photos, talk_time and wating_time.
        data class ShipmentInTransit(@Json(name = "indx") var indx: Int? = null,
                                     @Json(name = "loc") var loc: String? = null,
                                     @Json(name = "s_action") var sAction: String? = null,
                                     @Json(name = "s_code") var sCode: String? = null,
                                     @Json(name = "s_date") var sDate: String? = null,
                                     @Json(name = "s_datetime") var sDatetime: String? = null,
                                     @Json(name = "s_desc") var sDesc: String? = null,
                                     @Json(name = "s_group") var sGroup: String? = null,
                                     @Json(name = "s_time") var sTime: String? = null)
    }

    /**
     * Both fields are nullable, so a missing code or desc reads as null.
     */
    data class Sta(@Json(name = "code") var code: String? = null,
                   @Json(name = "desc") var desc: String? = null)

    @Parcelize
    data class DcInfoModel(
            @Json(name = "inquirtyType") var inquirtyType: String? = null,
            @Json(name = "pickupDeptCode") var pickupDeptCode: String? = null,
            @Json(name = "pickupDeptHeadCode") var pickupDeptHeadCode: String? = null,
            @Json(name = "pickupDeptHeadName") var pickupDeptHeadName: String? = null,
            @Json(name = "pickupDeptHeadPhone") var pickupDeptHeadPhone: String? = null,
            @Json(name = "pickupEmpCode") var pickupEmpCode: String? = null,
            @Json(name = "pickupEmpName") var pickupEmpName: String? = null,
            @Json(name = "pickupEmpPhone") var pickupEmpPhone: String? = null,
            @Json(name = "driverID") var driverID: String? = null,
            @Json(name = "lastStatus") var lastStatus: String? = null,
            @Json(name = "inquiryNo") var inquiryNo: String? = null
    ) : Parcelable

}
