package kerry.express.th.mobile.tracking.api.pojo.lorvalin.createmember

import com.squareup.moshi.Json as JsonKey

/**
 * All fields are mutable and nullable, so a request can be filled step by step; any field left
 * unset stays null.
 */
data class CreateMemberRequest (

	@field:JsonKey(name = "birthDate")
	var birthDate: String? = null,

	@field:JsonKey(name = "email")
	var email: String? = null,

	@field:JsonKey(name = "gender")
	var gender: String? = null,

	@field:JsonKey(name = "name")
	var name: String? = null,

	@field:JsonKey(name = "surname")
	var surname: String? = null
)
