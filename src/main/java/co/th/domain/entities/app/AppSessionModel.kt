/*
 * @JvmOverloads lets Java callers construct it with no arguments, leaving isNotFirstLogin null.
 */
package co.th.domain.entities.app

data class AppSessionModel @JvmOverloads constructor(
    val isNotFirstLogin: Boolean? = null
)
