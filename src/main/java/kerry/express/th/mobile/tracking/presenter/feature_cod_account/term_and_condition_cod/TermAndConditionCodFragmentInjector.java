/*
 * Injection contract for TermAndConditionCodFragment, used by its Hilt base.
 */
package kerry.express.th.mobile.tracking.presenter.feature_cod_account.term_and_condition_cod;

public interface TermAndConditionCodFragmentInjector
{
	void inject(TermAndConditionCodFragment fragment);
}
