/*
 * A one-shot sharer built through Builder, whose share call downloads every image with OkHttp and
 * then opens a chooser. Progress reaches the optional listener in a set order: Started on the
 * calling thread, then either Shared or Error. Downloads run one after another inside a single
 * callable, so one failure aborts the whole share and no chooser opens. The returned Disposable
 * lets the caller cancel the work.
 */
package com.selnozo.companion.core.utils.imagesharer

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import androidx.core.content.FileProvider
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.utils.CAppShared
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads the images into the cache folder "Image_Share" and offers them to other apps through
 * the share sheet, as content URIs of the app's ".fileprovider" authority.
 */
class ImageSharer private constructor(
    private val context: Context,
    private val images: List<ImageShareMetadata>,
    @StringRes private val title: Int?,
    private val progressListener: ((Progress) -> Unit)?,
) {
    sealed class Progress {
        object Started : Progress()
        object Shared : Progress()
        class Error(val error: Throwable) : Progress()
    }

    private fun download(client: OkHttpClient, directory: File, metadata: ImageShareMetadata): Uri {
        val request = Request.Builder().url(metadata.url).apply {
            // With no saved token, the header is sent as "Bearer " followed by an empty value.
            if (metadata.tokenRequired) addHeader("Authorization", "Bearer " + (CAppShared.prefs.getString("token", "") ?: ""))
        }.build()
        // Nanosecond timestamps keep file names apart. The files are not removed here.
        val file = File(directory, "Image-${System.nanoTime()}.png")
        // A non-2xx status throws, and the error reaches the listener as Progress.Error.
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) error("HTTP ${response.code} for ${metadata.url}")
            file.outputStream().use { response.body!!.byteStream().copyTo(it) }
        }
        // The authority must match a FileProvider declared for the app, or getUriForFile throws.
        return FileProvider.getUriForFile(context, context.applicationContext.packageName + ".fileprovider", file)
    }

    fun share(): Disposable {
        progressListener?.invoke(Progress.Started)
        return Single.fromCallable {
            val directory = File(context.cacheDir, "Image_Share").apply { mkdirs() }
            val client = OkHttpClient()
            // An ArrayList is required because putParcelableArrayListExtra takes one.
            ArrayList(images.map { download(client, directory, it) })
        }.subscribeOnIo().observeOnMain().subscribe({ uris ->
            val intent = Intent(if (uris.size == 1) Intent.ACTION_SEND else Intent.ACTION_SEND_MULTIPLE).apply {
                type = "image/*"
                if (uris.size == 1) putExtra(Intent.EXTRA_STREAM, uris[0]) else putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                // The read grant lets the chosen app open the content URIs.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // FLAG_ACTIVITY_NEW_TASK allows starting from a non-activity context. A null title
            // leaves the chooser untitled.
            context.startActivity(Intent.createChooser(intent, title?.let { context.getString(it) }).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            progressListener?.invoke(Progress.Shared)
        }, { progressListener?.invoke(Progress.Error(it)) })
    }

    fun start() = share()

    class Builder(private val context: Context) {
        private val images = arrayListOf<ImageShareMetadata>()
        private var title: Int? = null
        private var progressListener: ((Progress) -> Unit)? = null

        fun setTitle(@StringRes title: Int) = apply { this.title = title }
        // Despite its name, setMetadata appends another image rather than replacing earlier ones.
        fun setMetadata(metadata: ImageShareMetadata) = apply { images.add(metadata) }
        fun addAll(images: List<ImageShareMetadata>) = apply { this.images.addAll(images) }
        fun setProgressListener(progressListener: ((Progress) -> Unit)?) = apply { this.progressListener = progressListener }
        fun build() = ImageSharer(context, images, title, progressListener)
    }
}
