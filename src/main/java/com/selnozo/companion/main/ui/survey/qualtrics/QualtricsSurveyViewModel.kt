/*
 * Builds the survey URL by adding the app's language as an uppercase Q_Language query parameter.
 * The language is read once from the application context when the view model is created.
 */
package com.selnozo.companion.main.ui.survey.qualtrics

import android.content.Context
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.utils.localehelper.getAppLocale
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class QualtricsSurveyViewModel @Inject constructor(@ApplicationContext context: Context) :
    BaseViewModel() {

    /**
     * Captured at construction, so a later locale change does not affect this instance.
     */
    private val language: String

    init {
        language = context.getAppLocale().language
    }

    // Appends the parameter unless the URL already mentions it.
    private fun appendQueryParam(url: String, param: String, paramValue: String): String {
        var url = url
        if (!url.contains(param)) {
            if (url.contains("?")) {
                url += "&" + param + "=" + paramValue
            } else {
                url += "?" + param + "=" + paramValue
            }
        }

        return url
    }

    fun buildSurveyUrl(url: String): String {
        return appendQueryParam(url, PARAM_LANGUAGE, language.uppercase())
    }

    companion object {
        private const val PARAM_LANGUAGE: String = "Q_Language"
    }
}
