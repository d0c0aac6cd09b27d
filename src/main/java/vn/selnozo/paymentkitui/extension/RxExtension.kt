/*
 * Adds a disposable to a composite, so disposing the composite disposes it too.
 */
package vn.selnozo.paymentkitui.extension

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

fun Disposable.addTo(cd: CompositeDisposable) {
    cd.add(this)
}
