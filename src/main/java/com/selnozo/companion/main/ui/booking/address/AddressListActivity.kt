/*
 * Hosts a navigation graph for picking a province or district, and offers three activity-result
 * contracts that launch it. Each contract's createIntent puts an AddressType and the currently
 * selected address into the intent. setupContent reads the type back to choose the start
 * destination: DISTRICT_TOWN opens the district list, and any other or missing type opens the
 * province list. Each parseResult turns the returned intent into a Pair whose first value says
 * whether the activity finished with RESULT_OK and data.
 */
package com.selnozo.companion.main.ui.booking.address

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContract
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.extensions.inflateNavGraph
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ActivityAddressListBinding
import com.selnozo.companion.serviceskit.domain.model.AddressType
import com.selnozo.companion.serviceskit.domain.model.District
import com.selnozo.companion.serviceskit.domain.model.Province
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class AddressListActivity : Hilt_AddressListActivity<ActivityAddressListBinding>(
    Companion::inflateBinding
) {

    companion object {
        /**
         * Passed as a function reference to the superclass, which uses it to create the view
         * binding.
         */
        private fun inflateBinding(it: LayoutInflater) = ActivityAddressListBinding.inflate(it)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Timber.d("onBackPressed()")
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        val type = intent.getSerializableExtra("EXTRA_ADDRESS_TYPE") as? AddressType
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?
        val navController = navHostFragment?.navController
        val startDestination = if (type == AddressType.DISTRICT_TOWN) {
            R.id.districtsFragment
        } else R.id.provincesFragment

        // The start destination is set on the inflated graph before the graph is assigned to the
        // controller, since assigning a graph navigates to its start destination. If the nav host
        // or the inflated graph is missing, nothing is assigned.
        inflateNavGraph(
            navController,
            R.navigation.address_list_navigation
        )?.also { graph ->
            graph.setStartDestination(startDestination)
            navController?.graph = graph
        }
    }

    /** Open select Province to get result **/
    class SelectProvinceActivityResultContract : ActivityResultContract<Province?, Pair<Boolean, Province?>>() {
        override fun createIntent(context: Context, input: Province?) =
            Intent(context, AddressListActivity::class.java).apply {
                putExtra("EXTRA_ADDRESS_TYPE", AddressType.PROVINCE)
                putExtra("EXTRA_SELECTED_ADDRESS", input)
            }

        override fun parseResult(resultCode: Int, intent: Intent?): Pair<Boolean, Province?> {
            // A canceled result or a missing intent gives (false, null); RESULT_OK can still give
            // (true, null) when the extra is absent or is not a Province.
            return if (resultCode == Activity.RESULT_OK && intent != null) {
                // From Android 13 the typed getter is used; older versions read an untyped
                // Parcelable and cast it, so a wrong type yields null instead of throwing.
                true to if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(
                        "EXTRA_SELECTED_ADDRESS",
                        Province::class.java
                    )
                } else {
                    intent.getParcelableExtra<Parcelable>("EXTRA_SELECTED_ADDRESS") as? Province
                }
            } else false to null
        }
    }

    /** Open select Province to get result **/
    class SelectProvinceTestDriveActivityResultContract : ActivityResultContract<Province?, Pair<Boolean, Province?>>() {
        override fun createIntent(context: Context, input: Province?): Intent =
            Intent(context, AddressListActivity::class.java).apply {
                putExtra("EXTRA_ADDRESS_TYPE", AddressType.PROVINCE_TEST_DRIVE)
                putExtra("EXTRA_SELECTED_ADDRESS", input)
            }

        override fun parseResult(resultCode: Int, intent: Intent?): Pair<Boolean, Province?> {
            return if (resultCode == Activity.RESULT_OK && intent != null) {
                // Unlike the other two contracts, this one reads the extra through the generic
                // getter on every SDK level, with its type inferred from the declared result.
                true to intent.getParcelableExtra("EXTRA_SELECTED_ADDRESS")
            } else false to null
        }
    }

    /** Open select District to get result **/
    class SelectDistrictActivityResultContract : ActivityResultContract<Pair<District, String>, Pair<Boolean, District?>>() {
        override fun createIntent(context: Context, input: Pair<District, String>): Intent =
            Intent(context, AddressListActivity::class.java).apply {
                putExtra("EXTRA_ADDRESS_TYPE", AddressType.DISTRICT_TOWN)
                putExtra("EXTRA_SELECTED_ADDRESS", input.first)
                // The second element of the input pair travels as EXTRA_PROVINCE_ID alongside the
                // current District.
                putExtra("EXTRA_PROVINCE_ID", input.second)
            }

        override fun parseResult(resultCode: Int, intent: Intent?) : Pair<Boolean, District?> {
            return if (resultCode == Activity.RESULT_OK && intent != null) {
                true to if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(
                        "EXTRA_SELECTED_ADDRESS",
                        District::class.java
                    )
                } else {
                    intent.getParcelableExtra<Parcelable>("EXTRA_SELECTED_ADDRESS") as? District
                }
            } else false to null
        }
    }
}
