/*
 * A request carrying only an optional application name, which is null unless set.
 */
package co.th.domain.entities.home

data class MainRequestModel(
        val applicationName: String? = null
)
