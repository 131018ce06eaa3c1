/*
 * Interface: show renders composable content for a key; release takes a key.
 */
package app.saveable

import androidx.compose.runtime.Composable

interface ContentHolder {
    @Composable
    fun show(what: Any, content: @Composable () -> Unit)
    fun release(what: Any)
}
