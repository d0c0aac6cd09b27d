/*
 * Uploads a batch of images for an RSA request and then, when a sub ID is given, sends the
 * collected image IDs to update that request. uploadImage runs in a coroutine, keeps the IDs of
 * images that are already uploaded, resolves content URIs and compresses new files, then passes
 * them to postImage. postImage uploads through RsaRepository, appends the returned IDs and calls
 * sendRSARequestInfo, which fills in URLs and resets state. imageResults, listFileToUpload and
 * saveProgress are shared mutable state that clearImages resets.
 */
package com.selnozo.companion.serviceskit.manager

import javax.inject.Inject
import javax.inject.Singleton

import android.content.Context
import android.net.Uri
import android.webkit.URLUtil
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.core.extensions.deleteFile
import com.selnozo.companion.core.extensions.getFilePathFromUri
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.utils.FileUtils
import com.selnozo.companion.serviceskit.data.persistent.model.ImageDetail
import com.selnozo.companion.serviceskit.data.persistent.model.RsaRequest
import com.selnozo.companion.serviceskit.data.repository.RsaRepository
import com.selnozo.companion.serviceskit.domain.request.RSAInfoToUpdate
import com.selnozo.companion.serviceskit.domain.response.RSAImageInfoDto
import com.selnozo.companion.serviceskit.domain.response.RSARequestDto
import io.reactivex.rxjava3.subjects.PublishSubject
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class RsaServiceManager @Inject constructor(private val rsaRepository: RsaRepository): IRsaServiceManager {
    /**
     * Emits the collected ID list when progress is saved, an empty list from clearImages, and a
     * single "FINISHED" entry when the request update ends, whether it succeeds or fails.
     */
    val statusRelay = PublishRelay.create<List<String>>()
    private val uploadRelay = PublishRelay.create<Any>()
    private val refreshSubject: PublishSubject<Int> = PublishSubject.create()
    /**
     * Starts at -1; as a BehaviorRelay it replays the latest value to each new subscriber.
     */
    val progressStateRelay = BehaviorRelay.createDefault<Long>(-1)
    /**
     * IDs gathered during one upload: existing IDs first in input order, then server IDs. It is
     * null before an upload starts and after clearImages.
     */
    var imageResults: ArrayList<String>? = null
    /**
     * Set from isSaveProgress when an upload starts and reported by isUploading. Only
     * sendRSARequestInfo sets it back to false.
     */
    var saveProgress = false
    private var listFileToUpload: List<ImageDetail>? = null

    /**
     * Only relays the type to subscribers of getResultSubject; a PublishSubject drops values sent
     * while nobody is subscribed.
     */
    override fun refreshRsaList(typeRefresh: Int) {
        refreshSubject.onNext(typeRefresh)
    }

    override fun getProgressRelay(): PublishRelay<List<String>> {
       return statusRelay
    }

    /**
     * Resets the shared upload state and pushes an empty list so statusRelay observers see no
     * images; saveProgress is left unchanged.
     */
    override fun clearImages() {
        listFileToUpload = null
        statusRelay.accept(ArrayList())
        imageResults = null
    }

    override fun uploadImage(listImage: List<ImageDetail>,
        context: Context,
        isSaveProgress: Boolean,
        requestSubId: String?,
        onResultListener: ((Boolean, ArrayList<ImageUploadResult>?) -> Unit)?) {
        // Runs on GlobalScope, so the caller returns at once and the listener is invoked later
        // from another thread.
        GlobalScope.launch {
            var isHaveImageToUpload = false
            // A new list is created on each call, so IDs from a previous upload are dropped.
            imageResults = ArrayList()
            listFileToUpload = listImage
            saveProgress = isSaveProgress
            val listImageFileToUpload = arrayListOf<ImageFile>()
            for (item in listImage) {
                // Items that already have an ID are on the server: the ID is kept and the item is
                // not uploaded again.
                if (item.imageID != null) {
                    imageResults?.add(item.imageID!!)
                } else {
                    var selectPath = item.imageUrl
                    // A content URI is resolved to a file path; if the lookup returns null, the
                    // URI string itself is used as the path.
                    if (URLUtil.isContentUrl(selectPath)) {
                        val imageUri = Uri.parse(item.imageUrl)
                        selectPath = context.getFilePathFromUri(imageUri) ?: selectPath
                    }

                    // compress image
                    val imageFile = File(selectPath)
                    Timber.d("Compress Image old size: ${imageFile.length() / 1024} Kb")
                    var newImageFile: File? = null
                    // A compression failure is only logged; newImageFile stays null and the
                    // fallback below applies.
                    try {
                        newImageFile = FileUtils.compressImage(imageFile, context)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    Timber.d("Compress Image new size:: ${newImageFile?.length()?.div(1024) ?: "-"} Kb")
                    val imageItem =
                        ImageFile(imagePath = selectPath)
                    // The compressed copy is uploaded and later deleted. Only this copy is ever
                    // set as fileRemove, so the user's original file is kept.
                    if (newImageFile != null) {
                        imageItem.fileUpload = newImageFile
                        imageItem.fileRemove = newImageFile
                    } else {
                        // compression failed, upload the original file
                        if (imageFile.exists()) {
                            imageItem.fileUpload = imageFile
                        }
                    }
                    // The entry is added even when it has no fileUpload; postImage leaves such
                    // entries out of the request.
                    listImageFileToUpload.add(imageItem)
                    isHaveImageToUpload = true
                }
            }

            // When every item already has an ID, nothing is uploaded. Example: two items with IDs
            // A and B give imageResults [A, B] and two results with a null imagePath. If
            // isSaveProgress is set and a sub ID is given, the listener is called twice: first
            // with (true, null), then with the update's outcome.
            if (!isHaveImageToUpload) {
                if (isSaveProgress) {
                    imageResults?.let { statusRelay.accept(it)}
                    onResultListener?.invoke(true, null)
                }

                if (requestSubId != null) {
                    val listImageResult = arrayListOf<ImageUploadResult>()
                    for (image in listImage) {
                        listImageResult.add(ImageUploadResult(imagePath = null, imageUrl = image.imageUrl, imageID = image.imageID))
                    }

                    sendRSARequestInfo(requestSubId, listImageResult, onResultListener)
                }
            } else {
                postImage(context, isSaveProgress, requestSubId, onResultListener, listImageFileToUpload)
            }
        }
    }

    override fun getImages(): List<ImageDetail>? {
        return listFileToUpload
    }

    override fun getResultSubject(): PublishSubject<Int> {
        return refreshSubject
    }

    override fun isUploading(): Boolean {
        return saveProgress
    }

    override fun setListFileToUpload(listFileToUpload: List<ImageDetail>) {
        this.listFileToUpload = listFileToUpload
    }

    private fun postImage(context: Context,
                          isSaveProgress: Boolean,
                          requestSubID: String?,
                          onResultListener: ((Boolean, ArrayList<ImageUploadResult>?) -> Unit)?,
                          listImageFileToUpload: ArrayList<ImageFile>) {
        // Files are sent in input order, and entries without a file are skipped.
        // listImageFileToUpload still keeps every entry, so positions can be matched below.
        val listImagePath = arrayListOf<File>()
        for (file in listImageFileToUpload) {
            file.fileUpload?.let {
                listImagePath.add(it)
            }
        }

        rsaRepository.uploadFiles(listImagePath).subscribeOnIo()
            .subscribe({ uploadResponse: BaseResponse<ArrayList<RSAImageInfoDto>> ->
                val serviceResultList = uploadResponse.data
                // A response without data counts as a failure: onUploadFailed reports false and
                // deletes the compressed copies, and the block below does not run.
                if (serviceResultList == null) {
                    onUploadFailed(context, listImageFileToUpload, onResultListener)
                }
                serviceResultList?.let { listResults ->
                    val listImageResult = arrayListOf<ImageUploadResult>()
                    // Results are paired by position with the files that were sent; an item without
                    // a file gets a null URL and a null ID. For example, with 3 sent files and
                    // 2 results, the third sent entry gets a null URL and a null ID.
                    var resultIndex = 0
                    for (i in listImageFileToUpload.indices) {
                        val result = if (listImageFileToUpload[i].fileUpload != null) listResults.getOrNull(resultIndex++) else null
                        listImageResult.add(ImageUploadResult(imagePath = listImageFileToUpload[i].imagePath,
                            imageUrl = result?.url , imageID = result?.id))
                    }
                    // Returned IDs are appended after the IDs that already existed, and results
                    // with a null ID are left out. Example: input [ID A, new file, new file] with
                    // server IDs B and C gives [A, B, C].
                    for (item in listResults) {
                        item.id?.let {
                            imageResults?.add(it)
                        }
                    }

                    // As in uploadImage, with both isSaveProgress and a sub ID the listener is
                    // called first with (true, null) and again after the request update.
                    if (isSaveProgress) {
                        imageResults?.let { statusRelay.accept(it) }
                        onResultListener?.invoke(true, null)
                    }

                    if (requestSubID != null) {
                        sendRSARequestInfo(requestSubID, listImageResult, onResultListener)
                    }

                    // remove file cache
                    try {
                        // Only compressed copies are deleted. A failure while deleting is logged
                        // and does not change the reported result.
                        for (file in listImageFileToUpload) {
                            file.fileRemove?.let { it.path.deleteFile(context) }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

            }, { error: Throwable ->
                Timber.d(error.message)
                onUploadFailed(context, listImageFileToUpload, onResultListener)
            })
    }

    /**
     * Reports failure but keeps the IDs gathered so far. They are copied before clearImages, which
     * nulls imageResults and emits an empty list, and are restored afterwards. listFileToUpload is
     * cleared and saveProgress is not touched.
     */
    private fun onUploadFailed(context: Context,
                               listImageFileToUpload: ArrayList<ImageFile>,
                               onResultListener: ((Boolean, ArrayList<ImageUploadResult>?) -> Unit)?) {
        onResultListener?.invoke(false, null)
        imageResults?.let {
            val imageList = arrayListOf<String>()
            imageList.addAll(it)
            clearImages()
            imageResults = imageList
        }
        // remove file cache
        try {
            for (file in listImageFileToUpload) {
                file.fileRemove?.let { it.path.deleteFile(context) }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * fileUpload is the file that is sent, and fileRemove is the file deleted once the upload
     * request completes.
     */
    inner class ImageFile (
        val imagePath: String? = null,
        var fileUpload: File? = null,
        var fileRemove: File? = null,
    )

    private fun sendRSARequestInfo(subId: String, listImageResult: ArrayList<ImageUploadResult>, onResultListener: ((Boolean, ArrayList<ImageUploadResult>?) -> Unit)?) {
        val rsaInfoToUpdate = RSAInfoToUpdate()
        /**
         * The update sends the whole imageResults list, both existing and newly uploaded IDs, not
         * only the entries in listImageResult.
         */
        rsaInfoToUpdate.imageList = imageResults
        rsaRepository.updateRsaInfo(subId, rsaInfoToUpdate).subscribeOnIo().subscribe({ rsaRequestUpdateBaseResponse: BaseResponse<RSARequestDto> ->
            rsaRequestUpdateBaseResponse.data?.let {
                val rsaRequestResponse = RsaRequest(it)
                rsaRequestResponse.listImage?.let { listImage ->
                    for (imageResult in listImageResult) {
                        for (image in listImage) {
                            // A returned image matches a result when its thumbnailUrl equals the
                            // result's ID, and its url then replaces imageUrl; the first match
                            // wins. Results without a match keep their earlier URL.
                            if (image.thumbnailUrl == imageResult.imageID) {
                                imageResult.imageUrl = image.url
                                break
                            }
                        }
                    }
                }
            }

            // Even when the response has no data, this point is reached and the results are passed
            // on unchanged. Observers then get FINISHED and the shared state is cleared.
            onResultListener?.invoke(true, listImageResult)
            statusRelay.accept(arrayListOf("FINISHED"))
            clearImages()
            saveProgress = false

        }, { error: Throwable ->
            Timber.d(error.message)
            // On failure, observers still get FINISHED and the state is reset, so progress
            // tracking ends on either outcome.
            onResultListener?.invoke(false, null)
            statusRelay.accept(arrayListOf("FINISHED"))
            clearImages()
            saveProgress = false
        })
    }

    /**
     * Returns the same list object as imageResults, so later additions during an upload show
     * through it.
     */
    override fun getSelectedImages(): ArrayList<String>? {
        return imageResults
    }
}
