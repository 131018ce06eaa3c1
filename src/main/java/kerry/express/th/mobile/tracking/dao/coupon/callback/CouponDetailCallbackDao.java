package kerry.express.th.mobile.tracking.dao.coupon.callback;

/**
 * Part of the legacy KeApp reply; no caller reads or sets a field of it.
 */
public class CouponDetailCallbackDao {
}
