package kerry.express.th.mobile.tracking.dao.login;

/**
 * Part of the legacy KeApp request; no caller reads or sets a field of it.
 */
public class LoginDetailDao {
}
