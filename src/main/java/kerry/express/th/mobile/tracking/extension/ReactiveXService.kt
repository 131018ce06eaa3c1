/*
 * Disposes the receiver through a throwaway CompositeDisposable, which disposes its members when
 * it is disposed.
 */
package kerry.express.th.mobile.tracking.extension

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

fun Disposable.compose(){
    this.addTo(CompositeDisposable())
            .dispose()
}
