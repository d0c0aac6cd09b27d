/*
 * Holds the state of a theft-alert image gallery with multi-selection. initFromArguments must run
 * first: it stores the notification and, when that has a subId, subscribes to image bundles from
 * the theft-alert manager and alert state from the notification manager, posting both to LiveData
 * and adding the subscriptions to the base class's disposables. Selection is kept as bundle names
 * in one ArraySet that is edited in place and then set again to notify observers, with allSelected
 * kept in step. The selected names feed two outputs: download metadata and a flat list of image
 * URLs.
 */
package com.selnozo.companion.notification.ui.theftalert.images

import com.selnozo.companion.notificationkit.manager.ITheftAlertManager
import com.selnozo.companion.core.utils.notification.TheftAlertState
import android.os.Bundle
import androidx.collection.ArraySet
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.utils.imagedowloader.ImageDownloadMetadata
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.notificationkit.domain.model.TheftAlertImageBundle
import com.selnozo.companion.notificationkit.manager.INotificationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
open class TheftAlertImagesViewModel @Inject constructor(
    protected val notificationManager: INotificationManager,
    protected val theftAlertManager: ITheftAlertManager
) : BaseViewModel() {
    /**
     * Assigned only in initFromArguments; reading subId or calling transitionId before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mNotification: Notification

    /**
     * Latest theft-alert state received from the notification manager's relay for this subId.
     */
    private val fcmData: MutableLiveData<TheftAlertState> = MutableLiveData<TheftAlertState>()

    private val imageBundles: MutableLiveData<List<TheftAlertImageBundle>> = MutableLiveData<List<TheftAlertImageBundle>>()

    private val selectMode: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    private val selectedIds: MutableLiveData<ArraySet<String>> =
        MutableLiveData<ArraySet<String>>()

    private val allSelected = MutableLiveData<Boolean>()

    /**
     * Carries the bundle index, the bundle and the image index for the screen that opens a single
     * image.
     */
    private val imageClickEvent = MutableLiveData<Triple<Int, TheftAlertImageBundle, Int>>()

    private val selectedImageUrls = MutableLiveData<List<String>>()

    private val downloadMetadata = MutableLiveData<List<ImageDownloadMetadata>>()
    /**
     * Read from the notification on each access rather than stored.
     */
    val subId: String?
        get() = mNotification.subId

    /** Keys the shared-element transition of this alert's images. */
    fun transitionId(): String = subId.orEmpty()

    /**
     * Does nothing when the mode is unchanged; otherwise it resets allSelected and empties the
     * selection, whether entering or leaving select mode.
     */
    fun setSelectMode(selectMode: Boolean) {
        if (this.selectMode.value != null && this.selectMode.value == selectMode) {
            return
        }
        allSelected.value = false
        this.selectMode.value = selectMode
        if (selectedIds.value != null) {
            val ids: ArraySet<String>? = selectedIds.value
            // The same set is cleared and assigned back so observers get a change notification.
            ids?.clear()
            selectedIds.value = ids
        }
    }

    fun getImageClick(): LiveData<Triple<Int, TheftAlertImageBundle, Int>> {
        return imageClickEvent
    }

    fun getDownloadMetadata(): LiveData<List<ImageDownloadMetadata>> {
        return downloadMetadata
    }

    fun getAllSelected(): LiveData<Boolean> {
        return allSelected
    }

    fun getSelectMode(): LiveData<Boolean> {
        return selectMode
    }

    fun getSelectedIds(): LiveData<ArraySet<String>> {
        return selectedIds
    }

    fun getSelectedImageUrls(): LiveData<List<String>> {
        return selectedImageUrls
    }

    fun getFcmData(): LiveData<TheftAlertState> {
        return fcmData
    }

    fun getImageBundles(): LiveData<List<TheftAlertImageBundle>> {
        return imageBundles
    }

    /**
     * Lets subclasses post bundles to the same LiveData exposed by getImageBundles.
     */
    protected fun getMutableImageBundles(): MutableLiveData<List<TheftAlertImageBundle>> {
        return imageBundles
    }

    fun initFromArguments(arguments: Bundle?) {
        // Throws NullPointerException if arguments is null or holds no notification under this
        // key.
        val notificationArg = arguments?.getParcelable<Notification?>("notificationData")!!
        mNotification = notificationArg

        startObservingImages()
        startObservingFcm()
    }

    protected open fun startObservingImages() {
        // Without a subId, no stream is subscribed and the image and alert-state LiveData stay
        // empty.
        val subId = subId ?: return
        subscribeImageBundles(subId)
    }

    protected open fun startObservingFcm() {
        val subId = subId ?: return
        subscribeFcmNotification(subId)
    }

    private fun subscribeImageBundles(subId: String) {
         theftAlertManager.getImageUpdates(subId)
            .subscribeOnIo()
            .subscribe(
                { imageBundles ->
                    getMutableImageBundles().postValue(imageBundles)
                },
                { error ->
                    Timber.d(error)
                })
            .addTo(disposables)
    }

    private fun subscribeFcmNotification(subId: String) {
        notificationManager.getTheftAlertRelay(subId)
            .subscribeOnIo()
            .subscribe(
                { fcmNotification ->
                    fcmData.postValue(fcmNotification.theftAlertState)
                },
                { error ->
                    Timber.d(error)
                }
            ).addTo(disposables)
    }

    /**
     * Ignores the tap when no bundles are loaded, the bundle index is out of range, or the chosen
     * image type has no file.
     */
    fun openImageDetail(position: Int, imagePosition: Int) {
        val bundlesList = imageBundles.value ?: return

        if (position < 0 || position >= bundlesList.size) {
            return
        }

        val imageBundle = bundlesList[position]
        // imagePosition selects an image type, which is the key into files. For example, with
        // imageType [X, Y] and imagePosition 1, the event fires only if files has an entry for Y.
        val exactImageType = imageBundle.imageType[imagePosition]
        val theFullImage = imageBundle.files[exactImageType]
        if (theFullImage == null) {
            return
        }

        imageClickEvent.value = Triple(position, imageBundle, imagePosition)
    }

    // Enters select mode first; once in it, toggles between selecting all and none.
    fun toggleSelectAll() {
        if (selectMode.value == null || selectMode.value == false) {
            setSelectMode(true)
            return
        }

        val bundles: List<TheftAlertImageBundle>? = imageBundles.value
        val ids = selectedIds.value ?: ArraySet()

        // One branch empties the set and the other fills it. With 3 bundles, the set ends holding
        // their names and allSelected becomes true.
        if (allSelected.value == true) {
            ids.clear()
            selectedIds.value = ids

            allSelected.value = false
        } else {
            bundles?.forEach {
                ids.add(
                    it.name
                )
            }

            selectedIds.value = ids

            allSelected.value = true
        }
    }

    /**
     * Emits one entry per usable file across all selected bundles. It does nothing if bundles or
     * the selection are unset, and an empty selection emits an empty list.
     */
    fun buildDownloadMetadata() {
        val bundles = imageBundles.value ?: return
        val ids = selectedIds.value ?: return
        val metadata = mutableListOf<ImageDownloadMetadata>()
        bundles.filter { ids.contains(it.name) }
            .forEach {
                // Only files with a usable loading URL can be downloaded.
                val data = it.files.values.filter { it.loadingToken?.url?.isNotBlank() == true }
                val viewable = true
                metadata.addAll(data.map {
                    ImageDownloadMetadata(
                        it.buildFileName(),
                        it.loadingToken?.url!!,
                        // The image URLs need the user's token, as in the gallery of the same files.
                        tokenRequired = viewable
                    )
                })
            }
        // setValue must be called on the main thread, as in the other selection methods here.
        downloadMetadata.value = metadata
    }

    fun toggleImageSelection(position: Int) {
        val bundles: List<TheftAlertImageBundle>? = imageBundles.value
        // Only an explicit false blocks toggling; a null mode, before setSelectMode is first
        // called, still lets selection change.
        if (bundles == null || selectMode.value == false) {
            return
        }

        if (position < 0 || position >= bundles.size) return

        val theBundle = bundles.get(position)
        val ids = selectedIds.value ?: ArraySet()

        if (ids.contains(theBundle.name)) {
            ids.remove(theBundle.name)
        } else {
            ids.add(theBundle.name)
        }

        selectedIds.value = ids

        // Follows the count: with 4 bundles, adding the fourth name sets it true and removing any
        // name sets it false.
        allSelected.value = ids.size == bundles.size
    }

    /**
     * Flattens the URLs of the selected bundles' files in bundle order, keeping only the URLs,
     * unlike buildDownloadMetadata.
     */
    fun collectSelectedImageUrls() {
        val bundles: List<TheftAlertImageBundle>? = imageBundles.value
        val ids: ArraySet<String>? = selectedIds.value

        if (bundles == null || ids == null) {
            return
        }

        val data: MutableList<String> = ArrayList()

        bundles.filter { ids.contains(it.name) }
            .forEach { bundle: TheftAlertImageBundle ->
                val aqualink = bundle.files.values.filter { it.loadingToken?.url?.isNotBlank() == true }
                // The !! relies on the filter above, which kept only files whose URL is non-null
                // and non-blank.
                data.addAll(aqualink.map { it.loadingToken?.url!! })
            }

        selectedImageUrls.value = data
    }
}
