/*
 * Base view model for notification detail screens that keeps the injected notification manager
 * available to subclasses. It marks notifications read by collecting the manager's flow on the IO
 * dispatcher within viewModelScope. It also offers receiver-style shortcuts to the base class's
 * tracking helpers.
 */
package com.selnozo.companion.notification.ui.detail

import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.notificationkit.manager.INotificationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
open class NotificationDetailViewModel @Inject constructor(
    protected val notificationManager: INotificationManager
) : BaseViewModel() {
    
    /**
     * Fire-and-forget: nothing is returned, errors are only printed, and collection stops when the
     * view model is cleared.
     */
    fun markNotificationAsRead(listNotification: List<Notification>) {
        notificationManager.markNotificationAsRead(listNotification)
            .flowOn(Dispatchers.IO)
            .catch { it.printStackTrace() }
            .launchIn(viewModelScope)
    }

    /** The chained forms the detail screens use for the base class's tracked subscriptions. */
    protected fun Single<*>.subscribeSingle(onError: ((e: ViewModelState.Error) -> Unit)? = null) =
        subscribeSingle(this, onError = onError)

    protected fun Single<*>.trackSingle(onError: ((e: ViewModelState.Error) -> Unit)? = null) =
        trackSingle(this, onError = onError)

    /**
     * Passes this flow and the given progress type to the base class's trackFlow and returns the
     * flow it produces, which still needs a collector.
     */
    protected fun <T> Flow<T>.trackProgress(progressType: ProgressType): Flow<T> =
        trackFlow(this, progressType)
}
