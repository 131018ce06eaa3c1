package state

import androidx.compose.ui.Modifier

/**
 * A modifier element that gets bound to a Reader through attach.
 */
internal interface Observer : Modifier.Element {
    /**
     * Attaches the node to the given [Reader].
     */
    fun attach(reader: Reader)
}
