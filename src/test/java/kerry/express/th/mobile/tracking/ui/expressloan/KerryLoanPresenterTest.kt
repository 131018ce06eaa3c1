package kerry.express.th.mobile.tracking.ui.expressloan

import android.content.Context
import android.os.Looper
import app.termcondition.GetTermUseCase
import app.termcondition.UpdateTermUseCase
import backend.BackendServer
import backend.SignedIn
import co.th.common.base_response.Resource
import co.th.data.repositoriesImp.term_and_condition.TermAndConditionRepositoryImpl
import co.th.domain.entities.term_and_condition.GetTermAndConditionResponseModel
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionRequestModel
import contract.KerryLoanView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J20: the express loan asks for its terms until the member accepts them, then opens Rabbit Cash. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KerryLoanPresenterTest {

    private val backend = BackendServer.launch()

    @Test
    fun acceptingTheLoanTermsOpensRabbitCashAndIsNotAskedAgain() {
        val repository = TermAndConditionRepositoryImpl(SignedIn.garlaNex(backend, "0890000020"))
        val needDisplay = mutableListOf<Boolean?>()
        var rabbitCashOpened = false
        val presenter = KerryLoanPresenter(GetTermUseCase(repository), UpdateTermUseCase(repository))
        presenter.attachView(object : KerryLoanView {
            override fun getContext(): Context = RuntimeEnvironment.getApplication()
            override fun showLoading() {}
            override fun hideLoading() {}
            override fun dismissDialog() {}
            override fun showError(message: String) {}
            override fun onTermAndConditionLoaded(model: Resource<GetTermAndConditionResponseModel>) { needDisplay += model.data?.needDisplay }
            override fun hideProgress() {}
            override fun showProgress() {}
            override fun onRabbitCashClicked() { rabbitCashOpened = true }
        })
        fun await(done: () -> Boolean) = repeat(300) { if (!done()) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }

        presenter.checkConsent()
        await { needDisplay.size == 1 }
        presenter.updateConsent(listOf(UpdateTermAndConditionRequestModel.Function("TERM_RABBIT_LOAN_V1", true)), true)
        await { rabbitCashOpened }
        presenter.checkConsent()
        await { needDisplay.size == 2 }
        assertEquals(listOf(true, false), needDisplay)
    }
}
