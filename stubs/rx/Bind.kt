// Stands in for the extension rx.bind: hands disposable.bind(composite) on to
// io.reactivex.disposables.CompositeDisposable.add (io.reactivex.rxkotlin.addTo).
@file:JvmName("Bind")

package rx

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun Disposable.bind(compositeDisposable: CompositeDisposable): Disposable {
    compositeDisposable.add(this)
    return this
}
