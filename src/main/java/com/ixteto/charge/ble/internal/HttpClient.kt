/*
 * Sends JSON POST requests over HttpURLConnection. doPost serializes a map into a JSON body,
 * writes it, and reads the whole response as one string. postSync exposes this as a blocking call,
 * while post wraps it in a coroutine with a timeout and hands the outcome to a callback as either
 * a body or a Throwable.
 */
package com.ixteto.charge.ble.internal

import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeoutException

internal object HttpClient {

    /**
     * Blocks the calling thread and propagates any I/O or JSON exception to the caller.
     */
    fun postSync(url: String, timeOut: Long, params: Map<String, Any?>): String {
        return doPost(url, timeOut, params)
    }

    private fun doPost(url: String, timeOut: Long, mapParams: Map<String, Any?>): String {
        val urlObject = URL(url)
        val connection = (urlObject.openConnection() as HttpURLConnection?)
            ?: throw RuntimeException("Can not create request.")

        connection.doOutput = true
        connection.doInput = true
        connection.requestMethod = "POST"
        // The same millisecond value bounds both the connect and the read phase. It is narrowed to
        // Int, so values above Int.MAX_VALUE overflow.
        connection.connectTimeout = timeOut.toInt()
        connection.readTimeout = timeOut.toInt()
        connection.addRequestProperty("Content-Type", "application/json")
        connection.addRequestProperty("Accept", "application/json")
        connection.addRequestProperty("Connection", "close")
        val p = JSONObject()
        // Each map entry becomes a top-level JSON property, and values are stored as
        // JSONObject.put accepts them.
        mapParams.forEach {
            p.put(it.key, it.value)
        }
        connection.connect()
        val wd = OutputStreamWriter(connection.outputStream)
        wd.use {
            it.write(p.toString().toByteArray().toString(Charsets.UTF_8))
            it.flush()
        }

        // 读取响应内容
        try {
            val reader = BufferedReader(InputStreamReader(connection.inputStream))
            val stringBuilder = StringBuilder()


            var line: String?
            try {
                // readLine strips line terminators, so a multi-line response comes back with its
                // lines joined without separators.
                while (reader.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            } finally {
                reader.close()
            }

            return stringBuilder.toString()
        } finally {
            // 关闭连接
            connection.disconnect()
        }
    }

    fun post(
        url: String,
        params: Map<String, Any?>,
        job: Job? = null,
        timeOut: Long = 15 * 1000,
        onFinish: (String?, Throwable?) -> Unit
    ) {
        // The block's result decides the callback. A String is a success, a Throwable is a
        // failure, and anything else (the null that withTimeoutOrNull returns on expiry) becomes a
        // TimeoutException.
        launchAndReturn(callback = { result: Any? ->
            when(result) {
                is Throwable -> onFinish(null, result)
                is String -> onFinish(result, null)
                else -> onFinish(null, TimeoutException("Request time out."))
            }
        }, job = job) {
            // The default of 15000 ms serves both as the coroutine deadline and as the socket
            // timeouts inside postSync.
            withTimeoutOrNull(timeOut) {
                try {
                    postSync(url, timeOut, params)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    e
                }
            }
        }
    }

}
