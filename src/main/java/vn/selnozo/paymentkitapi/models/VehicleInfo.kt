package vn.selnozo.paymentkitapi.models

/** Represented vehicle information. */
data class VehicleInfo(
  /** VIN code of the vehicle. */
  val vinCode: String,
  /** The code digital marketing name of the vehicle. */
  val name: String,
  /** The digital marketing name of the vehicle. */
  val model: String,
  /** true if this is an electric vehicle, otherwise false. */
  val isEv: Boolean,
  /** information of user roles. */
  val userRole: List<*>?
) {
  /**
   * A null userRole prints as "null", so it stays distinct from an empty list, which prints as
   * "[]".
   */
  override fun toString(): String {
    return "VehicleInfo(vinCode=$vinCode, name=$name, model=$model, isEv=$isEv, userRole=$userRole)"
  }
}
