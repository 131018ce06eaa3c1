/*
 * Calls the sign-up view model's name validators directly; each returns the string resource id of
 * the first failing rule, or null when the name passes.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.sign_up

import kerry.express.th.mobile.tracking.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign-up: the form names the first failing rule of each name field, or none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignUpFormViewModelTest {

    private val viewModel = SignUpFormViewModel()

    @Test
    fun namesMustBeGivenAndAtMost150Characters() {
        assertEquals(R.string.error_first_name_is_empty, viewModel.validateFirstName(""))
        assertEquals(R.string.error_last_name_max_length, viewModel.validateLastName("x".repeat(151)))
        // 150 characters pass while 151 fail, so the limit is inclusive.
        assertNull(viewModel.validateFirstName("x".repeat(150)))
        assertNull(viewModel.validateLastName("Somchai"))
    }
}
