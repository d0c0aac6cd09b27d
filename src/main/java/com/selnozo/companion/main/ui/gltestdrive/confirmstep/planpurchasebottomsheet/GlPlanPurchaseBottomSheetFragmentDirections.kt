/*
 * Has no navigation actions, and its private constructor stops instances.
 */
package com.selnozo.companion.main.ui.gltestdrive.confirmstep.planpurchasebottomsheet

class GlPlanPurchaseBottomSheetFragmentDirections private constructor() {
    companion object {
    }
}
