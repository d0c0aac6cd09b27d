/*
 * Three booking steps, parcelable via @Parcelize so they can be stored in a Bundle.
 */
package vn.selnozo.charginguikit.ui.booking.book

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class BookingStep: Parcelable {
    STEP1,
    STEP2,
    STEP3
}
