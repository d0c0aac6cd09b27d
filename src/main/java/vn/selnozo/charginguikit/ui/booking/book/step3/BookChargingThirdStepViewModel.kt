/*
 * An empty view model for the third booking step that adds nothing to BaseChargingViewModel.
 */
package vn.selnozo.charginguikit.ui.booking.book.step3

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import vn.selnozo.charginguikit.base.BaseChargingViewModel

@HiltViewModel
class BookChargingThirdStepViewModel @Inject constructor() : BaseChargingViewModel()
