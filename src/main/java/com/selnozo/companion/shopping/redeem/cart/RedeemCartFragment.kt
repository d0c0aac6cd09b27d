/*
 * Shows the gift cart screen as a Hilt-injected fragment that inflates FragmentRedeemCartBinding
 * through its base class. The toolbar has a back button and a title but no refresh layout.
 * RedeemCartViewModel is handed to the base fragment, and setupViews runs once the content view
 * exists.
 */
package com.selnozo.companion.shopping.redeem.cart

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentRedeemCartBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RedeemCartFragment : Hilt_RedeemCartFragment<FragmentRedeemCartBinding>(FragmentRedeemCartBinding::inflate) {
    /**
     * Scoped to this fragment through viewModels(), so it survives configuration changes.
     */
    private val viewModel: RedeemCartViewModel by viewModels()

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA20101_gift_cart)
            .build()
    }

    /**
     * Gives the base fragment the view model it works with.
     */
    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
    }

    fun setupViews() {

    }
}
