package vn.selnozo.paymentkitui.ui.base

import com.selnozo.companion.core.base.BaseViewModel

/**
 * Common supertype for payment view models. It adds nothing to BaseViewModel.
 */
abstract class BasePaymentViewModel : BaseViewModel()
