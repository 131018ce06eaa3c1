package backend

import app.network2.AuthTokenInterceptor
import app.storage.SharePreferenceService
import app.token.storage.SharedPrefTokenRepository
import co.th.data.data_soure.remote.first_mile.GarlaNexRemoteImpl
import co.th.data.data_soure.remote.ke_app.KeAppRemoteImpl
import co.th.data.repositoriesImp.LoginRepositoryImpl
import co.th.domain.entities.login.LoginRequestModel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import network.ServiceFactory
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import preference.AppPreference
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The first-mile and KeApp APIs as the component wires them for a member who signed in: LoginRepositoryImpl keeps the token,
 * AuthTokenInterceptor sends it.
 */
object SignedIn {
    fun garlaNex(backend: BackendServer, mobileNo: String): GarlaNexRemoteImpl =
        GarlaNexRemoteImpl(ServiceFactory.createGarlaNexApi(client(backend, mobileNo), GsonConverterFactory.create()))

    fun keApp(backend: BackendServer, mobileNo: String): KeAppRemoteImpl =
        KeAppRemoteImpl(ServiceFactory.createCrmApi(client(backend, mobileNo), GsonConverterFactory.create()))

    private fun client(backend: BackendServer, mobileNo: String): OkHttpClient {
        backend.store.memberOrNew(mobileNo).password = "secret"
        val store = SharePreferenceService(RuntimeEnvironment.getApplication())
        val tokens = SharedPrefTokenRepository(store)
        val client = OkHttpClient.Builder().addInterceptor(AuthTokenInterceptor(tokens)).build()
        val remote = GarlaNexRemoteImpl(ServiceFactory.createGarlaNexApi(client, GsonConverterFactory.create()))
        runBlocking { LoginRepositoryImpl(AppPreference(store), tokens, remote).login(LoginRequestModel(mobileNo, "secret")).toList() }
        return client
    }
}
