/*
 * Four stage constants, whose declaration order sets their ordinals.
 */
package co.th.common.common.emun

enum class StageEnum {
    MOTIVATE,
    MAINTAIN,
    UPGRADE_PENDING,
    OVER_DIAMOND
}
