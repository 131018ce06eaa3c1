package kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking

import android.os.Parcelable
import com.squareup.moshi.Json as JsonKey
import kotlinx.parcelize.Parcelize

data class NewTrackingResponse(@JsonKey(name = "icon") var icon: Icon? = null,
                               @JsonKey(name = "shipment") var shipment: Shipment? = null,
                               @JsonKey(name = "shipment_status") var shipmentStatus: List<ShipmentStatus>? = null,
                               @JsonKey(name = "sta") var sta: Sta? = null,
                               var isCallStatus: Boolean = false,
                               @JsonKey(name = "dcInfoModel") var dcInfoModel: DcInfoModel? = null) {

    /**
     * currentIdx and display are both optional, so nothing here ties currentIdx to a valid
     * position in display; check the bounds before indexing.
     */
    data class Icon(@JsonKey(name = "current_idx") var currentIdx: Int? = null,
                    @JsonKey(name = "display") var display: List<Display>? = null) {
        data class Display(@JsonKey(name = "code") var code: String? = null,
                           @JsonKey(name = "desc") var desc: String? = null)
    }

    /**
     * DriverInfo is the only Parcelable type here, so it alone can go into a Bundle or Intent
     * extra; the enclosing Shipment cannot be passed that way as a whole.
     */
    @Parcelize
    data class DriverInfo(
            var dc: String?,
            var driverCardID: String?,
            var route: String?,
            var statusDateTime: String?,
            var vehicleType: String?
    ) : Parcelable

    data class Shipment(var lastStatusTimestamp: Long? = null,
            var groupDateTracking: String? = "",
            var groupDateTrackingSize: Int? = 0,
            @JsonKey(name = "cnee") var cnee: String? = null,
            @JsonKey(name = "cnee_nomask") var cneeNoMask: String? = null,
            @JsonKey(name = "con") var con: String? = null,
            @JsonKey(name = "con_type") var conType: String? = null,
            @JsonKey(name = "dest_postcode") var destPostcode: String? = null,
            @JsonKey(name = "dest_province") var destProvince: String? = null,
            @JsonKey(name = "edt") var edt: String? = null,
            @JsonKey(name = "epod_photo") val epodPhoto: List<String>? = null,
            @JsonKey(name = "img") var img: String? = null,
            @JsonKey(name = "org_province") var orgProvince: String? = null,
            @JsonKey(name = "r_mobile") var rMobile: String? = null,
            @JsonKey(name = "r_name") var rName: String? = null,
            @JsonKey(name = "r_name_nomask") var rNameNoMask: String? = null,
            @JsonKey(name = "ref_no") var refNo: String? = null,
            @JsonKey(name = "s_mobile") var sMobile: String? = null,
            @JsonKey(name = "sender") var sender: String? = null,
            @JsonKey(name = "sender_nomask") var senderNoMask: String? = null,
            @JsonKey(name = "sig") var sig: String? = null,
            var senderName: String? = null,
            var recipientName: String? = null,
            var driverInfo: DriverInfo? = null,
            var hasPoint: Boolean? = null,
            var isRated: Boolean? = null,
            var driverProfile: DriverProfile? = null,
            var recipientMobile: String? = ""
    )

    /**
     * Both fields are nullable and have no defaults, so every construction must pass both values,
     * null included.
     */
    data class DriverProfile(var driverName: String?,
                             var driverMobileNo: String?)

    data class ShipmentStatus(@JsonKey(name = "call_number") var callNumber: String? = null,
                              @JsonKey(name = "epod_photos") val epodPhotos: List<String>? = null,
                              @JsonKey(name = "indx") var indx: Int? = null,
                              @JsonKey(name = "loc") var loc: String? = null,
                              @JsonKey(name = "s_action") var sAction: String? = null,
                              @JsonKey(name = "s_code") var sCode: String? = null,
                              @JsonKey(name = "s_date") var sDate: String? = null,
                              @JsonKey(name = "s_datetime") var sDatetime: String? = null,
                              @JsonKey(name = "s_desc") var sDesc: String? = null,
                              @JsonKey(name = "s_group") var sGroup: String? = null,
                              @JsonKey(name = "s_time") var sTime: String? = null,
                              @JsonKey(name = "talk_time") var talkTime: String? = null,
                              @JsonKey(name = "wating_time") var watingTime: String? = null,
                              var listInTransit: MutableList<ShipmentInTransit> = ArrayList()) {

        // Uses the same keys as ShipmentStatus minus call_number, epod_photos, talk_time and
        // wating_time, so one entry can be copied field by field from a ShipmentStatus.
        data class ShipmentInTransit(@JsonKey(name = "indx") var indx: Int? = null,
                                     @JsonKey(name = "loc") var loc: String? = null,
                                     @JsonKey(name = "s_action") var sAction: String? = null,
                                     @JsonKey(name = "s_code") var sCode: String? = null,
                                     @JsonKey(name = "s_date") var sDate: String? = null,
                                     @JsonKey(name = "s_datetime") var sDatetime: String? = null,
                                     @JsonKey(name = "s_desc") var sDesc: String? = null,
                                     @JsonKey(name = "s_group") var sGroup: String? = null,
                                     @JsonKey(name = "s_time") var sTime: String? = null)
    }

    data class Sta(@JsonKey(name = "code") var code: String? = null,
                   @JsonKey(name = "desc") var desc: String? = null)

    /**
     * The field names match the response keys exactly, spelling included, so renaming a key string
     * stops that value from being read.
     */
    @Parcelize
    data class DcInfoModel(
            @JsonKey(name = "inquirtyType") var inquirtyType: String? = null,
            @JsonKey(name = "pickupDeptCode") var pickupDeptCode: String? = null,
            @JsonKey(name = "pickupDeptHeadCode") var pickupDeptHeadCode: String? = null,
            @JsonKey(name = "pickupDeptHeadName") var pickupDeptHeadName: String? = null,
            @JsonKey(name = "pickupDeptHeadPhone") var pickupDeptHeadPhone: String? = null,
            @JsonKey(name = "pickupEmpCode") var pickupEmpCode: String? = null,
            @JsonKey(name = "pickupEmpName") var pickupEmpName: String? = null,
            @JsonKey(name = "pickupEmpPhone") var pickupEmpPhone: String? = null,
            @JsonKey(name = "driverID") var driverID: String? = null,
            @JsonKey(name = "lastStatus") var lastStatus: String? = null,
            @JsonKey(name = "inquiryNo") var inquiryNo: String? = null
    ) : Parcelable

}
