/*
 * Enumerates the three next-step actions: download, accept and install.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.fota

enum class ActionNextFota {
    DOWNLOAD,
    ACCEPT,
    INSTALL
}
