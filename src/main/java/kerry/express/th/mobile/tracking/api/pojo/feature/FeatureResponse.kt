package kerry.express.th.mobile.tracking.api.pojo.feature

import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.scllocation.Name
import com.squareup.moshi.Json as JsonKey

/**
 * All fields default to null, so keys absent from the JSON leave them null.
 */
data class FeatureResponse(

	@JsonKey(name = "imageUrl")
	val imageUrl: String? = null,

	@JsonKey(name = "isEnabled")
	val isEnabled: Boolean? = null,

	@JsonKey(name = "name")
	val name: Name? = null,

	@JsonKey(name = "id")
	val id: Int? = null
)
