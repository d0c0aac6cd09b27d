/*
 * Builds the navigation direction from the usage history list to its detail screen, carrying one
 * BatteryLeasingUsageListModel under the key "model". The arguments bundle is rebuilt on each
 * read. It chooses Parcelable or Serializable by checking the model's class.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.batteryusagehistory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingUsageListModel
import vn.selnozo.charginguikit.R

class BatteryUsageHistoryListFragmentDirections private constructor() {
  companion object {
    fun actionBatteryUsageHistoryListFragmentToBatteryUsageHistoryDetailFragment(model:
        BatteryLeasingUsageListModel): NavDirections =
        ActionBatteryUsageHistoryListFragmentToBatteryUsageHistoryDetailFragment(model)
  }

  /**
   * As a data class, two directions holding equal models compare equal.
   */
  private data class ActionBatteryUsageHistoryListFragmentToBatteryUsageHistoryDetailFragment(
    private val model: BatteryLeasingUsageListModel
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_batteryUsageHistoryListFragment_to_batteryUsageHistoryDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a model class that implements both interfaces is stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BatteryLeasingUsageListModel::class.java)) {
          result.putParcelable("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BatteryLeasingUsageListModel::class.java)) {
          result.putSerializable("model", this.model as Serializable)
        } else {
          // This exception is thrown when arguments is read, not when the direction is created.
          throw UnsupportedOperationException(BatteryLeasingUsageListModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
