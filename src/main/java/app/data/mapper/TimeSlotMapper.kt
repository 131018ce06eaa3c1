/*
 * Converts time-slot types between the domain and remote layers: a request model becomes the
 * remote request, and a remote response wrapped in BaseResponse becomes a domain response through
 * withValue.
 */
package app.data.mapper

import app.network.ResourceStateCopier.withValue
import co.th.common.base_response.BaseResponse
import co.th.data.models.remote.pickup_request.service_avaliable.GetTimeSlotRequest
import co.th.data.models.remote.pickup_request.service_avaliable.GetTimeSlotResponse
import co.th.domain.entities.pickup_request.service_avaliable.GetTimeSlotRequestModel
import co.th.domain.entities.pickup_request.service_avaliable.GetTimeSlotResponseModel

/**
 * Arguments are positional, so their order must match the parameter order of the
 * GetTimeSlotRequest constructor.
 */
fun GetTimeSlotRequestModel.toRequest(): GetTimeSlotRequest = GetTimeSlotRequest(
    latitude,
    longitude,
    pickupService,
    senderPostalCode,
)

/**
 * Null data gives a model whose lists are null, not empty; this response is passed to
 * withValue with the mapped model.
 */
fun BaseResponse<GetTimeSlotResponse>.toResponseModel(): BaseResponse<GetTimeSlotResponseModel> {
    // Null entries in either list are mapped, not dropped, so a list of three items with one null
    // gives three model items, the null one having all fields null; timeOfDay is always built,
    // holding null en and th when the source has none.
    return withValue(
        GetTimeSlotResponseModel(
            listDate = data?.listDate?.map { item ->
                GetTimeSlotResponseModel.Date(
                    date = item?.date,
                    isActive = item?.isActive
                )
            },
            listTime = data?.listTime?.map { item ->
                GetTimeSlotResponseModel.Time(
                    listOfTime = item?.listOfTime?.map { time ->
                        GetTimeSlotResponseModel.Time.OfTime(
                            dateOfDay = time?.dateOfDay,
                            isActive = time?.isActive,
                            time = time?.time,
                            timeEnd = time?.timeEnd,
                            timeStart = time?.timeStart
                        )
                    },
                    timeOfDay = GetTimeSlotResponseModel.Time.TimeOfDay(
                        en = item?.timeOfDay?.en,
                        th = item?.timeOfDay?.th
                    )
                )
            },
        ),
        this
    )
}
