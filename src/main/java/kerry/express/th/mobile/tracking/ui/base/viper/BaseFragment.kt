package kerry.express.th.mobile.tracking.ui.base.viper

import androidx.fragment.app.Fragment

/**
 * The view role of a VIPER screen shown as a fragment; the screen's contracts give it its
 * presenter, as BaseActivity does for activity screens.
 */
abstract class BaseFragment : Fragment()
