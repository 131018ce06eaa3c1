package factory

import app.support2.ConfigHolder

/**
 * Each create call returns a new ConfigHolder; nothing is cached.
 */
class ModelFactory {
    /**
     * Creates and returns an instance of [ConfigHolder]
     */
    fun create() = ConfigHolder()
}
