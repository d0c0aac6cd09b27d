/*
 * A Hilt view model that the terms dialog passes the current locale's language code to before it
 * loads the text.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation.loan.term

import com.selnozo.companion.core.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TermsViewModel @Inject constructor() : BaseViewModel() {

    fun setLanguage(language: String) {
    }
}
