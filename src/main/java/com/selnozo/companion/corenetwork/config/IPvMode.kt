/*
 * Lists the system default and IPv6 or IPv4 as either the first choice or the only choice.
 */
package com.selnozo.companion.corenetwork.config

enum class IPvMode {
    SYSTEM,
    IPV6_FIRST,
    IPV4_FIRST,
    IPV6_ONLY,
    IPV4_ONLY
}
