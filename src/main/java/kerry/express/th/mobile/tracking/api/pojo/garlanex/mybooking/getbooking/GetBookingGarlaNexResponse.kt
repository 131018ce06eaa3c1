package kerry.express.th.mobile.tracking.api.pojo.garlanex.mybooking.getbooking

import kerry.express.th.mobile.tracking.api.pojo.garlanex.draft.GetDraftResponse

/**
 * to map a booking result to a draft result
 **/
fun GetBookingGarlaNexResponse.Result.mapToDraft() =
        GetDraftResponse(
                billingId,
                billingAddress,
                billingBranchCode,
                billingEmail,
                billingName,
                billingPhoneNo,
                billingTaxId,
                billingTaxType,
                billingZipcode,
                bookingDetail,
                if (bookingType == "APPOINT") 5 else 4,
                bookingType,
                createdDate,
                deliveryFee,
                estimatePickupDate,
                estimatePickupDateDetail,
                latitude,
                longitude,
                pickupService,
                senderId,
                senderIdType,
                senderAddress,
                senderDistrict,
                senderEmail,
                senderFullAddress,
                senderName,
                senderPhoneNo,
                senderProvince,
                senderSubDistrict,
                senderZipcode,
                totalDue,
                totalPackageAmount)
