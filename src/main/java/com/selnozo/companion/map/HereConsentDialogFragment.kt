/*
 * Shows a consent dialog that the user cannot back out of: a two-paragraph message, a "learn more"
 * link whose text is built from a locale tag, and close, yes and no buttons. The accept and deny
 * callbacks are passed to newInstance and stored in fields. Each button dismisses the dialog first
 * and then calls one callback; the close button reports the same choice as no. showIfNotShown
 * looks for an existing fragment under a fixed tag, so repeated calls add at most one dialog.
 */
package com.selnozo.companion.map

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.fragment.BaseDialogFragment
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.utils.localehelper.getLocale
import com.selnozo.companion.map.databinding.DialogFragmentHereConsentBinding
import timber.log.Timber
import java.util.Locale

class HereConsentDialogFragment : BaseDialogFragment<DialogFragmentHereConsentBinding>(
    DialogFragmentHereConsentBinding::inflate
) {
    /**
     * The callbacks are set only by newInstance and are not kept in the arguments bundle; while
     * they are null, the buttons just dismiss.
     */
    private var onClickAcceptListener: (() -> Unit)? = null
    private var onClickDenyListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With back press and outside taps blocked, the only way out is one of the three buttons,
        // and each of them reports a choice.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    private fun setUpViews() {
        with(binding.imbClose) {
            expandTouchArea()
            // Closing counts as declining, so it goes down the same deny path as the no button.
            setOnClickListener { onNotNowClick() }
        }
        // The raw string's continuation lines start at column zero, so no indentation gets into
        // the text; the blank line between them separates the two paragraphs.
        binding.tvMessage.text = """${getString(R.string.CA20505_here_consent_message)}

${getString(R.string.CA20505_here_consent_message_can_cancel_any_time)}"""

        with(binding.tvLearnMore) {
            // The !! cannot throw with the shown tables: every branch of getHereLocaleTag reads a
            // key it has just checked, and the final branch reads "en-GB", which is present.
            val msg = getString(
                R.string.poscon_consent_learn_more,
                LanguageUtil.getHereLocaleTag(requireContext().getLocale())!!,
                getString(R.string.CA20505_here_consent_learn_more)
            )
            // Without this movement method, the anchor span produced below would show as a link
            // but taps on it would do nothing.
            movementMethod = LinkMovementMethod.getInstance()
            text = Html.fromHtml(msg)
        }

        with(binding.btnYes) {
            setOnClickListener { onAcceptClick() }
        }
        with(binding.btnNo) {
            setOnClickListener { onDenyClick() }
        }
    }

    /**
     * Turns a device Locale into the language-country tag that is placed into the learn-more link
     * text.
     */
    private object LanguageUtil {
        /**
         * Keys are either a bare language, for languages that need one tag, or a language-country
         * pair, where one language needs several tags; "iw" and "in" sit next to "id" because Java
         * Locale can report the legacy codes.
         */
        private val localeTags = mapOf(
            "ar" to "eg-ar",
            "bg" to "bg-bg",
            "hr" to "hr-hr",
            "cs" to "cz-cs",
            "da" to "dk-da",
            "nl" to "nl-nl",
            "et" to "ee-et",
            "fi" to "fi-fi",
            "de" to "de-de",
            "el" to "gr-el",
            "iw" to "il-he",
            "hi" to "in-hi",
            "hu" to "hu-hu",
            "id" to "id-id",
            "in" to "id-id",
            "it" to "it-it",
            "ja" to "jp-ja",
            "kk" to "kz-ru",
            "ko" to "kr-ko",
            "lv" to "lv-lv",
            "lt" to "lt-lt",
            "nb" to "nb-no",
            "pl" to "pl-pl",
            "ro" to "ro-ro",
            "ru" to "ru-ru",
            "sr" to "rs-sr",
            "sk" to "sk-sk",
            "sl" to "si-sl",
            "sv" to "se-sv",
            "th" to "th-th",
            "tr" to "tr-tr",
            "uk" to "ua-uk",
            "vi" to "vn-vi",
            "zh-HK" to "hk-zh",
            "zh-CN" to "cn-zh",
            "zh-TW" to "tw-zh",
            "en-GB" to "en-gb",
            "en-US" to "us-en",
            "fr-CA" to "ca-fr",
            "fr-FR" to "fr-fr",
            "pt-BR" to "br-pt",
            "pt-PT" to "pt-pt",
            "es-MX" to "mx-es",
            "es-ES" to "es-es"
        )
        /**
         * These are used only when neither the bare language nor the language-country pair is a
         * key above, so each of these languages still gets one default tag.
         */
        private val languageFallbackTags = mapOf(
            "zh" to "cn-zh",
            "en" to "en-gb",
            "fr" to "fr-fr",
            "pt" to "pt-pt",
            "es" to "es-es",
        )

        /**
         * The bare language is tried first, then language-country, then the fallback by language,
         * then en-GB. Examples: de-AT hits "de" and gives "de-de" whatever the country; fr-BE
         * misses twice and falls back to "fr-fr"; xx with no country builds "xx-", misses, and
         * gets "en-gb".
         */
        fun getHereLocaleTag(locale: Locale): String? {
            Timber.tag("LanguageUtil").d("lang: ${locale.language}, country: ${locale.country}")
            return if (localeTags.containsKey(locale.language)) {
                localeTags[locale.language]
            } else {
                val code = "${locale.language}-${locale.country}"
                if (localeTags.containsKey(code)) {
                    localeTags[code]
                } else {
                    if (languageFallbackTags.containsKey(locale.language)) {
                        languageFallbackTags[locale.language]
                    } else {
                        localeTags["en-GB"]
                    }
                }
            }
        }
    }

    private fun onNotNowClick() {
        // The dialog is dismissed before the callback runs, so a callback that shows another
        // dialog does not stack it on top of this one.
        dismiss()
        onClickDenyListener?.invoke()
    }

    private fun onAcceptClick() {
        dismiss()
        onClickAcceptListener?.invoke()
    }

    private fun onDenyClick() {
        dismiss()
        onClickDenyListener?.invoke()
    }

    fun showIfNotShown(fragmentManager: FragmentManager) {
        // The match is on the tag alone, so any fragment already added under this tag blocks
        // showing this instance.
        val fm = fragmentManager.findFragmentByTag("HereConsentDialogFragment")
        if (fm != null) return
        super.show(fragmentManager, "HereConsentDialogFragment")
    }

    companion object {
        /**
         * This is the only place the listeners are set, so create instances here rather than
         * through the constructor.
         */
        fun newInstance(
            onClickAcceptListener: () -> Unit,
            onClickDenyListener: () -> Unit
        ): HereConsentDialogFragment {
            return HereConsentDialogFragment().apply {
                this.onClickAcceptListener = onClickAcceptListener
                this.onClickDenyListener = onClickDenyListener
            }
        }
    }
}
