package com.selnozo.companion.global.base

import com.selnozo.companion.core.base.BaseViewModel

/**
 * Shared base for payment ViewModels, with no members beyond BaseViewModel.
 */
abstract class GLBasePaymentViewModel : BaseViewModel()
