/*
 * Converts a network-layer cancel-booking-reason resource into its domain counterpart, copying
 * each field. The choices and topics lists are mapped separately. The new model is then wrapped
 * into a Resource by ResourceSourceCopier, with the original resource passed alongside it.
 */
package cancelbooking

import app.network.ResourceSourceCopier
import co.th.common.base_response.Resource
import co.th.data.models.remote.my_booking.cancel.GetCancelBookingReasonResponse
import co.th.domain.entities.my_booking.cancel.GetCancelBookingReasonResponseModel

/**
 * A null data, or a null choices or topics list, leaves the matching model field null rather than
 * empty. An empty source list gives an empty mapped list.
 */
internal fun Resource<GetCancelBookingReasonResponse>.toModel(): Resource<GetCancelBookingReasonResponseModel> {

    val choices = data?.choices?.let { c ->
        c.map { choice ->
            GetCancelBookingReasonResponseModel.Choice(
                groupName = choice.groupName,
                id = choice.id,
                isRequiedExplain = choice.isRequiedExplain,
                title = choice.title
            )
        } as ArrayList<GetCancelBookingReasonResponseModel.Choice>
    }

    // Topics are mapped field by field like choices, except that a topic carries no
    // isRequiedExplain flag.
    val topics = data?.let { data ->
        data.topics?.let { t ->
            t.map { t ->
                GetCancelBookingReasonResponseModel.Topic(
                    groupName = t.groupName,
                    id = t.id,
                    title = t.title
                )
            } as ArrayList<GetCancelBookingReasonResponseModel.Topic>
        }
    }
    // The model is always built, even when both lists are null. The receiver is passed as the
    // second argument, next to the new value.
    return ResourceSourceCopier.withValue(
        GetCancelBookingReasonResponseModel(
            choices = choices,
            topics = topics
        ),
        this
    )
}
