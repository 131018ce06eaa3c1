package features.kerry.club.presentation.compose.privilege

import android.os.Bundle
import app.binding3.FragmentHostBinding
import constants.ClubLayouts
import constants.Defaults
import constants.ToolbarStyles
import app.presentation.SimpleViewModel
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import co.th.common.base_class.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KexPrivilegeActivity :
    BaseActivity<FragmentHostBinding, SimpleViewModel>(ClubLayouts.privilegeActivity) {
    private val viewModel: SimpleViewModel by viewModels()


    override fun initViews(savedInstanceState: Bundle?) {
        setNavGraph(Defaults.toolbarPrimary, ToolbarStyles.style, Defaults.toolbarSecondary)
    }

    override fun initListeners() {

    }

    override fun initData() {

    }

    override fun observeData() {

    }

    /**
     * Edge-to-edge is turned on before super.onCreate, ahead of anything the base class does with
     * the window. The status bar is made transparent only after that setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setStatusBarTransparent()
    }
}
