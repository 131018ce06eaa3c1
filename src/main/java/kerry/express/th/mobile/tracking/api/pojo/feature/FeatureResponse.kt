/*
 * Moshi-mapped JSON for one feature entry; every field is nullable and defaults to null, so
 * missing keys still decode.
 */
package kerry.express.th.mobile.tracking.api.pojo.feature

import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.scllocation.Name
import com.squareup.moshi.Json

data class FeatureResponse(

	@Json(name = "imageUrl")
	val imageUrl: String? = null,

	@Json(name = "isEnabled")
	val isEnabled: Boolean? = null,

	@Json(name = "name")
	val name: Name? = null,

	@Json(name = "id")
	val id: Int? = null
)
