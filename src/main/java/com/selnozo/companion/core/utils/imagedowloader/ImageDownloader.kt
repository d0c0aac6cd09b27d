/*
 * Queues a list of images with the system DownloadManager and reports each step to an optional
 * listener. The Builder collects the metadata and listener, and start() then runs on the IO
 * scheduler. It emits Started, enqueues each image in list order with an Enqueued index, and ends
 * with Complete, or with Error if any step throws. Before an image is queued its URL is resolved,
 * so the token is either used to follow a redirect or sent as a header.
 */
package com.selnozo.companion.core.utils.imagedowloader

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.utils.CAppShared
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Use internal [DownloadManager] to download images easily.
 *
 * @see ImageDownloader.Builder for usages
 * */
class ImageDownloader private constructor(
    context: Context,
    private val images: List<ImageDownloadMetadata>,
    private val storedDirectory: String,
    private val networkType: Int,
    private val progressListener: ((Progress) -> Unit)?,
) {
    private val downloadManager: DownloadManager =
        context.applicationContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    private fun enqueueDownload(
        dm: DownloadManager?,
        metadata: ImageDownloadMetadata,
        token:String,
        storedDirectory: String,
        networkType: Int
    ) {
        val uri = Uri.parse(resolveDownloadUrl(metadata, token))
        DownloadManager.Request(uri).apply {
            setAllowedNetworkTypes(networkType)
            setAllowedOverRoaming(false)
            setTitle(metadata.fileName)
            setMimeType(metadata.mimeType)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(storedDirectory, metadata.subPath)
            // The header is sent only for token items that were not resolved through a redirect;
            // resolved URLs are fetched without it.
            if(metadata.tokenRequired && !metadata.isRedirect)
            addRequestHeader("Authorization",token)
        }.also {
            dm?.enqueue(it)
        }
    }

    private fun resolveDownloadUrl(metadata: ImageDownloadMetadata, token: String):String{
        // The stored URL is used as is unless the item both needs a token and is marked as a
        // redirect.
        if(!metadata.tokenRequired || !metadata.isRedirect) {
            return metadata.url
        }

        // This blocking call follows redirects with the token attached and returns the URL of the
        // request behind the final response; a network failure here reaches start's error path.
        OkHttpClient().newCall(
            Request.Builder().url(metadata.url).addHeader("Authorization", token).build()
        ).execute().use {
            return it.request.url.toString()
        }
    }

    /**
     * The token is read once per instance, so a token saved after build is not used by this
     * downloader.
     */
    private val authorization = "Bearer "+(CAppShared.prefs.getString("token", "") ?: "")

    fun start(): Disposable {
        return Observable.create {
            with(it) {
                onNext(Progress.Started)
                // A throw for one image ends the loop: earlier images stay queued, and the
                // listener gets Error instead of Complete.
                images.forEachIndexed { index, metaData ->
                    enqueueDownload(downloadManager, metaData, authorization, storedDirectory, networkType)
                    onNext(Progress.Enqueued(index))
                }
                onComplete()
            }
        }.subscribeOnIo().subscribe(
            {
                progressListener?.invoke(it)
            }, {
                progressListener?.invoke(Progress.Error(it))
            }, {
                progressListener?.invoke(Progress.Complete)
            }
        )
    }

    sealed class Progress {
        object Started : Progress()
        class Enqueued(val index: Int) : Progress()
        object Complete : Progress()
        class Error(val error: Throwable) : Progress()
    }

    /**
     * Build [ImageDownloader] with given parameters via [addMetadata]
     * */
    class Builder(
        private val context: Context
    ) {
        private val images = arrayListOf<ImageDownloadMetadata>()
        private var storedDirectory: String = Environment.DIRECTORY_DOWNLOADS
        /**
         * Builds from this Builder always save to the public Downloads directory and allow Wi-Fi
         * or mobile data.
         */
        private var networkType: Int = DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
        private var progressListener: ((Progress) -> Unit)? = null

        fun build(): ImageDownloader {
            // The same list is handed over, not a copy, so metadata added after build also reaches
            // that downloader.
            return ImageDownloader(context,images,storedDirectory,networkType,progressListener)
        }

        fun addMetadata(metadata: ImageDownloadMetadata) = apply {
            this.images.add(metadata)
        }

        fun addAll(images: List<ImageDownloadMetadata>) = apply {
            this.images.addAll(images)
        }

        /**
         * Listen to [start] method's emitted [Progress]
         * */
        fun setProgressListener(progressListener: ((Progress) -> Unit)?) = apply {
            this.progressListener = progressListener
        }
    }
}
