/*
 * Returns the default SerializersModule produced by a call on Bl.e_2.
 */
package app.serialization

object SerializersModuleFactory {

    fun getDefaultModule(): SerializersModule {
        return Bl.e_2.a()
    }
}
