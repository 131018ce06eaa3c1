/*
 * Base dialog fragment that inflates a data-binding layout named by the subclass, stretches the
 * dialog window to full screen, and then hands over to setupViews. Its show adds the fragment only
 * when its dialog is not already showing, and dismissIfShowing dismisses with state loss allowed.
 */
package kerry.express.th.mobile.tracking.ui.base.mvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

abstract class BaseDialogFragment<T: ViewDataBinding> : DialogFragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    abstract fun getLayoutId(): Int

    abstract fun setupViews(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2132083020)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Runs pending bindings at once so the root is bound before it is returned.
        this.binding.executePendingBindings()
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog?.window?.setBackgroundDrawableResource(2131101412);
        setStyle(STYLE_NO_INPUT, android.R.style.Theme)
        // Called last, so subclasses see the binding and the full-screen window.
        setupViews(savedInstanceState)
    }

    override fun show(fragManager: FragmentManager, tag: String?) {
        val ft: FragmentTransaction = fragManager.beginTransaction()
        if (dialog?.isShowing != true)
            super.show(ft, tag)
    }

    /**
     * Both parameters are ignored; it acts only on this fragment's own dialog.
     */
    open fun dismissIfShowing(fragManager: FragmentManager, tag: String) {
        if (dialog?.isShowing == true) super.dismissAllowingStateLoss()
    }


}
