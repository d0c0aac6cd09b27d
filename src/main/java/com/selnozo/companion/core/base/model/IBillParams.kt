/*
 * A Parcelable bill reference made of its number and type.
 */
package com.selnozo.companion.core.base.model

import android.os.Parcelable

interface IBillParams : Parcelable {
    val billNumber: String
    val billType: String
}
