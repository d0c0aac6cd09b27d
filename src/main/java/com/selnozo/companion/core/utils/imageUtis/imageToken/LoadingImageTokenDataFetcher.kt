package com.selnozo.companion.core.utils.imageUtis.imageToken

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher

import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import timber.log.Timber

/**
 * Opens the URL with the token in the Authorization header. cleanup and cancel do nothing, so the
 * stream is not closed here.
 */
class LoadingImageTokenDataFetcher(private val model: LoadingImageToken) : DataFetcher<InputStream> {

    override fun getDataClass() = InputStream::class.java

    override fun getDataSource() = DataSource.REMOTE

    override fun cleanup() {
    }

    override fun cancel() {
    }

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        try {
            val connection = URL(model.url).openConnection() as? HttpURLConnection
            connection?.apply {
                addRequestProperty("Authorization", model.accessToken)
                useCaches = false
                doInput = true
                connect()
            }

            // A non-HTTP connection reports null data.
            callback.onDataReady(connection?.inputStream)
        } catch (ex: Exception) {
            Timber.d(ex)
            // Any failure is also reported as null data.
            callback.onDataReady(null)
        }
    }
}
