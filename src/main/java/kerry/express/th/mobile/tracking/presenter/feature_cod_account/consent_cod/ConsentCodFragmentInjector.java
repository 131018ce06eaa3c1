/*
 * Injection contract that Hilt_ConsentCodFragment casts its generated component to.
 */
package kerry.express.th.mobile.tracking.presenter.feature_cod_account.consent_cod;

public interface ConsentCodFragmentInjector
{
	void inject(ConsentCodFragment fragment);
}
