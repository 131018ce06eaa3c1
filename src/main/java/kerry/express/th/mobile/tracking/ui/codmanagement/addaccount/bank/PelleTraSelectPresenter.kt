/*
 * Loads the bank list on an IO thread and passes the parsed response to the attached view on the
 * main thread. On an HTTP error it parses the error body as the same response type and shows its
 * message in Thai when the app language is "th", otherwise in English. Any other failure shows the
 * generic connection-error text.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.bank

import kerry.express.th.mobile.tracking.api.ApiModule
import com.squareup.moshi.Moshi
import pi.PelleTraPresenter
import pi.PelleTraSelectView
import io.reactivex.schedulers.Schedulers
import co.th.common.utils.language.LanguageUtils
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.banklist.PelleTraListResponse
import kerry.express.th.mobile.tracking.application.MainApplication
import app.mvp.BasePresenter
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers

internal class PelleTraSelectPresenter : BasePresenter<PelleTraSelectView>(), PelleTraPresenter {
	private val context by lazy { MainApplication.appContext() }
	/**
	 * Lazy, so the parser is built only when the first HTTP error body needs parsing.
	 */
	private val moshi by lazy { Moshi.Builder().build() }

	override fun loadBankList() {
		ApiModule.create()
			.getBankList()
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({
				handleResponse(it)
			}, {
				handleError(it)
			}, {
			})
	}

	private fun handleResponse(response: PelleTraListResponse) {
		// When getView() returns null, the list is dropped.
		getView()?.showBankList(response)
	}

	private fun handleError(e: Throwable) {
		// Read once, so every branch below reports to the same view reference.
		val view = this@PelleTraSelectPresenter.view
		if (e is HttpException) {
			try {
				// The error body carries the message in Thai and English
				val errorResponse = e.response()?.errorBody()?.string()
				val response = moshi
					.adapter(PelleTraListResponse::class.java)
					.fromJson(errorResponse)
				val display = if (LanguageUtils.language == "th")
					response?.message?.display?.th
				else
					response?.message?.display?.en
				// A response with no message in the chosen language shows an empty string, not the
				// connection-error text.
				view?.showError(display ?: "")
			} catch (ees: Exception) {
				// Any exception while reading or parsing the body falls back to the generic
				// message.
				view?.showError(context.getString(R.string.txt_connection_error))
			}
		} else {
			view?.showError(context.getString(R.string.txt_connection_error))
		}
	}
}
