/*
 * Polls a smart socket charging session once a second and exposes the latest session info. While
 * the session is in Init, it also emits an elapsed-time event. Every tick result passes through
 * onSessionInfoReceived. The held session value is shared state: it supplies the reload id, the
 * replayed value and the start timestamp.
 */
package vn.selnozo.charginguikit.ui.charging.smartsocket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.hadilq.liveevent.LiveEvent
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeOnNext
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.selnozo.chargingkitapi.models.SmartSocketSessionInfo
import vn.selnozo.chargingkitapi.models.SmartSocketStatus
import vn.selnozo.chargingkitapi.usecase.GetSmartSocketSessionDetailUseCase

@HiltViewModel
class SmartSocketChargingInfoViewModel @Inject constructor(
    private val sessionDetailUseCase: GetSmartSocketSessionDetailUseCase,
) : BaseViewModel() {

    private val sessionInfoLiveData = MutableLiveData<SmartSocketSessionInfo?>()
    val sessionInfo: LiveData<SmartSocketSessionInfo?> = sessionInfoLiveData

    private val chargingDurationEvent = LiveEvent<Long>()
    val chargingDuration: LiveData<Long> = chargingDurationEvent

    private var subscription: Disposable? = null

    /**
     * A null or zero timestamp emits nothing. Otherwise the event is now minus start in
     * milliseconds, clamped at zero, so a start 2000 ms in the future gives 0.
     */
    private fun updateChargingDuration(createdDateTimestamp: Long?) {
        val start = createdDateTimestamp ?: 0L
        if (start == 0L) return
        val now = Date().time
        chargingDurationEvent.value = (now - start).coerceAtLeast(0L)
    }

    private fun onSessionInfoReceived(sessionInfo: SmartSocketSessionInfo) {
        when (sessionInfo.status) {
            SmartSocketStatus.Init -> {
                // Reads the timestamp of the session received in this update.
                updateChargingDuration(sessionInfo.createdDateTimestamp)
            }
            else -> Unit
        }
        sessionInfoLiveData.value = sessionInfo
    }

    fun startPolling(sessionId: String) {
        // Disposing any earlier timer first keeps a single polling stream alive when this is
        // called again.
        stopPolling()
        // Ticks every second; every fifth tick reloads the session, the others re-emit the cached value.
        subscription = Observable.interval(0, 1, TimeUnit.SECONDS)
            .flatMap { tick ->
                if (tick % 5L == 0L) {
                    // The interval starts at tick 0, so the first reload is immediate. Once a
                    // session is stored, its id is used instead of the sessionId argument.
                    Observable.fromSingle(
                        sessionDetailUseCase.invoke(sessionInfoLiveData.value?.id ?: sessionId)
                    )
                } else {
                    // Before any session has been stored, this emits nothing.
                    Maybe.create<SmartSocketSessionInfo> { emitter ->
                        sessionInfoLiveData.value?.let(emitter::onSuccess) ?: emitter.onComplete()
                    }
                        .toObservable()
                }
            }
            .observeOnMain()
            .subscribeOnNext(::onSessionInfoReceived)
    }

    fun stopPolling() {
        subscription?.dispose()
    }

}
