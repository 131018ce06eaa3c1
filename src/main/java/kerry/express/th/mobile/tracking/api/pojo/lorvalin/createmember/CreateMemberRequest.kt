/*
 * Holds birth date, email, gender, name and surname as mutable nullable strings, each mapped to
 * the JSON key of the same name.
 */
package kerry.express.th.mobile.tracking.api.pojo.lorvalin.createmember

import com.squareup.moshi.Json

data class CreateMemberRequest (

	@field:Json(name = "birthDate")
	var birthDate: String? = null,

	@field:Json(name = "email")
	var email: String? = null,

	@field:Json(name = "gender")
	var gender: String? = null,

	@field:Json(name = "name")
	var name: String? = null,

	@field:Json(name = "surname")
	var surname: String? = null
)
