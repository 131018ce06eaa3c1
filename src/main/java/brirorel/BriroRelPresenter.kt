/*
 * Presenter contract bound to BriroRelView with a single action that takes an amount.
 */
package brirorel

import app.mvp.Presenter

interface BriroRelPresenter : Presenter<BriroRelView> {
    fun briroRel(amount: Double)
}
