package helpers

import io.reactivex.Completable
import io.reactivex.disposables.Disposable

/** Runs a local write whose outcome nobody waits for. */
object RxHelper {
    @JvmStatic
    fun fireAndForget(call: Completable): Disposable = call.subscribe({}, {})
}
