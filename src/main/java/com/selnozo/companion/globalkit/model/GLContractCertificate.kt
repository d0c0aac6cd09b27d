/*
 * Keeps a contract certificate's identifier, status, validity date and ready flag as a Parcelable.
 * It turns the identifier and the validity date into display text and falls back to the localized
 * unknown string when either value is null.
 */
package com.selnozo.companion.globalkit.model

import android.content.Context
import android.os.Parcelable
import com.selnozo.companion.core.utils.localehelper.getLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.globalkit.R
import com.selnozo.companion.globalkit.model.response.StatusCertificate
import kotlinx.parcelize.Parcelize

@Parcelize
data class GLContractCertificate(
    val pcid: String? = null,
    private val status: StatusCertificate? = null,
    private val validDate: Long? = null,
    private val isReady: Boolean = false
) : Parcelable {

    fun getPcidOrUnknown(context: Context) = pcid ?: context.getString(R.string.common_unknown)

    fun formatValidDate(context: Context): String {
        // The date pattern comes from the shared unit converter and the locale comes from the
        // context, so the output follows the app's current settings.
        val currentLocale = getLocale(context)
        val pattern = CAppUnitConverter.instance.dateFormatPattern
        // The formatter is built only when validDate is set, so a null date skips formatting and
        // yields the unknown text.
        val simpleDateFormat = validDate?.run {
            CAppUnitConverter.instance.createSimpleDateFormat(
                pattern,
                currentLocale
            )
        }
        return simpleDateFormat?.format(validDate) ?: context.getString(R.string.common_unknown)
    }
}
