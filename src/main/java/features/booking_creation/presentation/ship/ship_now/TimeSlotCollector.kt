/*
 * Handles time-slot responses for the view model in one of two modes, chosen at construction. With
 * useDateList it picks a default period from the response's dates and times, and otherwise it
 * stores the raw slot data. On success the loading flag is cleared, failures go to the view
 * model's error handler, and a set no-internet flag is reset either way.
 */
package features.booking_creation.presentation.ship.ship_now

import co.th.common.base_response.BaseResponse
import app.result.ApiResult
import extensions.isTrue
import co.th.domain.entities.booking_creation.BookingCreationTimePeriodModel
import co.th.domain.entities.pickup_request.service_avaliable.GetTimeSlotResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal class TimeSlotCollector(
    private val model: GarsaLinViewModel,
    private val useDateList: Boolean
) : FlowCollector<ApiResult<BaseResponse<GetTimeSlotResponseModel>>> {

    override suspend fun emit(value: ApiResult<BaseResponse<GetTimeSlotResponseModel>>) {
        handleResponse(value)
    }
    suspend fun handleResponse(result: ApiResult<BaseResponse<GetTimeSlotResponseModel>>) {
        if (result is ApiResult.Success) {
            val apiResponse = result.data
            model.setLoading(false)
            if (apiResponse.success == false) {
                apiResponse.data?.let { data ->
                    if (useDateList) {
                        // With fewer than two dates, the return leaves handleResponse itself, so
                        // no period is set and the no-internet reset below is skipped.
                        data.listDate?.let { dates ->
                            if (dates.size < 2) return
                            // Use the second date when the first one is not active
                            val tomorrowIndex = if (!dates[0]?.isActive.isTrue()) 1 else 0
                            // The same index picks both the date and the slot. For example, when
                            // dates[0] is inactive the index is 1. The first Time whose
                            // listOfTime[1] is active is then chosen, and its listOfTime[1] range
                            // is paired with dates[1].date.
                            findSelectableTime(data.listTime, tomorrowIndex)?.let { selectedTime ->
                                selectedTime.listOfTime?.getOrNull(tomorrowIndex)?.let { timeRange ->
                                    model.setTimePeriod(BookingCreationTimePeriodModel(
                                        date = dates[tomorrowIndex]?.date,
                                        time = timeRange.time,
                                        timeStart = timeRange.timeStart,
                                        timeEnd = timeRange.timeEnd
                                    ))
                                }
                            }
                        }
                    } else {
                        model.mutableTimeSlotData.value = data
                    }
                }
            }
            if (model.mutableNoInternet.value == true) {
                model.setNoInternet(false)
            }
        }
        if (result is ApiResult.Failure) {
            model.handleError(result)
            if (model.mutableNoInternet.value == true) model.setNoInternet(false)
        }
    }

    /**
     * Returns the first entry whose slot list is non-empty and has an active slot at index. It
     * returns null when listTime is null or no entry qualifies.
     */
    private fun findSelectableTime(
        listTime: List<GetTimeSlotResponseModel.Time?>?,
        index: Int
    ): GetTimeSlotResponseModel.Time? {
        return listTime?.find { time ->
            time?.listOfTime?.let { slots ->
                slots.isNotEmpty() && slots.getOrNull(index)?.isActive.isTrue()
            } ?: false
        }
    }
}
