/*
 * Holds the contract information and fetches its PDF bytes through the order repository. `loadPdf`
 * shows a progress dialog, subscribes to the repository download on the main thread and publishes
 * the resulting stream to `pdfStream`. Errors clear the loading state and go through
 * `handleError`. The subscription is added to this view model's disposables.
 */
package com.selnozo.companion.shopping.trackorder.contactpreview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.shopping.trackorder.utils.model.ContactPDFInformation
import com.selnozo.companion.shoppingKit.data.repository.OrderRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.InputStream
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class ContactPreviewViewModel @Inject constructor(
    private val orderRepository: OrderRepository
) : BaseViewModel() {

    private var pdfInformation: ContactPDFInformation? = null

    private var streamLiveData = MutableLiveData<InputStream>()
    val pdfStream: LiveData<InputStream> = streamLiveData

    fun setPdfInformation(information: ContactPDFInformation) {
        pdfInformation = information
    }

    fun getPdfInformation(): ContactPDFInformation? {
        return pdfInformation
    }

    fun setLoading(isLoading: Boolean) {
        // Passing false calls `resetState`. Both the fragment's render callbacks and the error
        // path below use it.
        if (isLoading) showLoading(ProgressType.ProgressDialog)
        else resetState()
    }

    fun loadPdf(url: String) {
        setLoading(true)
        orderRepository.downloadFile(url)
            .observeOnMain()
            .subscribe({
                // Loading is not cleared here. The fragment clears it after the PDF view finishes
                // or fails to render.
                streamLiveData.value = it
            }, {
                Timber.d("Preview contact error ${it.message}")
                setLoading(false)
                handleError(it, true)
            }).addTo(this.disposables)
    }

    /**
     * The fragment uses the returned string as the URL for both previewing and downloading.
     */
    fun getFileName(url: String): String {
        return orderRepository.getFileName(url)
    }
}
