/*
 * Small helpers over Jetpack Navigation. One trims a route to its leading name, and two fetch the
 * NavController of the NavHostFragment held in a container of an activity or a fragment. The last
 * turns a route into a deep-link request, matches it against the controller and returns the
 * matched arguments.
 */
package app.navigation2

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import kotlin.text.substringBefore
import o2.k_2

/**
 * 去除路由的路径参数与查询参数
 */
internal fun String.stripRouteQuery(): String {
    // For "detail/42?tab=1" the first cut gives "detail". For "home?x=1" there is no slash, so
    // substringBefore returns the whole string and the second cut gives "home".
    return substringBefore("/").substringBefore("?")
}

/**
 * 从[fragmentActivity]获取指定id[containerId]的[NavController]
 */
internal fun findNavControllerInActivity(fragmentActivity: FragmentActivity, containerId: Int): NavController {
    val rootFragment = fragmentActivity.supportFragmentManager.findFragmentById(containerId)
    // The cast throws if the container is empty or holds another fragment type.
    return (rootFragment as NavHostFragment).navController
}

/**
 * 从[fragment]获取指定id[containerId]的[NavController]
 */
internal fun findNavControllerInFragment(fragment: Fragment, containerId: Int): NavController {
    val rootFragment = fragment.childFragmentManager.findFragmentById(containerId)
    return (rootFragment as NavHostFragment).navController
}

/**
 * 通过深层链接请求尝试检索路由的参数
 */
internal fun resolveRouteArguments(route: String, navController: NavController): Bundle {
    val request = run {
        val realUri = NavDestination.I.a(route)
        val uri = Uri.parse(realUri)
        k_2.a_2.d.a(uri)
    }.a()
    val navDeepLinkMatch = navController.F()
        .w(request)

    return (navDeepLinkMatch?.b()?.f(navDeepLinkMatch.d())
        ?: Bundle()) // 返回路由参数[Bundle]或一个空[Bundle]
}
