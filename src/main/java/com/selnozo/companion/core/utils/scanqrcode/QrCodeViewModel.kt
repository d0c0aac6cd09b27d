/*
 * Turns decoded QR texts into spaced-out updates on liveData. submitToken pushes each text into a
 * relay, only the first text in each 3-second window passes, and that text is then set on liveData
 * on the main thread.
 */
package com.selnozo.companion.core.utils.scanqrcode

import com.jakewharton.rxrelay3.PublishRelay
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class QrCodeViewModel
@Inject constructor() : BaseViewModel() {

    companion object

    // region Variables
    val liveData = SingleLiveData<String>()
    private val tokenRelay = PublishRelay.create<String>()
    // endregion



    init {
        // For example, with tokens submitted at 0 ms, 1000 ms and 3500 ms, the first and third are
        // posted and the second is dropped.
        tokenRelay.throttleFirst(3000, TimeUnit.MILLISECONDS)
            .observeOnMain()
            .subscribeSafelyOnNext {
                postToken(it)
            }.addTo(disposables)

    }

    // region Load data
    private fun postToken(token: String) {
        // LiveData.setValue must run on the main thread, and observeOnMain in the chain above
        // ensures that.
        liveData.value = token
    }
    // endregion


    fun submitToken(token: String) {
        tokenRelay.accept(token)
    }

}
