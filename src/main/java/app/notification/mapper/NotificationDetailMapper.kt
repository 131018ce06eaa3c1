/*
 * Converts a notification-detail network response, whose data may be null, into the domain model
 * and fills every missing field with a default. Booking, tracking and friend sections are each
 * built from the same detail and then assembled into one model. Missing strings become empty,
 * numbers go through the NumberUtils helpers, and Message fields go through toMessage. The built
 * model and this response are both passed to withValue, and its result is returned.
 */
package app.notification.mapper

import co.th.common.base_response.ApiResponse2
import app.network.ResourceMetaCopier.withValue
import app.notification.model.NotificationDetailResponse
import app.util.NumberUtils
import co.th.domain.entities.notifications.NotificationDetailResponseModel

internal fun ApiResponse2<NotificationDetailResponse?>.toNotificationDetail(): ApiResponse2<NotificationDetailResponseModel> {
    // When data is null, all sections below are still built, filled with empty strings, the
    // NumberUtils defaults and empty messages, so the model is never left out.
    val detail = this.data
    val booking = detail?.booking
    val tracking = detail?.tracking
    val friend = detail?.friend

    val bookingPayment = NotificationDetailResponseModel.Booking.Payment(
        payee = booking?.payment?.payee?:"",
        type = booking?.payment?.type.toMessage()
    )

    // Booking and tracking each get their own Price, built the same way from their own nullable
    // price fields.
    val bookingPrice = NotificationDetailResponseModel.Price(
        discount = NumberUtils.doubleOrZero(booking?.price?.discount),
        subTotal = NumberUtils.doubleOrZero(booking?.price?.subTotal),
        total = NumberUtils.doubleOrZero(booking?.price?.total)
    )

    val bookingModel = NotificationDetailResponseModel.Booking(
        id = booking?.id?:"",
        parcelQty = NumberUtils.integerOrZero(booking?.parcelQty),
        payment = bookingPayment,
        price = bookingPrice,
        sender = booking?.sender?:"",
        status = booking?.status?:"" ,
        updatedTime = booking?.updatedTime?:""
    )

    val trackingPrice = NotificationDetailResponseModel.Price(
        discount = NumberUtils.doubleOrZero(tracking?.price?.discount),
        subTotal = NumberUtils.doubleOrZero(tracking?.price?.subTotal),
        total = NumberUtils.doubleOrZero(tracking?.price?.total)
    )

    val trackingModel = NotificationDetailResponseModel.Tracking(
        parcelQty = NumberUtils.integerOrZero(tracking?.parcelQty),
        price = trackingPrice,
        sender = tracking?.sender?:"",
        status = tracking?.status?:"",
        updatedTime = tracking?.updatedTime?:""
    )

    // The friend's name is a Message, so it goes through toMessage rather than an empty-string
    // default like the other text fields.
    val friendModel = NotificationDetailResponseModel.Friend(
        id = friend?.id?:"",
        mobile = friend?.mobile?:"",
        name = friend?.name.toMessage(),
        avatar = friend?.avatar?:"",
        rating = NumberUtils.doubleOrZero(friend?.rating),
        ratingCount = NumberUtils.integerOrZero(friend?.ratingCount)
    )

    // isRead compares with true, so a null detail or a null isRead both give false.
    val model = NotificationDetailResponseModel(
        booking = bookingModel,
        createdTime = detail?.createdTime?:"",
        icon = detail?.icon?:"",
        id = NumberUtils.integerOrZero(detail?.id),
        isRead = detail?.isRead == true,
        message = detail?.message.toMessage(),
        refCode = detail?.refCode?:"",
        source = detail?.source?:"",
        subTitle = detail?.subTitle.toMessage(),
        title = detail?.title.toMessage(),
        tracking = trackingModel,
        type = detail?.type?:"",
        friend = friendModel
    )

    return withValue(model, this)
}

/**
 * A null message maps to a Message with empty English and Thai texts, never to null.
 */
internal fun NotificationDetailResponse.Message?.toMessage(): NotificationDetailResponseModel.Message {
    // A non-null Message with only en or only th null gets an empty string for just that field.
    return NotificationDetailResponseModel.Message(
        en = this?.en ?: "",
        th = this?.th ?: ""
    )
}
