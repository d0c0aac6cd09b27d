package com.selnozo.companion.core.base.usecase

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

@Suppress("unused")
abstract class BaseUseCase : Disposable, BaseUseCaseDefault {
    /**
     * Must be assigned before dispose or isDisposed, otherwise both throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var disposables: CompositeDisposable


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
