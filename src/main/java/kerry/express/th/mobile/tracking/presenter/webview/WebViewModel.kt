/*
 * Holds the WebViewBundle given to the web view screen; bundle reads it back and throws until
 * setArgument is assigned.
 */
package kerry.express.th.mobile.tracking.presenter.webview

import app.presentation.BaseViewModel

import co.th.domain.entities.web_view.WebViewBundle

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class WebViewModel @Inject constructor() : BaseViewModel() {

    lateinit var setArgument: WebViewBundle

    val bundle: WebViewBundle
        get() = setArgument
}
