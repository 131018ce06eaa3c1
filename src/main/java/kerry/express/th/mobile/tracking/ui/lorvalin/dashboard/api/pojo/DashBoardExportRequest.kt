/*
 * Carries the contact name, email address and start and end dates that go out as a
 * Moshi-serialised body when asking for a dashboard export.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo

import com.squareup.moshi.Json

data class DashBoardExportRequest(
        @field:Json(name = "contactName")
        var contactName: String?,
        @field:Json(name = "email")
        var email: String?,
        @field:Json(name = "endDate")
        var endDate: String?,
        @field:Json(name = "startDate")
        var startDate: String?
)
