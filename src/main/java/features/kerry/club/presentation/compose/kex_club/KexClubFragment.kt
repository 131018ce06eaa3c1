/*
 * Shows the club summary in a Compose view above a two-page ViewPager of rewards and game tabs,
 * keeping the pager's page in step with the view model's pageIndexFlow both ways. A swipe writes
 * the index through setPageIndex, and collecting the flow moves the pager back to it. The Compose
 * callbacks open a tier-period dialog, the point history or the privileges screen, logging an
 * analytics event before each navigation. Club data is requested again on each onResume.
 */
package features.kerry.club.presentation.compose.kex_club

import app.analytics2.SensorsAnalytics
import app.analytics2.TrackableElement
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import co.th.domain.entities.profile.LorvaLinResponseModel
import app.ui.composables.KexClubScreen
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ComposePagerBinding
import app.util2.reformatDateLegacy
import app.util2.toThaiBuddhistYear
import dialog.DialogUtils
import features.kerry.club.presentation.compose.kex_club.game.KexClubGameFragment
import features.kerry.club.presentation.compose.kex_club.rewards.KexClubRewardsFragment
import features.kerry.club.presentation.compose.point.KexPointHistoryActivity
import features.kerry.club.presentation.compose.privilege.KexPrivilegeActivity
import kotlinx.coroutines.launch
import kerry.express.th.mobile.tracking.R
import ui.theme.AppTheme
import app.util.DimensionUtils

@AndroidEntryPoint
class KexClubFragment : Hilt_KexClubFragment<ComposePagerBinding, KexClubViewModel>(R.layout.fragment_kex_club) {
    override val viewModel: KexClubViewModel by viewModels()

    override fun observeViewModel() {
        // Collecting on the view lifecycle stops when the view is destroyed, so binding is only
        // touched while it exists.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pageIndexFlow.collect {
                binding.pager.currentItem = it
            }
        }
    }

    fun setupViews() {
    }

    override fun setupListeners() {
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Skips the write when the flow already holds this position, so a page change the
                // flow itself caused does not echo back as a second update.
                if (viewModel.pageIndexFlow.value == position) {
                    return
                }
                viewModel.setPageIndex(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Running on every resume also refreshes the data after returning from the point history
        // or privileges activities.
        viewModel.getKexClub()
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding.compose.apply {
            // The Compose area's height is pageSize plus 275 dp before conversion to pixels; for
            // example, a pageSize of 300 gives 575 dp.
            layoutParams.height = DimensionUtils.dpToPx(viewModel.pageSize + 275)
            setContent {
                AppTheme {
                    KexClubScreen(
                        model = viewModel,
                        onClubDataClick = { lorvaLinResponseModel ->
                            this@KexClubFragment.showTierDialog(lorvaLinResponseModel)
                        },
                        onArrowClick = {
                            this@KexClubFragment.openPointHistory()
                        },
                        onButtonClick = {
                            this@KexClubFragment.openPrivileges()
                        }
                    )
                }
            }
        }
        // Pages are children of this fragment, so they use childFragmentManager rather than the
        // activity's manager.
        binding.pager.adapter = KexClubPagerAdapter(childFragmentManager)
    }

    private fun showTierDialog(lorvaLinResponseModel: LorvaLinResponseModel?) {
        // A null model shows no dialog at all.
        lorvaLinResponseModel?.let {
            val title = getString(R.string.kex_club_tier_title)
            // Both tier dates are reformatted between the two patterns and then passed through
            // toThaiBuddhistYear before filling the period string.
            val message = getString(R.string.kex_club_tier_period,
                it.nextTierStartDate.reformatDateLegacy("MMMM dd,yyyy", "dd/MM/yyyy").toThaiBuddhistYear("MMMM dd,yyyy"),
                it.nextTierEndDate.reformatDateLegacy("MMMM dd,yyyy", "dd/MM/yyyy").toThaiBuddhistYear("MMMM dd,yyyy"))
            DialogUtils.show2(title, message)
        }
    }

    private fun openPointHistory() {
        SensorsAnalytics.track2(TrackableElement.RewardPage.RewardClubPointsButton().trackingEvent())
        startActivity(Intent(activity, KexPointHistoryActivity::class.java))
    }

    private fun openPrivileges() {
        SensorsAnalytics.track2(TrackableElement.RewardPage.RewardClubPrivilegesButton().trackingEvent())
        startActivity(Intent(activity, KexPrivilegeActivity::class.java))
    }

    /**
     * With this behaviour only the visible page reaches RESUMED, and the other page stays at most
     * STARTED.
     */
    inner class KexClubPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * This count must match the positions handled in getPageTitle and getItem.
         */
        override fun getCount(): Int {
            // 1.  Rewards
            // 2.  Game
            return 2
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> getString(R.string.kex_club_rewards)
                1 -> getString(R.string.kex_club_game)
                else -> null
            }
        }

        /**
         * The pager only asks for positions below getCount, so the throwing branch is reached only
         * if the count and this when disagree.
         */
        override fun getItem(position: Int): Fragment =
            when (position) {
                0 -> KexClubRewardsFragment()
                1 -> KexClubGameFragment()
                else -> throw IllegalArgumentException("Invalid position")
            }
    }
}
