package app.notification.mapper

import co.th.common.base_response.ApiResponse2
import app.network.withValue
import app.notification.model.NotificationDetailResponse as NotificationDetail
import app.util.toDouble
import app.util.toInt
import co.th.domain.entities.notifications.NotificationDetailResponseModel

internal fun ApiResponse2<NotificationDetail?>.toNotificationDetail(): ApiResponse2<NotificationDetailResponseModel> {
    val detail = this.data
    val booking = detail?.booking
    val tracking = detail?.tracking
    val friend = detail?.friend

    val bookingPayment = NotificationDetailResponseModel.Booking.Payment(
        paymentMethod = booking?.payment?.payee?:"",
        payee = booking?.payment?.type.toMessage()
    )

    // Each price part is converted separately, so a missing total does not affect discount or
    // subtotal.
    val bookingPrice = NotificationDetailResponseModel.Price(
        discount = booking?.price?.discount.toDouble(),
        subtotal = booking?.price?.subTotal.toDouble(),
        total = booking?.price?.total.toDouble()
    )

    // A missing booking still produces a Booking with empty values rather than a null booking.
    val bookingModel = NotificationDetailResponseModel.Booking(
        bookingCode = booking?.id?:"",
        bookingAmount = booking?.parcelQty.toInt(),
        bookingPayment = bookingPayment,
        bookingPrice = bookingPrice,
        bookingSender = booking?.sender?:"",
        bookingStatus = booking?.status?:"" ,
        bookingTime = booking?.updatedTime?:""
    )

    val trackingPrice = NotificationDetailResponseModel.Price(
        discount = tracking?.price?.discount.toDouble(),
        subtotal = tracking?.price?.subTotal.toDouble(),
        total = tracking?.price?.total.toDouble()
    )

    // countUpdate is taken from the tracking id.
    val trackingModel = NotificationDetailResponseModel.Tracking(
        countUpdate = tracking?.id.toInt(),
        trackingPrice = trackingPrice,
        trackingStatus = tracking?.status?:"",
        trackingCode = tracking?.trackingNo?:"",
        updateTime = tracking?.lastUpdated?:""
    )

    val friendMessage = NotificationDetailResponseModel.Message(
        code = friend?.message?.code?:"",
        text = friend?.message?.text?:""
    )
    val friendModel = NotificationDetailResponseModel.Friend(
        friendFirstname = friend?.firstName?:"",
        friendLastname = friend?.lastName?:"",
        friendMessage = friendMessage,
        friendProfile = friend?.avatar?:"",
        friendRate = friend?.rating.toDouble(),
        friendRateCount = friend?.count.toInt()
    )

    // isRead is true only when the source flag is exactly true; null counts as unread.
    val model = NotificationDetailResponseModel(
        booking = bookingModel,
        createdTime = detail?.createdTime?:"",
        icon = detail?.icon?:"",
        id = detail?.id.toInt(),
        isRead = detail?.isRead == true,
        message = detail?.message.toMessage(),
        notiCode = detail?.refCode?:"",
        notiSource = detail?.source?:"",
        subTitle = detail?.subTitle.toMessage(),
        title = detail?.title.toMessage(),
        tracking = trackingModel,
        type = detail?.type?:"",
        friend = friendModel
    )

    // Wraps the model with the other values of this response.
    return withValue(model, this)
}

/**
 * A null message maps to a Message with empty code and text, never to null.
 */
internal fun NotificationDetail.NotificationMessage?.toMessage(): NotificationDetailResponseModel.Message {
    val text = this?.text ?: ""
    val code = this?.code ?: ""
    return NotificationDetailResponseModel.Message(
        code = code,
        text = text
    )
}
