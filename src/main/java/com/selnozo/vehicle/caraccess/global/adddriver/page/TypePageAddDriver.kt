/*
 * Defines two pages, each pairing a title string resource with a position index, 0 and 1.
 */
package com.selnozo.vehicle.caraccess.global.adddriver.page

import androidx.annotation.StringRes
import com.selnozo.vehicle.R

enum class TypePageAddDriver(@param:StringRes val titleResId: Int, val position: Int)  {
    ScanQRCode(R.string.CA10501_scan_qr_code, 0),
    EnterEmailAddress(R.string.CA20807_enter_user_id, 1)
}
