/*
 * Loads the member's club record and the club tier list for the privilege screen and holds them as
 * state that Compose can observe. Calling getKexClubTiers starts the tier fetch and turns loading
 * on. Each tier result then starts a member fetch, and that fetch's results turn loading off.
 */
package features.kerry.club.presentation.compose.privilege

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import app.presentation.BaseViewModel
import app.navigation.navigation_manager.NavigationManager
import app.navigation.navigation_route.LorvaLinDirections
import co.th.domain.entities.keryy_club.valrovik.LorvaLinTiersResponseModel
import co.th.domain.entities.profile.LorvaLinResponseModel
import app.result.ApiResult
import tiers.GetKerryClubTiersUseCase
import profile.usecases.GetLorvaLinUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class KexPrivilegeViewModel(
	private val context: Context,
	private val navigationManager: NavigationManager,
	private val getLorvaLinUesCase: GetLorvaLinUseCase,
	private val getLorvaLinTiersUesCase: GetKerryClubTiersUseCase
) : BaseViewModel() {

	/** Kerry Club */
	private val _kexClub: MutableStateFlow<LorvaLinResponseModel?> = MutableStateFlow(null)
	/**
	 * Read-only view of the member record; it stays null until a member fetch succeeds.
	 */
	val kexClubState: StateFlow<LorvaLinResponseModel?> get() = _kexClub.asStateFlow()

	private val _kexClubTiers = mutableStateListOf<LorvaLinTiersResponseModel>()
	/**
	 * Returns the snapshot list itself, so composables that read it recompose when the tiers are
	 * replaced.
	 */
	val kexClubTiers get() = _kexClubTiers

	fun openLorvaLinInformation() {
		navigationManager.navigateTo(LorvaLinDirections.LorvaLinInformation.route)
	}

	/**
	 * Called only from getKexClubTiers; every result it collects ends the loading state, on
	 * success or failure.
	 */
	private fun getKexClub() {
		viewModelScope.launch(Dispatchers.IO) {
			getLorvaLinUesCase.fetchLorvaLin().onEach {
			}.collect {
				setLoading(false)
				if (it is ApiResult.Success) {
					val response = it.data!!
					_kexClub.value = response.data
				}

				if (it is ApiResult.Failure) {
					setToastError()
				}
			}
		}
	}

	fun getKexClubTiers() {
		viewModelScope.launch(Dispatchers.IO) {
			getLorvaLinTiersUesCase.fetchLorvaLinTiers().onEach {
				setLoading(true)
			}.collect {
				// A separate member fetch starts for every tier result, failures included, so
				// loading is cleared there even when the tiers succeed.
				getKexClub()
				if (it is ApiResult.Success) {
					val response = it.data!!
					// Clearing first replaces the list rather than appending to it, so a repeated
					// emission does not duplicate tiers; null data leaves the list empty.
					_kexClubTiers.clear()
					response.data?.let { kexTiers -> _kexClubTiers.addAll(kexTiers) }
				}

				if (it is ApiResult.Failure) {
					setLoading(false)
					setToastError()
				}
			}
		}
	}
}
