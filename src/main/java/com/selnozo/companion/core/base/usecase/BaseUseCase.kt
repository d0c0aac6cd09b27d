package com.selnozo.companion.core.base.usecase

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

@Suppress("unused")
abstract class BaseUseCase : Disposable, BaseUseCaseDefault {
    /**
     * Created with the use case, so dispose and isDisposed can be called at any time.
     */
    private var disposables: CompositeDisposable = CompositeDisposable()


    override fun dispose() {
        disposables.dispose()
    }

    /**
     * Check if disposables is disposed
     */
    override fun isDisposed(): Boolean {
        return disposables.isDisposed
    }
}
