/*
 * Registers TemplateFragment as a fragment destination in the navigation graph, with
 * TemplateDirections.Template.page as its route.
 */
package app.navigation.template

import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.fragment
import app.navigation.navigation_route.TemplateDirections
import features.template.presentation.template.TemplateFragment

internal fun NavGraphBuilder.addTemplateDestination() {
    fragment<TemplateFragment>(TemplateDirections.Template.page)
}
