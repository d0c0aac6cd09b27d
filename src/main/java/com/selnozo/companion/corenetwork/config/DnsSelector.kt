/*
 * Resolves hostnames for OkHttp and then reorders or filters the addresses by IP version mode.
 */
package com.selnozo.companion.corenetwork.config

import okhttp3.Dns
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress

class DnsSelector(private val mode: IPvMode) : Dns {
	override fun lookup(hostname: String): List<InetAddress> {
		val addresses = InetAddress.getAllByName(hostname).toList()
		return when (mode) {
			// sortedBy is stable and false sorts before true, so IPv6 addresses come first and
			// keep their original relative order.
			IPvMode.IPV6_FIRST -> addresses.sortedBy { it is Inet4Address }
			IPvMode.IPV4_FIRST -> addresses.sortedBy { it is Inet6Address }
			// The ONLY modes return an empty list when the host has no address of that family.
			IPvMode.IPV6_ONLY -> addresses.filter { it is Inet6Address }
			IPvMode.IPV4_ONLY -> addresses.filter { it is Inet4Address }
			IPvMode.SYSTEM -> addresses
		}
	}
}
