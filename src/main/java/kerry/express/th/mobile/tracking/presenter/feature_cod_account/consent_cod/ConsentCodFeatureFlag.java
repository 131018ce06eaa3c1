/*
 * Fixed feature switch whose isEnabled() always returns true.
 */
package kerry.express.th.mobile.tracking.presenter.feature_cod_account.consent_cod;

public final class ConsentCodFeatureFlag
{
	public static boolean isEnabled()
	{
		return true;
	}
}
