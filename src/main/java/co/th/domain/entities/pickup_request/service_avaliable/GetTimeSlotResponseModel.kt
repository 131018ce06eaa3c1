/*
 * Carries pickup dates and time slots as immutable values, with every field and list element
 * nullable, so readers must null-check each level.
 */
package co.th.domain.entities.pickup_request.service_avaliable

data class GetTimeSlotResponseModel(
	val listDate: List<Date?>?,
	val listTime: List<Time?>?
){
	data class Date(
		val date: String?,
		val isActive: Boolean?
	)

	data class Time(
		val listOfTime: List<OfTime?>?,
		val timeOfDay: TimeOfDay?
	){
		data class OfTime(
			val dateOfDay: String?,
			val isActive: Boolean?,
			val time: String?,
			val timeEnd: String?,
			val timeStart: String?
		)

		data class TimeOfDay(
			val en: String?,
			val th: String?
		)
	}
}
