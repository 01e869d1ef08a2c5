// Stands in for app.extensions.addDisposable: hands addDisposable(disposable, composite) on to
// io.reactivex.disposables.CompositeDisposable.add (io.reactivex.rxkotlin.addTo).
@file:JvmName("AddDisposable")

package app.extensions

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun addDisposable(disposable: Disposable, compositeDisposable: CompositeDisposable): Disposable {
    compositeDisposable.add(disposable)
    return disposable
}
