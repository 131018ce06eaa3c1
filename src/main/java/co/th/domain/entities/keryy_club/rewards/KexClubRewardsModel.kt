/*
 * Holds one nullable URL string as an immutable value.
 */
package co.th.domain.entities.keryy_club.rewards

data class KexClubRewardsModel(val url:String?)
