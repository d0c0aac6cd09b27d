/*
 * Builds a RecyclerView row from ItemHabitBinding whose two cards forward clicks to
 * caller-supplied callbacks, one for the charging habit card and one for the driving habit card.
 */
package vn.selnozo.charginguikit.ui.batterycare.battery

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selnozo.companion.core.extensions.inflate
import com.selnozo.companion.core.extensions.onClick

import vn.selnozo.charginguikit.databinding.ItemHabitBinding

class HabitViewHolder(
    viewBinding: ItemHabitBinding,
    private val onClickChargingHabit: () -> Unit,
    private val onClickDrivingHabit: () -> Unit,
) :
    RecyclerView.ViewHolder(viewBinding.root) {

    init {
        viewBinding.chargingHabitCard.onClick {
            onClickChargingHabit.invoke()
        }
        viewBinding.drivingHabitCard.onClick {
            onClickDrivingHabit.invoke()
        }
    }

    companion object {
        /**
         * Inflates the row into parent through the inflate extension and passes both callbacks to
         * the constructor.
         */
        fun create(
            parent: ViewGroup,
            onClickChargingHabit: () -> Unit,
            onClickDrivingHabit: () -> Unit,
        ) = HabitViewHolder(
            parent.inflate(ItemHabitBinding::inflate),
            onClickChargingHabit,
            onClickDrivingHabit,
        )
    }
}
