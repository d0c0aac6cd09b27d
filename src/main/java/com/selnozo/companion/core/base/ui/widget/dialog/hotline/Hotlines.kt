/*
 * Turns a market's hotline list into text with a tappable number and decides what a tap does.
 * getHotlineNumber picks the displayed number, and buildSpannable puts it into a template and
 * links it to openHotlines. openHotlines then either dials an entry or shows
 * HotlinePickerDialogFragment.
 */
package com.selnozo.companion.core.base.ui.widget.dialog.hotline

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.selnozo.companion.core.R
import com.selnozo.companion.core.extensions.formatPhoneNumber
import com.selnozo.companion.core.extensions.makeBold
import com.selnozo.companion.core.extensions.makeClickable
import com.selnozo.companion.core.extensions.makeColored
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared

data class Hotlines(private val market: MarketEnum, private val hotlines: List<Hotline>) {

    fun getHotlineNumber(context: Context): String? {
        // There is no else branch, so these cases cover every MarketEnum value. Only VN reads the
        // list: it formats the first entry nationally and falls back to the raw string, and an
        // empty list gives null.
        return when (market) {
            MarketEnum.selnoZoVN -> hotlines.firstOrNull()?.hotline?.formatPhoneNumber(
                region = market,
                format = PhoneNumberUtil.PhoneNumberFormat.NATIONAL
            ) ?: hotlines.firstOrNull()?.hotline

            MarketEnum.selnoZoCA,
            MarketEnum.selnoZoUS,
            MarketEnum.selnoZoAS,
            MarketEnum.selnoZoEU -> context.getString(R.string.common_vf_hotline)
        }
    }

    private fun buildSpannable(fm: FragmentManager, context: Context, targetString: String): SpannableString {
        val rawHotline = getHotlineNumber(context) ?: return SpannableString(targetString)
        // Keeps the number from appearing twice: with "Call 1800 or %s" and 1800, stripping gives
        // "Call or %s" and formatting gives "Call or 1800".
        val tempString = if (targetString.contains("%s") && targetString.contains(rawHotline)) {
            targetString
                .replace("$rawHotline ", "")
                .replace(" $rawHotline", "")
                .replace(rawHotline, "")
        } else {
            targetString
        }
        // A template without %s comes back unchanged, since extra format arguments are ignored.
        return String.format(tempString, rawHotline).let {
            SpannableString(it).makeColored(context, rawHotline, R.color.dark_color_accent)
                .makeClickable(rawHotline, { openHotlines(fm, context) })
        }
    }

    fun formatMessage(fm: FragmentManager, context: Context, targetRes: Int): SpannableString {
        val targetString = context.getString(targetRes)
        val hotlineNumber = getHotlineNumber(context)
        // A null number is written as the text null here, and buildSpannable then returns that
        // text without spans.
        val targetText = String.format(targetString, hotlineNumber)
        return buildSpannable(fm, context, targetText)
    }

    fun bindHotlineText(fm: FragmentManager, context: Context, tvHotLine: TextView, targetRes: Int) {
        val targetString = context.getString(targetRes)
        setHotlineText(fm, context, tvHotLine, targetString)
    }

    fun setHotlineText(
        fm: FragmentManager,
        context: Context,
        tvHotLine: TextView,
        targetStr: String,
        listBoldString: List<String>? = null
    ) {
        // Without LinkMovementMethod the clickable span receives no taps; the transparent
        // highlight hides the tap tint.
        tvHotLine.movementMethod = LinkMovementMethod.getInstance()
        tvHotLine.highlightColor = context.getColor(R.color.transparent)
        try {
            var ssb = buildSpannable(fm, context, targetStr)
            listBoldString?.forEach {
                ssb = ssb.makeBold(it)
            }
            tvHotLine.text = ssb
        } catch (e: Exception) {
            CAppShared.flog.recordException(e)
            tvHotLine.text = targetStr
        }
    }

    fun openHotlines(fm: FragmentManager, context: Context, onDismiss: (() -> Unit)? = null) {
        when (market) {
            MarketEnum.selnoZoVN,
            MarketEnum.selnoZoCA,
            MarketEnum.selnoZoUS -> {
                // onDismiss runs right after dialing, and also when the list is empty and nothing
                // is dialed.
                hotlines.firstOrNull()?.dial(context)
                onDismiss?.invoke()
            }

            MarketEnum.selnoZoAS -> {
                // The access-token country takes precedence over the user's country; if neither is
                // stored, an empty code is matched case-insensitively.
                val countryCode =
                    CAppShared.prefs.getString("country_code_by_access_token")
                        ?: CAppShared.prefs.getString("current_user_country") ?: ""
                // dial returns Unit, which is non-null, so the picker opens only when no entry
                // matches; a match never calls onDismiss.
                hotlines.find { it.countryCode.uppercase() == countryCode.uppercase() }
                    ?.let {
                        it.dial(context)
                    }
                    ?: HotlinePickerDialogFragment.show(fm, hotlines, onDismiss)
            }
            MarketEnum.selnoZoEU -> HotlinePickerDialogFragment.show(fm, hotlines, onDismiss)
        }
    }

}
