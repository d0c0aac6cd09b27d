/*
 * Maps the API's image type strings to five fixed camera positions, each with an index for display
 * order and a lowercase side name. fromValue returns null for any other string, and for null.
 */
package com.selnozo.companion.notificationkit.domain.model

sealed class TheftAlertImagePosition(val value: String, val index: Int) {
  companion object {
    fun fromValue(value: String?) = when (value) {
      Driver.value -> Driver
      Left.value -> Left
      Right.value -> Right
      Front.value -> Front
      Rear.value -> Rear
      else -> null
    }
  }

  val sideName: String?
    get() = when (value) {
      Driver.value -> "driver"
      Left.value -> "left"
      Right.value -> "right"
      Front.value -> "front"
      Rear.value -> "rear"
      else -> null
    }

  /**
   * Indexes do not follow declaration order: Driver 0, Front 1, Left 2, Rear 3, Right 4.
   */
  object Driver : TheftAlertImagePosition("DRIVER_IMAGE_ON_CAR", 0)
  object Left : TheftAlertImagePosition("LEFT_IMAGE_ON_CAR", 2)
  object Right : TheftAlertImagePosition("RIGHT_IMAGE_ON_CAR", 4)
  object Front : TheftAlertImagePosition("FRONT_IMAGE_ON_CAR", 1)
  object Rear : TheftAlertImagePosition("REAR_IMAGE_ON_CAR", 3)
}
