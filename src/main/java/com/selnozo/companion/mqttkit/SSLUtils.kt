/*
 * Turns a CA certificate stream into a TLS 1.2 socket factory whose trust decisions rest on that
 * one certificate. The certificate goes into a fresh in-memory key store. That store feeds a trust
 * manager factory, and its trust managers initialise the SSL context.
 */
package com.selnozo.companion.mqttkit

import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory

object SSLUtils {

    // Builds a socket factory trusting the last CA certificate read from the stream
    @Throws(
        IOException::class,
        KeyManagementException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        CertificateException::class
    )
    fun createSocketFactory(caCrtFileInputStream: InputStream): SSLSocketFactory {

        val bis = BufferedInputStream(caCrtFileInputStream)
        val cf = CertificateFactory.getInstance("X.509")
        var caCertificate = null as X509Certificate?
        while (bis.available() > 0) {
            val cert = cf.generateCertificate(bis)
            caCertificate = cert as X509Certificate
        }

        // Creating + loading a KeyStore containing our certificate
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        // Loading with null initialises an empty store; setting entries on a store that was never
        // loaded throws KeyStoreException.
        keyStore.load(null, null)
        keyStore.setCertificateEntry("cert-certificate", caCertificate)

        // Creating a TrustManager
        val tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm()
        val tmf = TrustManagerFactory.getInstance(tmfAlgorithm)
        tmf.init(keyStore)

        // Creating an SSLSocketFactory that uses our TrustManager
        val sslContext = SSLContext.getInstance("TLSv1.2")
        // Null key managers mean no client certificate is presented, and null randomness selects
        // the default source.
        sslContext.init(null, tmf.trustManagers, null)
        return sslContext.socketFactory

    }
}
