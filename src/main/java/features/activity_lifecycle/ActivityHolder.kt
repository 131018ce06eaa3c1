/*
 * Contract for a holder of an activity that can release it on clear().
 */
package features.activity_lifecycle

interface ActivityHolder {
    fun clear()
}
