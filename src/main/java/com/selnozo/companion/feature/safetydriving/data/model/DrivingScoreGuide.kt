/*
 * A plain holder of factor and tip lists whose elements are untyped and may be of any type.
 */
package com.selnozo.companion.feature.safetydriving.data.model

data class DrivingScoreGuide(
  val factors: List<*>,
  val tips: List<*>
)
