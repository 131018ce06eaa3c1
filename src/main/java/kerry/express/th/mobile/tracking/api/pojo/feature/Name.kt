/*
 * Moshi-mapped pair of nullable texts under the keys th and en.
 */
package kerry.express.th.mobile.tracking.api.pojo.feature

import com.squareup.moshi.Json

data class Name(

	@Json(name = "th")
	val th: String? = null,

	@Json(name = "en")
	val en: String? = null
)
