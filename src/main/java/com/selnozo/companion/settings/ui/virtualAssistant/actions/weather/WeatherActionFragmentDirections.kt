/*
 * Builds the navigation step from the weather screen to the address screen. It packs the optional
 * current Address into the argument bundle under "edit_city".
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.weather

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.settingskit.data.model.Address
import com.selnozo.settings.R
import java.io.Serializable

class WeatherActionFragmentDirections private constructor() {
    private data class ActionWeatherActionFragmentToSelectAddressFragment(
        private val editCity: Address?
    ) : NavDirections {
        override val actionId: Int = R.id.action_weatherActionFragment_to_selectAddressFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The Parcelable check comes first. If Address is neither Parcelable nor
                // Serializable, the bundle is returned empty.
                if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
                    result.putParcelable("edit_city", this.editCity as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
                    result.putSerializable("edit_city", this.editCity as Serializable?)
                }
                return result
            }
    }

    companion object {
        /**
         * The only way to get this step, since the outer class has a private constructor and the
         * data class is private.
         */
        fun actionToSelectAddressFragment(editCity: Address?): NavDirections =
            ActionWeatherActionFragmentToSelectAddressFragment(editCity)
    }
}
