/*
 * Describes one country's support number, built from whichever alias fields a screen passes, and
 * provides its localized country name, dialing and the diff rules for the hotline list.
 */
package com.selnozo.companion.core.base.ui.widget.dialog.hotline

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.core.extensions.dialPhone
import com.selnozo.companion.core.utils.localehelper.getLocale
import java.util.Locale

data class Hotline (
    val countryCode : String,
    val hotline: String
) {
    /** The screens' other names: country for countryCode; number, phoneNumber, phone or hotLine for hotline. */
    constructor(
        countryCode: String? = null,
        country: String? = null,
        number: String? = null,
        phoneNumber: String? = null,
        phone: String? = null,
        hotLine: String? = null,
    ) : this(countryCode ?: country ?: "", number ?: phoneNumber ?: phone ?: hotLine ?: "")

    /**
     * Uses a Locale with an empty language and this country code, so an empty code gives an empty
     * name.
     */
    fun countryName(context: Context): String {
        return Locale("", countryCode).getDisplayCountry(context.getLocale())
    }

    fun dial(context : Context) {
        context.dialPhone(phoneNumber = hotline)
    }

    companion object {
        /**
         * Identity is the code and number pair; data-class equality compares the same two fields,
         * so both checks always agree.
         */
        val diffCallback = object : DiffUtil.ItemCallback<Hotline>() {
            override fun areItemsTheSame(oldItem: Hotline, newItem: Hotline): Boolean {
                return (oldItem.countryCode == newItem.countryCode) && (oldItem.hotline == newItem.hotline)
            }

            override fun areContentsTheSame(oldItem: Hotline, newItem: Hotline): Boolean {
                return oldItem == newItem
            }
        }
    }
}
