package vn.selnozo.charginguikit.base

import com.selnozo.companion.core.base.BaseViewModel

/**
 * Empty base; charging view models inherit BaseViewModel behaviour through it.
 */
abstract class BaseChargingViewModel: BaseViewModel() {

}
