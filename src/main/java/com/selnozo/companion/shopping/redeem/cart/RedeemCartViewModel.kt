/*
 * Declares the gift cart screen's Hilt view model, which has no injected dependencies and no
 * members of its own.
 */
package com.selnozo.companion.shopping.redeem.cart

import com.selnozo.companion.core.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RedeemCartViewModel @Inject constructor(

) : BaseViewModel()
