/*
 * Launches the address-picking screen and carries its input and result across intents. The
 * contract puts the whole input under "data_input" and its typeSelect under "type_select".
 * parseResult reads "type_select" back, along with the AddressObject under "data_output". It uses
 * the typed getParcelableExtra on Tiramisu and later, and a cast on older versions. A non-OK
 * result or a null intent yields type 53 with a null address.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.selectaddress

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.selnozo.companion.core.base.activity.BaseActivity
import com.selnozo.companion.shopping.databinding.ActivitySelectAddressBinding
import com.selnozo.companion.shoppingKit.data.model.AddressObject
import kotlinx.parcelize.Parcelize

class SelectAddressActivity : BaseActivity<ActivitySelectAddressBinding>(ActivitySelectAddressBinding::inflate) {
    override fun setupContent(savedInstanceState: Bundle?) {
    }

    companion object

    @Parcelize
    class DataInputSelectAddress(val typeSelect: Int, val oldSelected: String?, val listData: List<Parcelable>?, var currentProvinces: String?) : Parcelable

    @Parcelize
    class DataOutputSelectAddress(val typeSelect: Int, val addressObject: AddressObject?) : Parcelable

    class SelectAddressActivityResultContract : ActivityResultContract<DataInputSelectAddress, DataOutputSelectAddress>() {
        override fun createIntent(context: Context, input: DataInputSelectAddress): Intent {
            return Intent(context, SelectAddressActivity::class.java).apply {
                putExtra("data_input", input)
                // The type also travels as its own Int extra, separate from the parcelled input.
                putExtra("type_select", input.typeSelect)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): DataOutputSelectAddress {
            if (resultCode == Activity.RESULT_OK && intent != null) {
                // If the extra is absent, the type falls back to 53, the same value returned for a
                // cancelled result.
                val type: Int = intent.getIntExtra("type_select", 53)
                val addressObject =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra("data_output", AddressObject::class.java)
                    } else {
                        // Older versions only offer the untyped getter, and the safe cast turns a
                        // value of another type into null.
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<Parcelable>("data_output") as? AddressObject
                    }
                return DataOutputSelectAddress(type, addressObject)
            }
            return DataOutputSelectAddress(53, null)
        }
    }
}
