/*
 * Loads the user's loyalty info from the CRM service, stores it in login preferences, then chains
 * a second request for the tier list and passes both to the view. When started through
 * fetchLorvaLin, the two calls run in a fixed order: tiers are requested only after valid info has
 * been saved. fetchTiers lets a caller go straight to the tier request with info it already holds.
 * Every failure ends in showError, using the server's message for the current language (Thai when
 * the code is "th", English otherwise) or a fixed fallback text.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.nexttierprogress

import co.th.domain.entities.profile.LorvaLinResponseModel

import app.mapper.toLorvaLinResponseModel

import app.api.CrmServiceFactory

import io.reactivex.schedulers.Schedulers

import co.th.common.utils.language.LanguageUtils

import app.profile2.LoginPrefs

import kerry.express.th.mobile.tracking.application.MainApplication

import app.mvp.BasePresenter

import retrofit2.HttpException

import app.lorvalin.NextTierProgressPresenter as NextTierProgressContract
import app.lorvalin.NextTierProgressView

import io.reactivex.android.schedulers.AndroidSchedulers

class NextTierProgressPresenter : BasePresenter<NextTierProgressView>(), NextTierProgressContract {

    override fun fetchLorvaLin() = getLorvaLinInfo()

    override fun fetchTiers(resInfo: LorvaLinResponseModel) = getLorvaLinTiers(resInfo)

    fun getLorvaLinInfo() {
        CrmServiceFactory.getService()
            .getLorvaLinInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Two levels of checks apply: the raw response must carry data, and so must
                    // the mapped model. If either is missing, the server's error text is shown
                    // instead.
                    if (it?.data != null) {
                        val clubResponse = it.toLorvaLinResponseModel()
                        val data = clubResponse?.data
                        if (data != null) {
                            // Saved before the tier request, so the info stays stored even if that
                            // second call fails.
                            LoginPrefs(MainApplication.getAppContext()).lorvaLinInfo = data
                            // The mapped data, not the raw response, is what the view later
                            // receives alongside the tiers.
                            getLorvaLinTiers(data)
                        } else {
                            if (LanguageUtils.getLanguage().equals("th", ignoreCase = true)) {
                                getView()?.showError(it.error?.th ?: "มีบางอย่างผิดพลาด")
                            } else {
                                getView()?.showError(it.error?.en ?: "something wrong")
                            }
                        }
                    } else {
                        if (LanguageUtils.getLanguage().equals("th", ignoreCase = true)) {
                            getView()?.showError(it.error?.th ?: "มีบางอย่างผิดพลาด")
                        } else {
                            getView()?.showError(it.error?.en ?: "something wrong")
                        }
                    }
                },
                {
                    // The stack trace is printed before the view is told. For a Retrofit
                    // HttpException the message carries the HTTP status code and reason.
                    it.printStackTrace()
                    // Both branches show the exception message, with a fallback text when the
                    // message is null.
                    if (it is HttpException) {
                        getView()?.showError(it.message ?: "something wrong")
                    } else {
                        getView()?.showError(it.message ?: "something wrong")
                    }
                }
            )
    }

    /**
     * resInfo is only passed through to the view; this method neither reads nor changes it.
     */
    fun getLorvaLinTiers(resInfo: LorvaLinResponseModel) {
        CrmServiceFactory.getService()
            .getLorvaLinTiers()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // On a tier failure the localized text comes from the response's message
                    // field, whereas the info call reads it from error.
                    if (it?.result != null) {
                        getView()?.showTiers(resInfo, it.result!!)
                    } else {
                        if (LanguageUtils.getLanguage().equals("th", ignoreCase = true)) {
                            getView()?.showError(it.message?.th ?:"มีบางอย่างผิดพลาด")
                        } else {
                            getView()?.showError(it.message?.en ?: "something wrong")
                        }
                    }
                },
                {
                    it.printStackTrace()
                    // This mirrors the info request's error path: the exception message, or the
                    // fallback text when the message is null.
                    if (it is HttpException) {
                        getView()?.showError(it.message ?: "something wrong")
                    } else {
                        getView()?.showError(it.message ?: "something wrong")
                    }
                }
            )
    }
}
