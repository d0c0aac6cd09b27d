/*
 * Backs the image picker. It queries MediaStore images, newest first, and groups them into albums,
 * with the all-photos album always first. That album may start with a camera placeholder, followed
 * by any previously selected paths. It tracks selected paths and an album index, and resultData
 * merges albums, index and selection into one snapshot whenever any of them changes. Call
 * configure before reloadAlbums, because queryAlbums reads containTakePhoto, showAlbum and
 * selectedPaths while it builds the lists. Photos added through addTakenPhoto are remembered, so
 * deleteUnusedPhotos can remove the files the user did not keep selected.
 */
package com.selnozo.companion.core.utils.imageUtis.pickimage

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.loader.content.CursorLoader
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.deleteFile
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.utils.imageUtis.pickimage.model.AlbumData
import com.selnozo.companion.core.utils.imageUtis.pickimage.model.PhotoData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class PickImageViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Matched with case-sensitive endsWith, so both cases are listed. The last two entries have no
     * leading dot, so any path ending in those letters is excluded.
     */
    private val excludedExtensions = listOf(".tiff", ".TIFF", ".psf", ".PSF", ".pcx", ".PCX",
            ".psd", ".PSD", ".gif", ".GIF", "heif", "HEIF")
    val albums = MutableLiveData<ArrayList<AlbumData>>()
    val selectedPaths = MutableLiveData<ArrayList<String>>()
    /**
     * Stays -1 until calculateItemSize posts a measured cell width.
     */
    val itemSize = MutableLiveData(-1)
    private val selectedAlbumIndex = MutableLiveData(0)
    /**
     * Holds a string resource id; -1 means no error.
     */
    val errorMessage = MutableLiveData(-1)
    val resultPath = MutableLiveData<String?>(null)
    val title = MutableLiveData(R.string.CA20102_select_photos)
    /**
     * -1 means no icon; configure sets the tick icon when multi-select is enabled.
     */
    val iconRes = MutableLiveData(-1)
    val showAlbum = MutableLiveData(true)
    val showCounter = MutableLiveData(true)
    val takePhotoRequested = MutableLiveData<Boolean>()
    val loadingState = SingleLiveData<Boolean>()
    val resultData = MediatorLiveData<DataPhotoToSubmit>()
    /**
     * Paths added by addTakenPhoto. deleteUnusedPhotos uses them to find camera files that were
     * never selected.
     */
    private val takenPhotoPaths = ArrayList<String>()


    // 1000 switches the screen to take-photo mode
    var pickType = 1001
        private set
    var multiSelect = true
        private set
    var maxSelectable: Int = -1
        private set

    /**
     * When true, selectAlbum empties the selection each time the album changes.
     */
    private var clearSelectOnAlbumChange = false
    /**
     * Read by queryAlbums to decide whether the camera placeholder leads the all-photos album.
     */
    private var containTakePhoto = true


    private var disposable: Disposable? = null

    /**
     * Each source fills in the other two fields from their current values, falling back to an
     * empty list or index 0. One change therefore always produces a complete snapshot.
     */
    init {
        resultData.addSource<ArrayList<AlbumData>>(albums) { list: ArrayList<AlbumData> ->
            val selectedAlbumIndex = selectedAlbumIndex.value ?: 0
            val listSelectedImages = selectedPaths.value ?: ArrayList()
            resultData.value = DataPhotoToSubmit(list, selectedAlbumIndex, listSelectedImages)
        }
        resultData.addSource<Int>(selectedAlbumIndex) { index: Int? ->
            val alb = albums.value ?: ArrayList()
            val listSelectedImages = selectedPaths.value ?: ArrayList()
            resultData.value = DataPhotoToSubmit(alb, index!!, listSelectedImages)
        }
        resultData.addSource<ArrayList<String>>(selectedPaths) { list: ArrayList<String> ->
            val albums = albums.value ?: ArrayList()
            val selectedAlbumIndex = selectedAlbumIndex.value ?: 0
            resultData.value = DataPhotoToSubmit(albums, selectedAlbumIndex, list)
        }
    }

    /**
     * Linear search by name that returns the first match, or null if none matches.
     */
    private fun findAlbum(listAlbum: ArrayList<AlbumData>, albumName: String): AlbumData? {
        for (data in listAlbum) {
            if (data.name == albumName) {
                return data
            }
        }
        return null
    }

    private fun isExcluded(path: String): Boolean {
        for (endWith in excludedExtensions) {
            if (path.endsWith(endWith)) {
                return true
            }
        }
        return false
    }

    /**
     * Posts a new empty list instead of clearing the old one, so a snapshot observers already hold
     * is not changed.
     */
    private fun resetSelectedImages() {
        if (clearSelectOnAlbumChange) {
            selectedPaths.postValue(ArrayList())
        }
    }

    /**
     * Queries only the DATA column for the uri and reads it from the first row. Any exception
     * thrown along the way is printed and yields null.
     */
    private fun getRealPathFromUri(context: Context, contentUri: Uri): String? {
        var cursorLoader: CursorLoader? = null
        var result: String?
        try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            cursorLoader = CursorLoader(
                    context,
                    contentUri, proj, null, null, null
            )
            val cursor = cursorLoader.loadInBackground()!!
            result = cursor.use {
                val columnIdx = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                it.moveToFirst()
                it.getString(columnIdx)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            result = null
        }
        return result
    }

    /**
     * Runs queryAlbums through subscribeOnIo. On success it clears the loading flag and posts the
     * albums. On error it resets the album index to 0 and posts an empty list, so observers never
     * keep stale albums.
     */
    private fun loadAlbums(context: Context): Disposable {
        val observable = Observable.create { emit: ObservableEmitter<ArrayList<AlbumData>> -> queryAlbums(context, emit) }
        return observable.subscribeOnIo()
                .subscribe({ lstAlbum: ArrayList<AlbumData> ->
                    loadingState.postValue(false)
                    albums.postValue(lstAlbum)
                }
                ) { error: Throwable? ->
                    Timber.d(error)
                    loadingState.postValue(false)
                    selectedAlbumIndex.postValue(0)
                    albums.postValue(ArrayList())
                }
    }

    /**
     * Puts the new photo in the first album at index min(1, size). With a size of 5 it lands at
     * index 1, right after the camera item at 0. An empty list gets it at 0. toggleImage then adds
     * the path to the selection, or posts the range error when the limit is reached.
     */
    fun addTakenPhoto(path: String) {
        val photoData = PhotoData(path)
        val selectedImages = selectedPaths.value ?: ArrayList()
        val albums = albums.value
        albums?.get(0)?.images?.let { it.add(minOf(1, it.size), photoData) }
        toggleImage(photoData)
        selectedPaths.postValue(selectedImages)
        takenPhotoPaths.add(path)
    }

    /**
     * Takes every selected path out of takenPhotoPaths first, so only the camera files the user
     * left unselected are deleted.
     */
    fun deleteUnusedPhotos(context: Context) {
        //Xoá tất cả ảnh chụp mà không được sử dụng từ camera.
        val selectedPaths = this.selectedPaths.value
        selectedPaths?.let {
            for (path in selectedPaths) {
                takenPhotoPaths.remove(path)
            }
        }
        for (path in takenPhotoPaths) {
            deleteFile(path, context)
            Timber.d("Delete image taken don't use $path >>>>")
        }
    }

    fun resetTakePhotoState() {
        takePhotoRequested.postValue(false)
        resultPath.postValue(null)
    }

    fun cancelLoading() {
        disposable?.dispose()
    }

    /**
     * Disposes any running load first, so an older query cannot post its albums after the new one.
     */
    fun reloadAlbums(context: Context) {
        disposable?.dispose()
        disposable = loadAlbums(context)
    }

    override fun onCleared() {
        cancelLoading()
        super.onCleared()
    }

    /**
     * On Q and above, returns the DATA column path of the uri. Below Q, copies the content into
     * filesDir/Photos and returns that copy's path. If the stream is null, or any step throws, the
     * uri string is posted instead.
     */
    fun resolveImagePath(context: Context, uri: Uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            resultPath.postValue(getRealPathFromUri(context, uri))
        } else {
            try {
                val input = context.contentResolver.openInputStream(uri)
                val dir: File = File(context.filesDir, "Photos")
                if (!dir.exists()) {
                    dir.mkdir()
                }
                // Each copy is named by the current time in milliseconds, so repeated picks do not
                // overwrite each other.
                val file = File(dir, "${System.currentTimeMillis()}.jpg")
                if (input != null) {
                    input.use { stream ->
                        FileOutputStream(file).use { output ->
                            val data = ByteArray(1024)
                            var length: Int
                            // Copies in 1024-byte chunks until read returns -1 at end of stream.
                            while (stream.read(data).also { length = it } > 0) {
                                output.write(data, 0, length)
                            }
                        }
                    }
                    resultPath.postValue(file.path)
                } else {
                    resultPath.postValue(uri.toString())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                resultPath.postValue(uri.toString())
            }

        }
    }

    /**
     * Needs albums to be loaded and a position inside the list. The isSelected flags move in place
     * from the old album to the new one, and selecting the current index does nothing.
     */
    fun selectAlbum(position: Int) {
        val current = selectedAlbumIndex.value ?: 0
        if (position != current) {
            albums.value?.let {
                it[current].isSelected = false
                it[position].isSelected = true
                selectedAlbumIndex.postValue(position)
                resetSelectedImages()
            }

        }
    }

    /**
     * The camera placeholder never enters the selection; it only raises takePhotoRequested. Any
     * other path is removed if already selected, otherwise added.
     */
    fun toggleImage(photoData: PhotoData) {
        val selectedImages = selectedPaths.value ?: ArrayList()
        if (photoData.isCameraItem) {
            takePhotoRequested.postValue(true)
            return
        }
        var position = -1
        selectedImages.forEachIndexed { index, s ->
            if (s == photoData.path) {
                position = index
                return@forEachIndexed
            }
        }
        if (position != -1) {
            selectedImages.removeAt(position)
        } else {
            // With maxSelectable 3 and 3 paths selected, a new path is refused and the error id is
            // posted. Removing an already selected path is always allowed. -1 means no limit.
            if (maxSelectable != -1 && maxSelectable == selectedImages.size) {
                errorMessage.postValue(R.string.msg_error_select_photo_out_range)
            } else {
                selectedImages.add(photoData.path)
            }
        }
        // Posted even when the error branch ran, so observers still get the unchanged list.
        selectedPaths.postValue(selectedImages)
    }


    /**
     * A null argument leaves the matching setting as it is. Setting values here, rather than
     * posting them, makes them visible at once to queryAlbums, which runs later.
     */
    fun configure(typePick: Int?, isMultiSelect: Boolean?, maxItemSelected: Int?, isContainTakePhoto: Boolean?,
                  isShowAlbum: Boolean?, isClearSelectWhenChangeAlbum: Boolean?, listOldSelected: ArrayList<String>?) {
        if (typePick != null) {
            pickType = typePick
            // Take-photo mode returns early, so every remaining argument, including the old
            // selection, is ignored.
            if (pickType == 1000) {
                title.value = R.string.CA20101_take_a_photo
                iconRes.value = -1
                showAlbum.value = false
                showCounter.value = false
                multiSelect = false
                containTakePhoto = false
                return
            }
        }
        if (isMultiSelect != null) {
            multiSelect = isMultiSelect
            if (multiSelect) {
                iconRes.value = R.drawable.ic_tick_white
            } else {
                iconRes.value = -1
            }
        }
        if (maxItemSelected != null) {
            maxSelectable = maxItemSelected
        }
        if (isContainTakePhoto != null) {
            containTakePhoto = isContainTakePhoto
        }
        if (isShowAlbum != null) {
            showAlbum.value = isShowAlbum
        }
        if (isClearSelectWhenChangeAlbum != null) {
            clearSelectOnAlbumChange = isClearSelectWhenChangeAlbum
        }
        if (listOldSelected != null) {
            selectedPaths.value = listOldSelected
        }
    }

    /**
     * Three columns separated by two gaps. For a width of 1080 with the gap resolving to 24 px,
     * (1080 - 48) / 3 = 344.
     */
    fun calculateItemSize(width: Int, context: Context) {
        val space = context.resources.getDimension(R.dimen.dimen8dp)
        val size = (width - space * 2) / 3
        itemSize.postValue(size.toInt())
    }

    /**
     * Builds the album list on the calling thread and emits it once at the end. Every other album
     * is created on demand from each row's folder name.
     */
    private fun queryAlbums(context: Context, emit: ObservableEmitter<ArrayList<AlbumData>>) {
        loadingState.postValue(true)
        val listAlbum = ArrayList<AlbumData>()
        val contentResolver: ContentResolver = context.contentResolver
        val mediaStoreUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val nameAllAlb = context.getString(R.string.CA20102_all_photo)
        val listAll: ArrayList<PhotoData> = ArrayList()
        // Index 0 is reserved for the camera item, which is why addTakenPhoto inserts at index 1.
        if (containTakePhoto) {
            listAll.add(0, PhotoData("take_photo", true))
        }
        // Selected paths come right after the camera item so they show at the top of all photos.
        // Step 426 keeps them from appearing there a second time.
        selectedPaths.value?.let {
            for (item in it) {
                listAll.add(PhotoData(item))
            }
        }
        val allAlbum = AlbumData(context.getString(R.string.CA20102_all_photo), listAll)
        allAlbum.isSelected = true
        listAlbum.add(allAlbum)
        if (contentResolver != null) {
            var imageCursor: Cursor? = null
            try {
                imageCursor = contentResolver.query(mediaStoreUri, null, null, null,
                        MediaStore.Images.Media.DATE_MODIFIED + " DESC")
                if (imageCursor != null && imageCursor.moveToFirst()) {
                    val dataPathIndex = imageCursor.getColumnIndex(MediaStore.Images.Media.DATA)
                    var dataFolderIndex: Int? = null
                    // Before Q, dataFolderIndex stays null and the folder is taken from the path
                    // instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        dataFolderIndex = imageCursor
                                .getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                    }
                    do {
                        val path = if (imageCursor.isNull(dataPathIndex)) {
                            null
                        } else {
                            imageCursor.getString(dataPathIndex)
                        }
                        var folder: String?
                        folder = if (dataFolderIndex != null) {
                            if (imageCursor.isNull(dataFolderIndex)) {
                                null
                            } else {
                                imageCursor.getString(dataFolderIndex)
                            }
                        } else if (path != null) {
                            // Parent folder name of the image file
                            val split = path.split("/").toTypedArray()
                            // For /a/DCIM/Camera/x.jpg the split gives [, a, DCIM, Camera, x.jpg],
                            // so the folder is Camera. A path without a slash gets no folder.
                            if (split.size > 1) {
                                split[split.size - 2]
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                        // Rows with no path, or whose file no longer exists, are skipped, and so
                        // are excluded formats.
                        if (path == null || File(path).exists()) {
                            if (path != null && !isExcluded(path)) {
                                // With albums hidden, or no folder known, the image belongs only
                                // to the all-photos album.
                                if (showAlbum.value != true || folder == null) {
                                    folder = nameAllAlb
                                }
                                // folder cannot be null here because step 411 replaced null with
                                // the all-photos name.
                                var imageAlbum: AlbumData? = findAlbum(listAlbum, folder!!)
                                val imageData = PhotoData(path)
                                val listSelectedImages = selectedPaths.value ?: ArrayList()
                                // Folder albums get every image, selected or not. Only the
                                // all-photos album skips the paths it already holds.
                                if (folder != nameAllAlb) {
                                    if (imageAlbum?.images != null) {
                                        imageAlbum.images.add(imageData)
                                    } else {
                                        val lstAlbum = arrayListOf(imageData)
                                        imageAlbum = AlbumData(folder, lstAlbum)
                                        listAlbum.add(imageAlbum)
                                    }
                                }
                                if (!listSelectedImages.contains(path)) {
                                    var position = -1
                                    listAlbum.forEachIndexed { index, album ->
                                        if (album.name == nameAllAlb) {
                                            position = index
                                            return@forEachIndexed
                                        }
                                    }

                                    if (position != -1) {
                                        listAlbum[position].images.add(imageData)
                                    }

                                }
                                // Posted after each accepted row, as a copy, so the main thread
                                // never reads the lists this loop still fills. Pending posts
                                // collapse to the latest, so observers see the list grow in steps.
                                albums.postValue(listAlbum.mapTo(ArrayList()) { album ->
                                    AlbumData(album.name, ArrayList(album.images)).also { it.isSelected = album.isSelected }
                                })
                            }
                        }
                    } while (imageCursor.moveToNext())
                    imageCursor.close()
                }

            } catch (e: Exception) {
                e.printStackTrace()
                emit.onError(e)
            } finally {
                imageCursor?.close()
            }

        }
        // Emits the list this method built itself, not one of the copies posted during the loop.
        emit.onNext(listAlbum)
    }

    /**
     * Snapshot posted by resultData: the albums, the index of the selected album, and the selected
     * paths.
     */
    inner class DataPhotoToSubmit(
            val listAlbum: ArrayList<AlbumData>,
            val itemAlbumSelected: Int,
            val listImageSelected: ArrayList<String>
    )

}
