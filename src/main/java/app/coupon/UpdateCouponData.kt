/*
 * Empty class with no members, used as UpdateCouponResponse's result type.
 */
package app.coupon

class UpdateCouponData
