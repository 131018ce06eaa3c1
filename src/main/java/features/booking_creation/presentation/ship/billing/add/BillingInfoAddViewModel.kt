package features.booking_creation.presentation.ship.billing.add

import addressbook.usecase.SubmitAddressFormUseCase
import addressbook.usecase.UpdateAddressUseCase
import android.content.Context
import app.presentation.BaseViewModel
import app.profile2.LoginPrefs
import app.profile2.PickupBillingPrefs

/**
 * View model of the add/edit billing info screen, with what the DI component hands it. No screen
 * in the tree reads a member of it yet, so it holds only those and the shared state of
 * BaseViewModel.
 */
class BillingInfoAddViewModel(
    val context: Context,
    private val memberUseCase: LoginPrefs,
    private val billingPrefs: PickupBillingPrefs,
    private val addAddressUseCase: SubmitAddressFormUseCase,
    private val updateAddressUseCase: UpdateAddressUseCase
) : BaseViewModel()
