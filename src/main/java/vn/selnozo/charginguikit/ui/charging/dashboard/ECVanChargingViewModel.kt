/*
 * Holds the state for an EC van charging screen: the active smart-socket session and a paged
 * charging history. The session is reloaded on demand and on each charging notification. Each load
 * is an Rx request whose one Disposable is replaced on every reload, so only the latest request
 * can post a result. History pages come from the repository through a Pager cached in
 * viewModelScope.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.subscribeOnSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import vn.selnozo.chargingkit.repositories.paging.ChargingHistoryRepository
import vn.selnozo.chargingkitapi.models.SmartSocketSessionInfo
import vn.selnozo.chargingkitapi.usecase.GetSmartSocketSessionUseCase
import vn.selnozo.chargingkitapi.usecase.base.UseCase
import vn.selnozo.chargingkitapi.usecase.notificationsetting.ListenChargingNotificationReceived

@HiltViewModel
class ECVanChargingViewModel @Inject constructor(
    private val getSmartSocketSessionUseCase: GetSmartSocketSessionUseCase,
    private val chargingHistoryRepository: ChargingHistoryRepository,
    private val listenChargingNotificationReceived: ListenChargingNotificationReceived
) :
    BaseViewModel() {
    /**
     * Starts with an empty SmartSocketSessionInfo, so observers get a value before the first load
     * completes.
     */
    private val activeSessionInfo = MutableLiveData(SmartSocketSessionInfo())
    private var activeSessionDisposable: Disposable? = null
    /**
     * Pages hold 20 items with placeholders enabled. cachedIn lets new observers reuse the loaded
     * pages while viewModelScope is active.
     */
    private val chargingHistoryPagingData =
        Pager(
            PagingConfig(
                pageSize = 20,
                enablePlaceholders = true
            )
        ) {
            // The pager calls this factory whenever it needs a fresh PagingSource, for example
            // after invalidation, and always passes false.
            createHistoryPagingSource()
        }.liveData.cachedIn(viewModelScope)

    private fun createHistoryPagingSource() = chargingHistoryRepository.createChargingHistoryDataSource(false)

    fun getActiveSessionInfo(): LiveData<SmartSocketSessionInfo> = activeSessionInfo
    fun getChargingHistoryPagingData() = chargingHistoryPagingData
    private fun onSessionDisposed() {
        hideProgress()
    }

    // Loads the session once on start, then again on every charging notification.
    /** Loads the active session now and again on each charging notification. */
    fun loadData() = autoRegisterChargingNotification()

    fun refreshData() = getActiveChargingSession()

    fun autoRegisterChargingNotification() {
        // onStart emits Unit before any notification arrives, so the first load runs at once.
        // Calling this method twice starts two collectors, and each one triggers its own loads.
        listenChargingNotificationReceived(UseCase.None())
            .onStart {
                emit(Unit)
            }.onEach {
                getActiveChargingSession()
            }
            .launchIn(viewModelScope)
    }

    fun getActiveChargingSession() {
        // Disposing the previous request runs its doOnDispose, which hides progress. The new
        // subscription then shows the progress dialog again.
        activeSessionDisposable?.dispose()
        activeSessionDisposable = getSmartSocketSessionUseCase(UseCase.None())
            .doOnSubscribe {
                showProgress(ProgressType.ProgressDialog)
            }
            .doOnSuccess {
                hideProgress()
            }
            .doOnError {
                handleError(it, true)
            }
            .doOnDispose {
                onSessionDisposed()
            }
            .subscribeOnSuccess {
                // postValue lets the result be delivered from whatever thread the single completes
                // on.
                activeSessionInfo.postValue(it)
            }
    }

    override fun onCleared() {
        // Disposing here runs hideProgress through doOnDispose before the base class is cleared.
        activeSessionDisposable?.dispose()
        activeSessionDisposable = null
        super.onCleared()
    }
}
