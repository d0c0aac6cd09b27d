/*
 * An empty Hilt view model with no state of its own beyond what BaseViewModel provides.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.payment

import com.selnozo.companion.core.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PaymentViewModel @Inject constructor() : BaseViewModel()
