/*
 * Builds a new ContextClient around the given Context on every call.
 */
package factory

import android.content.Context
import client.ContextClient

object ContextClientFactory {
    fun create(context: Context): ContextClient {
        return ContextClient(context)
    }
}
