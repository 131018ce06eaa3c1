package app.util

import android.view.View

/** showView with the view as its argument, the form that adapters and screens call. */
fun showView(view: View) = view.showView()

/** hideView with the view as its argument, the form that the dashboard pages call. */
fun hideView(view: View) = view.hideView()
