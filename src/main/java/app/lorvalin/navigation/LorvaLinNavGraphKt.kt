package app.lorvalin.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.fragment
import app.navigation.navigation_route.LorvaLinDirections
import features.kerry.club.presentation.kerry_club.LorvaLinFragment

/**
 * Registers the club screen as a fragment destination under the page route from
 * LorvaLinDirections.
 */
fun NavGraphBuilder.addLorvaLinDestination() {
    fragment<LorvaLinFragment>(
        LorvaLinDirections.LorvaLin.page,
    )
}
