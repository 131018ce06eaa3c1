package com.dalsarel.express.th.mobile.track_and_trace.presentation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.binding4.FragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import app.tracking.misc.TrackAndTraceViewModel
import kerry.express.th.mobile.tracking.R

@AndroidEntryPoint
class TrackAndTraceActivity : Hilt_TrackAndTraceActivity<FragmentBinding, TrackAndTraceViewModel>(
    R.layout.tnt_activity_track_and_trace
) {
    private val viewModel: TrackAndTraceViewModel by viewModels()

    override fun initViews(savedInstanceState: Bundle?) {
        // Runs on every creation, including recreation, so the graph is rebuilt from the intent
        // each time.
        handleIntentData()
    }

    override fun initListeners() {

    }

    override fun initData() {

    }

    override fun observeData() {

    }

    /**
     * Picks the start destination of the tracking graph from the "data" intent extra:
     * a comma-separated value, a single value (opened as a search), or no value at all.
     */
    private fun handleIntentData() {
        val category = intent?.getStringExtra("data")

        if (category != null) {
            // A comma anywhere routes to the detail screen, so a single value that happens to
            // contain a comma never reaches search.
            if (category.contains(",")) {
                navigateToGraph(
                    startDestinationId = R.id.trackDetailFragment,
                    args = bundleOf(
                        "data" to category
                    )
                )
            } else {
                navigateToGraph(
                    startDestinationId = R.id.searchFragment,
                    args = bundleOf(
                        "data" to category,
                        "isFromSearch" to true
                    )
                )
            }
        } else{
            // No extra means the home screen opens with no arguments; an empty string still counts
            // as a value and goes to search.
            navigateToGraph(
                startDestinationId = R.id.trackHomeFragment,
                args = null
            )
        }
    }

    /**
     * Inflates the specified graph, applies the requested start destination ID, and sets
     * it on the nav host's controller together with the given arguments.
     *
     * @param hostId The ID of the nav host fragment which holds the nav controller.
     * @param graphResId The ID of the navigation graph to inflate.
     * @param startDestinationId The ID of the destination that should be the graph's starting point.
     * @param args The Bundle of arguments that will be passed to the start destination.
     */
    private fun navigateToGraph(
        hostId: Int = R.id.fragmentContainer,
        graphResId: Int = R.navigation.mw_tracking_nav_graph,
        startDestinationId: Int,
        args: Bundle? = null
    ) {
        // The cast throws if hostId is missing from the layout or holds another fragment type, so
        // the host must exist once the layout is inflated.
        val host: NavHostFragment =
            supportFragmentManager.findFragmentById(hostId) as NavHostFragment
        val graph: NavGraph = host.navController.navInflater.inflate(graphResId)
        // The start destination has to be set on the inflated graph before setGraph; changing it
        // after the graph is attached does not move the user to it.
        graph.setStartDestination(startDestinationId)
        host.navController.setGraph(graph, args)
    }
}
