/*
 * Holds the parameters for requesting a reward URL; each defaults to null.
 */
package co.th.domain.entities.user

data class RewardUrlRequestModel(
    val phone: String? = null,
    val language: String? = null,
    val campaignID: String? = null
)
