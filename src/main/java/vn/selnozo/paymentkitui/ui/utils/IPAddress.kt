/*
 * Returns the first non-loopback IPv4 address found across the device's network interfaces, or
 * null if there is none.
 */
package vn.selnozo.paymentkitui.ui.utils

import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections

object IPAddress {
    fun getLocalIpAddress(): String? {
        try {
            for (en in Collections.list(
                NetworkInterface.getNetworkInterfaces()
            )) {
                for (enumIpAddr in Collections.list(en.getInetAddresses())) {
                    // IPv6 addresses are skipped. With several interfaces, enumeration order picks
                    // the winner.
                    if (!enumIpAddr.isLoopbackAddress && enumIpAddr is Inet4Address) {
                        return enumIpAddr.hostAddress
                    }
                }
            }
        } catch (ex: SocketException) {
            // A SocketException falls through to null.
            ex.printStackTrace()
        }
        return null
    }
}
