/*
 * Streams image bytes for Glide from a URL that needs an access token. loadData opens the
 * connection and passes the response stream to the callback, and cleanup later releases both. The
 * connection and stream fields carry those resources between the two calls.
 */
package com.selnozo.companion.core.utils.imageUtis.imageToken

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import timber.log.Timber

/**
 * Opens the URL with the token in the Authorization header. cleanup closes the stream and
 * disconnects; cancel does nothing.
 */
class LoadingImageTokenDataFetcher(private val model: LoadingImageToken) : DataFetcher<InputStream> {

    /**
     * Kept so that cleanup can disconnect after Glide has consumed the stream.
     */
    private var connection: HttpURLConnection? = null
    private var stream: InputStream? = null

    override fun getDataClass() = InputStream::class.java

    override fun getDataSource() = DataSource.REMOTE

    override fun cleanup() {
        try {
            stream?.close()
        } catch (ignored: IOException) {
        }
        connection?.disconnect()
    }

    override fun cancel() {
    }

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        try {
            // The cast gives null for a non-HTTP connection, and onDataReady then receives a null
            // stream.
            val connection = URL(model.url).openConnection() as? HttpURLConnection
            this.connection = connection
            connection?.apply {
                addRequestProperty("Authorization", model.accessToken)
                useCaches = false
                doInput = true
                connect()
            }

            // Reading inputStream throws for HTTP error statuses, and the catch below reports that
            // as a failed load.
            stream = connection?.inputStream
            callback.onDataReady(stream)
        } catch (ex: Exception) {
            Timber.d(ex)
            // Any failure is reported as a failed load.
            callback.onLoadFailed(ex)
        }
    }
}
