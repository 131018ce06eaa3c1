/*
 * Fixed feature switch: isEnabled() returns true on every call.
 */
package kerry.express.th.mobile.tracking.presenter.feature_cod_account.term_and_condition_cod;

public final class TermAndConditionCodFeatureFlag
{
	public static boolean isEnabled()
	{
		return true;
	}
}
