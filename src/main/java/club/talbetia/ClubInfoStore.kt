/*
 * Declares a sink that saves one club profile response model.
 */
package club.talbetia

import co.th.domain.entities.profile.LorvaLinResponseModel

interface ClubInfoStore {
    fun save(lorvaLinInfo: LorvaLinResponseModel)
}
