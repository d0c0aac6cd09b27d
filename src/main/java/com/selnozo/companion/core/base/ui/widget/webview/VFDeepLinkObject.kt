package com.selnozo.companion.core.base.ui.widget.webview

/**
 * A deep link a web page may open: it matches a URI of this scheme and host, and of this path when
 * one is given.
 */
data class VFDeepLinkObject(
    val scheme: String,
    val host: String,
    val path: String? = null,
)
