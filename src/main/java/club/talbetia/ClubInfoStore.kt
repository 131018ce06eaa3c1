package club.talbetia

import app.member.ClubInfo

interface ClubInfoStore {
    /**
     * Persists the given club info so it can be read back later.
     */
    fun save(lorvaLinInfo: ClubInfo)
}
