/*
 * Each wrapper forwards to BaseViewModel's function of the same kind, passing the receiver as the
 * source together with the same progress type, which defaults to a progress dialog, and the same
 * error callback. Each @JvmName keeps a wrapper's JVM name distinct from the base function of the
 * same name.
 */
package vn.selnozo.charginguikit.base

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow

/**
 * Base of the charging view models: BaseViewModel's tracked subscriptions, also in the chained
 * form (`source.trackSingle(...)`) the charging screens write them in.
 */
abstract class BaseChargingViewModel: BaseViewModel() {

    /**
     * Inside the wrapper, the call resolves to the base member, because the extension cannot
     * accept a Single as its first argument.
     */
    @JvmName("trackSingleChained")
    protected fun Single<*>.trackSingle(
        progressType: ProgressType = ProgressType.ProgressDialog,
        onError: ((e: ViewModelState.Error) -> Unit)? = null,
    ) = trackSingle(this, progressType, onError)

    /**
     * Same forwarding as trackSingle under another name.
     */
    @JvmName("trackChained")
    protected fun Single<*>.track(
        progressType: ProgressType = ProgressType.ProgressDialog,
        onError: ((e: ViewModelState.Error) -> Unit)? = null,
    ) = trackSingle(this, progressType, onError)

    @JvmName("trackCompletableChained")
    protected fun Completable.trackCompletable(
        progressType: ProgressType = ProgressType.ProgressDialog,
        onError: ((e: ViewModelState.Error) -> Unit)? = null,
    ) = trackCompletable(this, progressType, onError)

    @JvmName("trackObservableChained")
    protected fun Observable<*>.trackObservable(
        progressType: ProgressType = ProgressType.ProgressDialog,
        onError: ((e: ViewModelState.Error) -> Unit)? = null,
    ) = trackObservable(this, progressType, onError)

    /**
     * Identical to trackSingle, with the same defaults; it is not a separate subscribe path.
     */
    @JvmName("subscribeSingleChained")
    protected fun Single<*>.subscribeSingle(
        progressType: ProgressType = ProgressType.ProgressDialog,
        onError: ((e: ViewModelState.Error) -> Unit)? = null,
    ) = trackSingle(this, progressType, onError)

    /**
     * Also identical to trackSingle; the progress shown depends only on progressType.
     */
    @JvmName("subscribeProgressIfRequiredChained")
    protected fun Single<*>.subscribeProgressIfRequired(
        progressType: ProgressType = ProgressType.ProgressDialog,
        onError: ((e: ViewModelState.Error) -> Unit)? = null,
    ) = trackSingle(this, progressType, onError)

    /**
     * Another alias of trackSingle.
     */
    @JvmName("fetchChained")
    protected fun Single<*>.fetch(
        progressType: ProgressType = ProgressType.ProgressDialog,
        onError: ((e: ViewModelState.Error) -> Unit)? = null,
    ) = trackSingle(this, progressType, onError)

    /**
     * Shows the progress while the source runs and reports its error; the caller subscribes.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <T : Any> Observable<T>.trackProgress(
        progressType: ProgressType = ProgressType.ProgressDialog,
    ): Observable<T> = callApi(this, progressType) as Observable<T>

    /**
     * Unlike the star-projected wrappers above, this keeps the element type T in the returned
     * Flow, so the result can be chained further.
     */
    @JvmName("trackFlowChained")
    protected fun <T> Flow<T>.trackFlow(
        progressType: ProgressType = ProgressType.ProgressDialog,
        onError: ((e: ViewModelState.Error) -> Unit)? = null,
    ): Flow<T> = trackFlow(this, progressType, onError)
}
