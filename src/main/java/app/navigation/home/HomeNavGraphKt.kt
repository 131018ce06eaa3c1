/*
 * Registers HomeFragment as a fragment destination under the home route of a navigation graph.
 */
package app.navigation.home

import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.fragment

import app.navigation.navigation_route.HomeDirections

import features.home.presentation.home.HomeFragment

fun NavGraphBuilder.addHome() {
    fragment<HomeFragment>(HomeDirections.Home.page)

}
