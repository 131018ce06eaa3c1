/*
 * Turns a time-slot response into a list of dates, each with its time slots, and marks one date
 * and one slot as selected. buildTimeSlots restores a previous selection when it is still
 * available, and otherwise picks the first active slot. The selected flags are set in place on the
 * returned items. selectTimePeriod reads those flags back from the lists it gets and posts either
 * the chosen period or a no-slot signal.
 */
package app.timeslot.presentation

import android.content.Context
import androidx.lifecycle.LiveData
import app.presentation.BaseViewModel
import extensions.isTrue
import app.utils.DateUtils
import livedata.MutableLiveData2
import co.th.domain.entities.booking_creation.BookingCreationTimePeriodModel
import co.th.domain.entities.pickup_request.service_avaliable.GetTimeSlotResponseModel
import timeslot.TimeSlotDateItem

class TimeSlotViewModel : BaseViewModel() {
    private val _selectTimePeriod: MutableLiveData2<BookingCreationTimePeriodModel> = MutableLiveData2()
    val selectTimePeriod: LiveData<BookingCreationTimePeriodModel> = _selectTimePeriod

    private val _noSlotAvailable: MutableLiveData2<Boolean> = MutableLiveData2()
    val noSlotAvailable: LiveData<Boolean> = _noSlotAvailable


    fun buildTimeSlots(
        getTimeSlotResponseModel: GetTimeSlotResponseModel,
        previousSelection: BookingCreationTimePeriodModel?,
        context: Context?
    ): List<TimeSlotDateItem> {
        val allSlots = mutableListOf<TimeSlotDateItem>()

        // Each date collects the slots from every time group whose dateOfDay equals that date,
        // skipping null entries and null lists; a response with no dates gives an empty list.
        getTimeSlotResponseModel.listDate?.filterNotNull()?.forEach { dateItem ->
            val slots = mutableListOf<TimeSlotDateItem.TimeSlotItem>()
            getTimeSlotResponseModel.listTime?.filterNotNull()?.forEach { time ->
                time.listOfTime?.filterNotNull()?.filter { it.dateOfDay == dateItem.date }?.forEach { timeSlotItem ->
                    slots.add(
                        TimeSlotDateItem.TimeSlotItem(
                            time = timeSlotItem.time,
                            timeStart = timeSlotItem.timeStart,
                            timeEnd = timeSlotItem.timeEnd,
                            isActive = timeSlotItem.isActive,
                            isSelected = false,
                            dateOfDay = timeSlotItem.dateOfDay
                        )
                    )
                }
            }

            // A date is available when at least one of its slots is active; a date with no
            // matching slots is still added, but as unavailable.
            allSlots.add(
                TimeSlotDateItem(
                    dayText = DateUtils.formatRelativeDay(dateItem.date.orEmpty(), context),
                    unitText = DateUtils.formatDayMonth(dateItem.date.orEmpty()),
                    date = dateItem.date,
                    isSelected = false,
                    isAvailable = slots.any { it.isActive == true },
                    timeSlots = slots
                )
            )
        }

        if (previousSelection != null) {
            // Previous date D and time T are restored only if D is available and its slot T is
            // active; otherwise control falls through to the default choice.
            val dateSel = allSlots.find { it.date == previousSelection.date && it.isAvailable == true }
            if (dateSel != null) {
                val timeSel =
                    dateSel.timeSlots.find { it.time == previousSelection.time && it.isActive == true }
                if (timeSel != null) {
                    dateSel.isSelected = true
                    timeSel.isSelected = true
                    return allSlots
                }
            }
        }

        // The default is the first date with an active slot and that date's first active slot; if
        // there is none, nothing is selected.
        val firstAvailableDate = allSlots.find { d -> d.timeSlots.any { it.isActive == true } }
        firstAvailableDate?.let { dateItem ->
            dateItem.isSelected = true
            val firstActiveTime = dateItem.timeSlots.find { it.isActive == true }
            firstActiveTime?.isSelected = true
        }

        return allSlots
    }

    fun selectTimePeriod(
        data: List<TimeSlotDateItem>,
        data2: List<TimeSlotDateItem.TimeSlotItem>
    ) {

        val isSelected = data2.find { it.isSelected }

        // True only when some slot in data2 is selected.
        if (isSelected?.isSelected.isTrue()) {

            val date = data.find { it.isSelected == true }?.date

            _selectTimePeriod.postValue(
                BookingCreationTimePeriodModel(
                    date = date ?: "",
                    time = isSelected?.time ?: "",
                    timeStart = isSelected?.timeStart ?: "",
                    timeEnd = isSelected?.timeEnd ?: "",

                )
            )

        } else {
            // Reached when no slot in data2 is selected.
            _noSlotAvailable.postValue(true)
        }
    }
}
