/*
 * A Hilt-provided view model for the bill container with no injected dependencies; it exposes one
 * SingleLiveData.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.billlist

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.SingleLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GLBillContainerViewModel @Inject constructor(): BaseViewModel() {
    /**
     * Typed as Any, so observers must check the runtime type of each value posted.
     */
    val liveData = SingleLiveData<Any>()
}
