/*
 * Hosts the detail navigation graph and picks its start screen from the launching intent.
 * Bill-detail history opens the bill fragment and anything else opens the package fragment, with
 * the package and bill ids passed as start arguments. createIntent sets single-top and clear-top
 * flags, so a relaunch while this activity is on top arrives through onNewIntent. onNewIntent
 * rebuilds the graph and then checks for a contract result that may close the activity with a
 * result code.
 */
package com.selnozo.companion.sota.detail

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.base.activity.BaseActivity
import com.selnozo.companion.core.extensions.createNavGraph
import com.selnozo.companion.core.extensions.getIntExtraOrNull
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.ActivitySotaDetailBinding
import timber.log.Timber

class SotaDetailActivity : BaseActivity<ActivitySotaDetailBinding>(
    ActivitySotaDetailBinding::inflate
) {
    companion object {
        fun createIntent(context: Context, bundle: Bundle): Intent {
            return Intent(context, SotaDetailActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtras(bundle)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        loadNavGraph()
        handleEContractResult(intent)
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        loadNavGraph()
    }

    private fun handleEContractResult(intent: Intent) {
        val eContractResult = intent.getIntExtraOrNull("KEY_SOTA_CONTRACT_RETURN")
        Timber.d("handleEContractFlow: eContractResult = $eContractResult")
        // Code 170 finishes with result 129 and code 177 with result 131. Any other value, or a
        // missing extra, leaves the activity open.
        when (eContractResult) {
            170 -> {
                setResult(129)
                finish()
            }

            177 -> {
                setResult(131)
                finish()
            }
        }
    }

    private fun loadNavGraph() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?
        val navController = navHostFragment?.navController
        val packageId: String? = intent.getStringExtra("PACKAGE_ID")
        // On API 33 and later the typed getSerializableExtra is used. Older versions use a safe
        // cast, which yields null for a missing or mismatched value, and null selects the package
        // screen.
        val detailType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("KEY_SOTA_DETAIL_TYPE", SotaDetailType::class.java)
        } else {
            intent.getSerializableExtra("KEY_SOTA_DETAIL_TYPE") as? SotaDetailType
        }
        val destination = if (detailType == SotaDetailType.BillDetailHistory) {
            R.id.sotaBillDetailFragment
        } else {
            R.id.sotaPackageDetailFragment
        }
        // The start arguments are an empty bundle when no package id is given. A null or empty
        // bill id is not passed on.
        val bundle =
            packageId?.let { bundleOf("KEY_PACKAGE_ID" to it) } ?: bundleOf()
        val billId = intent.getStringExtra("BILL_ID")
        if (!billId.isNullOrEmpty()) {
            bundle.putString("BILL_ID", billId)
        }
        val navGraph = createNavGraph(navController, R.navigation.sota_detail_navigation)
        // If the nav host or the graph can't be resolved, the graph is left unset and no error is
        // raised.
        if (navGraph != null) {
            navGraph.setStartDestination(destination)
            navController?.setGraph(navGraph, bundle)
        }
    }

    enum class SotaDetailType {
        PackageDetail, BillDetailHistory
    }
}
