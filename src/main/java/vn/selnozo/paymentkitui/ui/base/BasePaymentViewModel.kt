/*
 * Every helper only forwards its receiver or argument to trackSingle, trackCompletable or
 * trackFlow. It fills in ProgressType.ProgressDialog when no progress type is given and a null
 * error handler when none is given.
 */
package vn.selnozo.paymentkitui.ui.base

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow

/**
 * Common supertype for payment view models: the chained and short forms of BaseViewModel's
 * trackSingle, trackCompletable and trackFlow that the payment view models call. The chained forms
 * carry their own JVM names, since they would otherwise share the JVM signatures of the others.
 */
abstract class BasePaymentViewModel : BaseViewModel() {
    /**
     * The inner call resolves to the three-argument trackSingle, not back to this extension,
     * because the extension's first parameter is a ProgressType rather than a Single.
     */
    @JvmName("trackSingleOn")
    protected fun Single<*>.trackSingle(
        progressType: ProgressType = ProgressType.ProgressDialog,
        onError: ((e: ViewModelState.Error) -> Unit)? = null,
    ) = trackSingle(this, progressType, onError)

    @JvmName("trackCompletableOn")
    protected fun Completable.trackCompletable(
        progressType: ProgressType = ProgressType.ProgressDialog,
        onError: ((e: ViewModelState.Error) -> Unit)? = null,
    ) = trackCompletable(this, progressType, onError)

    /**
     * Forwards exactly as trackSingle above does, so the two names are interchangeable.
     */
    @JvmName("subscribeSingleOn")
    protected fun Single<*>.subscribeSingle(
        progressType: ProgressType = ProgressType.ProgressDialog,
        onError: ((e: ViewModelState.Error) -> Unit)? = null,
    ) = trackSingle(this, progressType, onError)

    /**
     * Forwards exactly as trackCompletable above does, so the two names are interchangeable.
     */
    @JvmName("subscribeCompletableOn")
    protected fun Completable.subscribeCompletable(
        progressType: ProgressType = ProgressType.ProgressDialog,
        onError: ((e: ViewModelState.Error) -> Unit)? = null,
    ) = trackCompletable(this, progressType, onError)

    /**
     * Always shows the progress dialog; use trackCompletable to pick another progress type.
     */
    protected fun Completable.track(onError: ((e: ViewModelState.Error) -> Unit)? = null) =
        trackCompletable(this, ProgressType.ProgressDialog, onError)

    /**
     * Argument form of trackSingle, for callers holding the Single as a value rather than chaining
     * on it.
     */
    protected fun track(
        single: Single<*>,
        progressType: ProgressType = ProgressType.ProgressDialog,
        onError: ((e: ViewModelState.Error) -> Unit)? = null,
    ) = trackSingle(single, progressType, onError)

    /**
     * Returns whatever trackFlow returns and takes no error handler, unlike the Rx helpers.
     */
    @JvmName("withProgressOn")
    protected fun <T> Flow<T>.withProgress(progressType: ProgressType = ProgressType.ProgressDialog) =
        trackFlow(this, progressType)

    protected fun <T> withProgress(
        flow: Flow<T>,
        progressType: ProgressType = ProgressType.ProgressDialog,
    ) = trackFlow(flow, progressType)
}
