/*
 * Wraps the reward URL returned for a request; it defaults to null.
 */
package co.th.domain.entities.user

data class RewardUrlResponseModel(
    val url: String? = null
)
