/*
 * Builds production repositories, use cases and view models over the test BackendServer. Each
 * helper makes new objects on every call. What they share is the Robolectric application's
 * preferences, reached through SharePreferenceService, so a token or member that one instance
 * saves is read by all the others. garlaNex and keApp sign in before they build the remote they
 * return.
 */
package backend

import android.os.Looper
import app.profile2.LoginPrefs
import app.signup.CreateLorvaLinUseCase
import app.signup.RegisterUseCase
import app.termcondition.GetTermUseCase
import app.termcondition.UpdateTermUseCase
import app.network2.AuthTokenInterceptor
import app.storage.SharePreferenceService
import app.token.storage.SharedPrefTokenRepository
import co.th.data.data_soure.remote.first_mile.GarlaNexRemoteImpl
import co.th.data.data_soure.remote.ke_app.KeAppRemoteImpl
import co.th.data.repositoriesImp.LoginRepositoryImpl
import co.th.data.repositoriesImp.ProfileRepositoryImpl
import co.th.data.repositoriesImp.RegisterRepositoryImpl
import co.th.data.repositoriesImp.term_and_condition.TermAndConditionRepositoryImpl
import co.th.domain.commons.bundle.LoginPasswordBundle
import co.th.domain.commons.bundle.SetPasswordBundle
import co.th.domain.entities.login.LoginRequestModel
import co.th.domain.usecase.login.LoginUseCase
import co.th.domain.usecase.profile.CheckPasswordUesCase
import kerry.express.th.mobile.tracking.presenter.feature_authentication.AuthenticationViewModel
import kerry.express.th.mobile.tracking.presenter.feature_password.login_password.LoginPasswordFragmentArgs
import kerry.express.th.mobile.tracking.presenter.feature_password.login_password.LoginPasswordViewModel
import kerry.express.th.mobile.tracking.presenter.feature_password.set_password.SetPasswordFragmentArgs
import kerry.express.th.mobile.tracking.presenter.feature_password.set_password.SetPasswordViewModel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import network.ServiceFactory
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preference.AppPreference
import preference.LorvaLinPreference
import preference.MemberPreference
import profile.usecases.GetMemberDetailsUseCase
import profile.usecases.GetMemberUseCase
import profile.usecases.SetPasswordUseCase
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The first-mile and KeApp APIs as the component wires them for a member who signed in: LoginUseCase keeps the token
 * (AuthTokenInterceptor sends it) and saves the member, and the flag is set as the password page sets it, so LoginPrefs
 * sees the member.
 */
object SignedIn {
    /**
     * signIn returns Unit, so let discards it and only builds the remote once the token is stored.
     */
    fun garlaNex(backend: BackendServer, mobileNo: String): GarlaNexRemoteImpl = signIn(backend, mobileNo).let { garlaNex() }

    fun keApp(backend: BackendServer, mobileNo: String): KeAppRemoteImpl = signIn(backend, mobileNo).let { keApp() }

    /** The password page's view model for [mobileNo], wired as the component wires it. */
    fun passwordPage(mobileNo: String): LoginPasswordViewModel =
        LoginPasswordViewModel(loginUseCase(), CheckPasswordUesCase(profile(), GetMemberUseCase(profile())), AppPreference(store()), tokens())
            .apply { args = LoginPasswordFragmentArgs(LoginPasswordBundle(LoginPasswordBundle.StatePage.LOGIN, mobileNo)) }

    /** The authentication activity's view model (sign-up and its registration chain), wired as the component wires it. */
    fun authentication(): AuthenticationViewModel {
        val users = RegisterRepositoryImpl(AppPreference(store()), tokens(), keApp())
        val terms = TermAndConditionRepositoryImpl(garlaNex())
        return AuthenticationViewModel(RegisterUseCase(users), CreateLorvaLinUseCase(users), GetTermUseCase(terms), UpdateTermUseCase(terms),
            loginUseCase(), AppPreference(store()), tokens(), LoginPrefs(RuntimeEnvironment.getApplication()))
    }

    /** The set-password page's view model for [model], wired as the component wires it. */
    fun setPasswordPage(model: SetPasswordBundle): SetPasswordViewModel =
        SetPasswordViewModel(SetPasswordUseCase(profile()), loginUseCase(), GetMemberUseCase(profile()), AppPreference(store()), tokens(),
            LoginPrefs(RuntimeEnvironment.getApplication())).apply { args = SetPasswordFragmentArgs(model) }

    /**
     * Polls 1000 times, sleeping 10 ms and idling the main looper while done is false, which gives
     * posted LiveData about ten seconds to arrive. When time runs out it returns without
     * complaint, so the caller's assertion reports the failure.
     */
    fun settle(done: () -> Boolean) = repeat(1000) { if (!done()) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }

    /**
     * Gives the backend member a known password, then logs in through the real LoginUseCase, so
     * the token and member are saved as after a real login.
     */
    private fun signIn(backend: BackendServer, mobileNo: String) {
        backend.store.memberOrNew(mobileNo).password = "secret"
        // toList waits for the login flow to complete, so the token is stored before signIn
        // returns.
        runBlocking { loginUseCase().login(LoginRequestModel(mobileNo, "secret")).toList() }
        // Sets the flag the password page sets on success; LoginPrefs needs it to treat the member
        // as signed in.
        AppPreference(store()).isLoggedIn = true
    }

    /**
     * A new wrapper on each call, but always over the same application preferences.
     */
    private fun store() = SharePreferenceService(RuntimeEnvironment.getApplication())
    private fun tokens() = SharedPrefTokenRepository(store())
    /**
     * Every remote these helpers build sends its requests through AuthTokenInterceptor, which
     * reads the shared token store.
     */
    private fun client() = OkHttpClient.Builder().addInterceptor(AuthTokenInterceptor(tokens())).build()
    private fun garlaNex() = GarlaNexRemoteImpl(ServiceFactory.createGarlaNexApi(client(), GsonConverterFactory.create()))
    private fun keApp() = KeAppRemoteImpl(ServiceFactory.createCrmApi(client(), GsonConverterFactory.create()))
    private fun profile() = ProfileRepositoryImpl(MemberPreference(store()), LorvaLinPreference(store()), garlaNex(), keApp())
    /**
     * LoginUseCase pairs the login repository with a member lookup over profile, so one login
     * saves both the token and the member.
     */
    private fun loginUseCase() = LoginUseCase(LoginRepositoryImpl(AppPreference(store()), tokens(), garlaNex()), GetMemberDetailsUseCase(profile()))
}
