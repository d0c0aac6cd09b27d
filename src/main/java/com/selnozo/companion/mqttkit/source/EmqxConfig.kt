/*
 * Describes how an EMQX MQTT client connects. Endpoint, keep-alive and socket factory must be
 * supplied, while timeout (60 s), auto-reconnect, auto-resubscribe and reconnect attempts (10)
 * have defaults.
 */
package com.selnozo.companion.mqttkit.source

import java.io.IOException
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import javax.net.SocketFactory

interface EmqxConfig {
    val endpoint: String
    val keepAliveSeconds: Int
    val timeoutSeconds: Int
        get() = 60
    val autoReconnect: Boolean
        get() = true
    val autoResubscribe: Boolean
        get() = true
    val maxAutoReconnectAttempts: Int
        get() = 10

    /**
     * Building the factory may fail with these I/O, key store or certificate errors.
     */
    @get:Throws(
        IOException::class,
        KeyManagementException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        CertificateException::class
    )
    val socketFactory: SocketFactory
}
