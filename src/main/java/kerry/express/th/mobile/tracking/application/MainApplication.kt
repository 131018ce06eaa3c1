/*
 * Sets up the app process: Thai (th_TH) is the default language, and context, resources and
 * configuration changes go through a localization delegate. In onCreate, libraries are started in
 * three phases. Printer, Lanlavo, Realm, Firebase, Places and analytics start synchronously on the
 * main thread. An IO coroutine then starts AWS and AppsFlyer. Three seconds later, a main-looper
 * post starts logging, jobs, cache cleaning and dialogs. The companion keeps the instance so that
 * static accessors can reach the localized application context.
 */
package kerry.express.th.mobile.tracking.application

import app.analytics2.SensorsAnalytics
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.multidex.MultiDex
import com.akexorcist.localizationactivity.core.LocalizationApplicationDelegate
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.google.android.libraries.places.api.Places
import app.realm.ShipmentRealmMigration
import dialog.DialogUtils
import app.injection.BaseApplication
import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.Locale
import jobs.JobInitializer
import kerry.express.th.mobile.tracking.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.orhanobut.logger.PrettyFormatStrategy
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import org.json.JSONObject
import com.lanlavo.sdk.client.LanlavoApi
import com.lanlavo.sdk.client.PrintApi
import com.welmelio.print.MPrintPP2
import com.google.firebase.FirebaseApp
import app.util3.CacheCleaner
import app.util3.PreferenceHelper
import kerry.express.th.mobile.tracking.manager.Contextor

class MainApplication : BaseApplication() {
    private val localizationDelegate = LocalizationApplicationDelegate()

    /**
     * Runs during construction, so `instance` is set before attachBaseContext or onCreate run.
     */
    init {
        instance = this
    }

    override fun attachBaseContext(base: Context) {
        // The default must be set before the delegate wraps the base context, so the wrapper
        // starts with Thai when no other language is stored.
        localizationDelegate.setDefaultLanguage(base, Locale("th", "TH"))
        super.attachBaseContext(localizationDelegate.attachBaseContext(base))
    }

    /**
     * Callers asking for the application context get the delegate's localized wrapper, not the raw
     * one.
     */
    override fun getApplicationContext(): Context {
        val context = super.getApplicationContext()
        return localizationDelegate.getApplicationContext(context)
    }

    /**
     * Resources are passed through the delegate so lookups use the chosen locale, not only the
     * system one.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        return localizationDelegate.getResources(baseContext, resources)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the app's language after the system configuration changes.
        localizationDelegate.onConfigurationChanged(this)
    }

    override fun onCreate() {
        super.onCreate()
        MultiDex.install(this)
        Contextor.getInstance().init(this)
        // Runs before either deferred phase is queued, so the main-thread libraries are ready
        // before AWS, AppsFlyer or the logging and job setup start.
        initLibraries()
        // initServices runs on the main thread about 3000 ms after onCreate. Its order relative to
        // the IO coroutine below is not fixed.
        Handler(Looper.getMainLooper()).postDelayed({ runDelayedInit(this@MainApplication) }, 3000L)
        // The scope is created inline and never kept, so this coroutine cannot be cancelled from
        // here.
        CoroutineScope(Dispatchers.IO).launch {
            initDelayed(this@MainApplication)
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        // onTerminate is only called on emulators, so the Lanlavo release here does not run on
        // real devices.
        PrintApi.unregisterBT(this)
    }

    companion object {
        @get:JvmName("instanceValue")
        lateinit var instance: MainApplication
            private set

        /**
         * Goes through the getApplicationContext override, so every alias below returns the
         * localized context.
         */
        fun getAppContext(): Context = instance.applicationContext

        // The same context under the other names that callers use.
        @get:JvmName("appContextValue")
        val appContext: Context get() = getAppContext()
        fun appContext(): Context = getAppContext()
        fun applicationContext(): Context = getAppContext()
        fun getContext(): Context = getAppContext()
        fun getInstance(): MainApplication = instance
        fun get(): MainApplication = instance

        private fun runDelayedInit(application: MainApplication) {
            application.initServices()
        }

        private fun initDelayed(application: MainApplication) {
            application.initAwsAndAppsFlyer()
        }

        /**
         * Logs at error level whether initialization succeeded or not.
         */
        private fun logInitResult(status: Boolean, err: String?) {
            Log.e("LanlavoInit", "initStatus : " + status + " errMsg " + err)
        }

        /**
         * Tags every JSON handed over by the analytics init callback with platform_env set to
         * "prd".
         */
        private fun addPlatformEnv(json: JSONObject) {
            json.put("platform_env", "prd")
        }
    }

    private fun initAwsAndAppsFlyer() {
        // Exceptions thrown synchronously by the AWS client are printed and do not stop AppsFlyer
        // from starting. Asynchronous failures arrive in onError instead.
        try {
            AWSMobileClient.getInstance().initialize(this, object : Callback<UserStateDetails> {
                override fun onResult(userStateDetails: UserStateDetails?) {
                    // Falls back to "resultAWS" when the details or their user state are null.
                    val text = userStateDetails?.userState?.name ?: "resultAWS"
                    Log.e("initailAWS", text)
                }

                override fun onError(e: Exception?) {
                    Log.e("initailAWS", e.toString())
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

        AppsFlyerLib.getInstance().init(getString(R.string.appsflyer_dev_key), null, this)
        AppsFlyerLib.getInstance().setDebugLog(true)
        // The same dev key is passed to both init and start. The listener only logs, and it drops
        // the error code and message.
        AppsFlyerLib.getInstance().start(this,
            getString(R.string.appsflyer_dev_key),
            object : AppsFlyerRequestListener {
                override fun onSuccess() {
                    Log.d("appFlyer", "init onSuccess")
                }

                override fun onError(i: Int, s: String) {
                    Log.d("appFlyer", "init onError")
                }
            })
    }

    private fun initLibraries() {
        try {
            MPrintPP2.getInstance().init(this)
            // The outcome of the printer init is stored under "isInitWelvevio": true only if init
            // did not throw, false otherwise.
            PreferenceHelper(this).putBoolean("isInitWelvevio", true)
        } catch (e: Exception) {
            e.printStackTrace()
            PreferenceHelper(this).putBoolean("isInitWelvevio", false)
        }

        // The Lanlavo result is only logged. Nothing else reacts to a failed init here.
        LanlavoApi.init(this, packageName) { status, err ->
            logInitResult(status, err)
        }

        // Must run before the configuration is built and passed to Realm below.
        Realm.init(this)

        val realmConfig = RealmConfiguration.Builder()
            .f("AcmeParcel")
            .g(5L)
            .a(true)
            .b(true)
            .e(ShipmentRealmMigration())
            .c()
        Realm.x0(realmConfig)

        FirebaseApp.initializeApp(this)

        // Uses applicationContext, which is the localized wrapper from the override above.
        Places.initialize(applicationContext, getString(R.string.google_maps_key))

        SensorsAnalytics.initAnalytics(this) { json -> addPlatformEnv(json) }
    }

    private fun initServices() {
        // Builds a log format with no thread info and no method lines, tagged "custom".
        val config = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(false)
            .methodCount(0)
            .methodOffset(7)
            .tag("custom")
            .build()
        Logger.addLogAdapter(AndroidLogAdapter(config))
        // Jobs start only after the 3-second delay, never during onCreate.
        JobInitializer.create(applicationContext).start()
        CacheCleaner.clean()
        DialogUtils.init(this)
    }
}
