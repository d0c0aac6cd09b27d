/*
 * Builds the action from the card list to the card detail screen by forwarding the card, optional
 * payment method and single-card flag to the nav graph's direction.
 */
package com.selnozo.companion.global.rfid.rfidCard

import androidx.navigation.NavDirections
import com.selnozo.companion.global.GlRfidNavGraphDirections
import com.selnozo.companion.globalkit.model.GLCardInfoModel
import com.selnozo.companion.globalkit.model.GLRfidCardModel

/**
 * The private constructor leaves only the companion factory usable.
 */
class GLRfidCardFragmentDirections private constructor() {
  companion object {

   fun toCardDirections(
       model: GLRfidCardModel,
       paymentMethod: GLCardInfoModel?,
       isOnlyOne: Boolean
   ): NavDirections = GlRfidNavGraphDirections.toGlGoToRfidCardDetail(model, paymentMethod, isOnlyOne)

  }
}
