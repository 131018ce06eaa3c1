/*
 * Three states with no payload, with ordinals RUNNING 0, LAST 1, FAILED 2.
 */
package app.shared.constants

enum class NetworkState {
    RUNNING,
    LAST,
    FAILED
}
