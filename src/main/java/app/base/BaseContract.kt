package app.base

import app.mvp.Presenter

/**
 * Presenter contract with no view type constraint, for screens without a specific view.
 */
interface BaseContract : Presenter<Any>
