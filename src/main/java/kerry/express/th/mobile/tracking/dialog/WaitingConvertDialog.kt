package kerry.express.th.mobile.tracking.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import kerry.express.th.mobile.tracking.R

/**
 * Shown while a K-cash conversion is sent; the converting screen dismisses it when the transfer
 * answers, so the user cannot close it.
 */
class WaitingConvertDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.item_loading, container, false)

    companion object {
        fun newInstance(): WaitingConvertDialog = WaitingConvertDialog().apply { isCancelable = false }
    }
}
