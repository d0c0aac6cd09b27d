/*
 * Describes image selection and upload, with progress published on a relay of string lists and
 * results published on a subject of Int values.
 */
package com.selnozo.companion.serviceskit.manager

import android.content.Context
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.subjects.PublishSubject

interface IRsaServiceManager {
    fun getSelectedImages(): ArrayList<String>?

    fun getImages(): List<com.selnozo.companion.serviceskit.data.persistent.model.ImageDetail>?

    fun getProgressRelay(): PublishRelay<List<String>>

    fun getResultSubject(): PublishSubject<Int>

    /**
     * Default arguments declared here apply to every implementation and cannot be restated in
     * overrides. The optional listener gets a success flag and a nullable result list.
     */
    fun uploadImage(
        listImage: List<com.selnozo.companion.serviceskit.data.persistent.model.ImageDetail>,
        context: Context,
        isSaveProgress: Boolean = false,
        requestSubID: String? = null,
        onResultListener: ((Boolean, ArrayList<ImageUploadResult>?) -> Unit)? = null
    )

    fun refreshRsaList(typeRefresh: Int)

    fun isUploading(): Boolean

    fun clearImages()
    fun setListFileToUpload(listFileToUpload: List<com.selnozo.companion.serviceskit.data.persistent.model.ImageDetail>)
}
