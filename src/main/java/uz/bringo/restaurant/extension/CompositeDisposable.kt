/*
 * Lets disposables += disposable add a Disposable to a CompositeDisposable.
 */
package uz.bringo.restaurant.extension

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

operator fun CompositeDisposable.plusAssign(it: Disposable) {
    add(it)
}
