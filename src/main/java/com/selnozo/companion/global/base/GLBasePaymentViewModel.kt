package com.selnozo.companion.global.base

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Shared base for payment ViewModels: BaseViewModel's tracked subscriptions, also in the chained
 * form (`source.trackSingle(...)`) the payment screens write them in.
 */
abstract class GLBasePaymentViewModel : BaseViewModel() {

    @JvmName("trackSingleChained")
    protected fun Single<*>.trackSingle(
        progressType: ProgressType = ProgressType.ProgressDialog,
        onError: ((e: ViewModelState.Error) -> Unit)? = null,
    ) = trackSingle(this, progressType, onError)

    @JvmName("trackCompletableChained")
    protected fun Completable.trackCompletable(
        progressType: ProgressType = ProgressType.ProgressDialog,
        onError: ((e: ViewModelState.Error) -> Unit)? = null,
    ) = trackCompletable(this, progressType, onError)
}
