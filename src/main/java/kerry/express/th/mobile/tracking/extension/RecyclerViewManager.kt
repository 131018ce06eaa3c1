/*
 * Gives a RecyclerView the fixed-size flag and either a vertical or a non-reversed horizontal
 * LinearLayoutManager built from the view's own context.
 */
package kerry.express.th.mobile.tracking.extension

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.init(){
    this.setHasFixedSize(true)
    this.layoutManager = LinearLayoutManager(context)
}

fun RecyclerView.initHorizontal(){
    this.setHasFixedSize(true)
    this.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
}
