/*
 * Top-level bank-list reply holding a nullable ResultItem list and a Message, either of which may
 * be null; ResultItem must be a type Parcelize can write.
 */
package kerry.express.th.mobile.tracking.api.pojo.codmanagement.banklist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PelleTraListResponse(
    @field:Json(name = "result")
    val result: List<ResultItem>? = null,
    @field:Json(name = "message")
    val message: Message? = null
    ) : Parcelable
