/*
 * Shows a contract PDF passed in through navigation arguments and lets the user download the same
 * file. On view creation the fragment wires a debounced download button and subscribes to the view
 * model's stream. It then resolves the file URL, stores it on the information object and asks the
 * view model to fetch the bytes. When a stream arrives it is rendered. A successful load hides the
 * progress and collapses the action view, while a render failure expands it and shows a
 * service-unavailable error. The download button rebuilds a file name from the stored information
 * and enqueues a token-authenticated download.
 */
package com.selnozo.companion.shopping.trackorder.contactpreview

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.VFTextUtils
import com.selnozo.companion.core.utils.imagedowloader.ImageDownloadMetadata
import com.selnozo.companion.core.utils.imagedowloader.ImageDownloader
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentOrderContactPreviewBinding
import timber.log.Timber

class ContactPreviewFragment :
    BaseFragment<FragmentOrderContactPreviewBinding>(FragmentOrderContactPreviewBinding::inflate) {
    private val contactViewModel by viewModels<ContactPreviewViewModel>()
    private val args by navArgs<ContactPreviewFragmentArgs>()

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        // The toolbar shows the contract-preview title and has no back button.
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setTitleRes(R.string.CA80101_contract_preview)
            .setHasBackButton(false)
            .build()

    }

    override fun getViewModel(): BaseViewModel {
        return contactViewModel
    }

    /**
     * The observer is registered before the load starts, so the view model's stream is already
     * being watched when `loadPdf` runs.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.viewPDF.setBackgroundColor(Color.TRANSPARENT)
        setupDownloadButton()
        observePdfStream()
        initPdfFromArgs()
    }

    private fun setupDownloadButton() {
        viewBinding.btnDownload.setDebouncedClickListener {
            downloadPdfFromInformation()
        }
    }

    private fun downloadPdfFromInformation() {
        // If no information has been stored yet, the click does nothing.
        contactViewModel.getPdfInformation()?.let { information ->
            val rawString = VFTextUtils.getSlug(information.fileType.replace(" ", "_"))
            // For example, order "123", vehicle "Car" and file type "Sales Contract" give
            // "123_Car_" plus the slug of "Sales_Contract" plus ".pdf". Without a vehicle name the
            // result is "123_" plus the slug plus ".pdf".
            var filename = "${information.orderID}_"
            information.vehicleName?.let {
                filename += "${information.vehicleName}_"
            }
            filename += "${rawString}.pdf"
            // A null download URL means nothing is downloaded and no message is shown.
            information.urlToDownload?.let { url ->
                downloadFile(
                    ImageDownloadMetadata(
                        fileName = filename,
                        url = url,
                        mimeType = "application/pdf",
                        tokenRequired = true,
                        isRedirect = false
                    )
                )
            }
        }
    }

    private fun downloadFile(meta: ImageDownloadMetadata) {
        ImageDownloader.Builder(requireContext()).apply {
            addMetadata(meta)
            setProgressListener { progress ->
                when (progress) {
                    is ImageDownloader.Progress.Enqueued -> {}
                    ImageDownloader.Progress.Started -> {}
                    ImageDownloader.Progress.Complete -> {}
                    is ImageDownloader.Progress.Error -> {}
                }
            }
        }.build().start()
    }

    private fun initPdfFromArgs() {
        val information = args.contactFile
        // The resolved URL is used both for the preview and for the later download
        val url = contactViewModel.getFileName(information.fileUrl)
        information.urlToDownload = url
        // Storing the object in the view model lets the download button read it later, including
        // the URL set on the line above.
        contactViewModel.setPdfInformation(information)
        // This call shows the progress dialog. Only the PDF view's callbacks below clear it after
        // a stream is delivered.
        contactViewModel.loadPdf(url)
    }

    private fun observePdfStream() {
        contactViewModel.pdfStream.observeNonNullOnce(viewLifecycleOwner) { inputStream ->
            viewBinding.viewPDF.fromStream(inputStream)
                .defaultPage(0)
                .enableDoubletap(true)
                .onLoad {
                    // Rendering finished, so the progress dialog started by `loadPdf` is cleared
                    // here rather than when the stream arrives.
                    contactViewModel.setLoading(false)
                    viewBinding.viewAction.collapse()
                }
                .scrollHandle(DefaultScrollHandle(requireContext()))
                .spacing(10)
                .onPageError { page, t ->
                    Timber.e("Preview contact onPageError: $page - ${t.message}")
                    // Both failure callbacks clear loading, expand the action view and show the
                    // same generic error.
                    contactViewModel.setLoading(false)
                    viewBinding.viewAction.expand()
                    showServiceUnavailableError()
                }
                .onError { t ->
                    Timber.e("Preview contact onError: ${t.message}")
                    contactViewModel.setLoading(false)
                    viewBinding.viewAction.expand()
                    showServiceUnavailableError()
                }
                .load()
        }
    }

    private fun showServiceUnavailableError() {
        displayError(
            ViewModelState.Error(
                error = getString(R.string.msg_service_unavailable),
                shouldNotify = true
            )
        )
    }
}
