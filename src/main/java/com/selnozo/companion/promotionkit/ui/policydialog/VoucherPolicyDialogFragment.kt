/*
 * Shows a dialog that lists the point policy as bulleted text with a closing note, an OK button
 * that dismisses it and a link that opens a URL from the view model. show builds the fragment,
 * sets the cancelable flag and shows it tagged with the class's simple name. onViewCreated then
 * applies the flag, installs the adapter, fills it and wires the clicks, in that order, because
 * populatePolicyInfo reads the adapter back from the RecyclerView.
 */
package com.selnozo.companion.promotionkit.ui.policydialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseDialogFragment
import com.selnozo.companion.core.base.ui.adapter.dataInformation.TextInformationAdapter
import com.selnozo.companion.core.base.ui.model.DataTextInformation
import com.selnozo.companion.core.extensions.openLink
import com.selnozo.companion.promotionkit.R
import com.selnozo.companion.promotionkit.databinding.FragmentVoucherPolicyDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VoucherPolicyDialogFragment :
    BaseDialogFragment<FragmentVoucherPolicyDialogBinding>(
        FragmentVoucherPolicyDialogBinding::inflate
    ) {

    private val viewModel: VoucherPolicyDialogViewModel by viewModels()
    /**
     * Defaults to false, so back press and outside touches cannot dismiss the dialog unless show
     * passes true. It is read only in setupViews, so it must be set before the view is created.
     */
    private var isCancelable: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        populatePolicyInfo()
        bindClickListeners()
    }

    private fun setupViews() {
        setCancelable(isCancelable)
        binding.rcvPolicy.adapter = TextInformationAdapter()
    }

    private fun bindClickListeners() {
        binding.btnOk.setOnClickListener { dismiss() }
        binding.tvLink.setOnClickListener { openLink(viewModel.getPolicyUrl()) }
    }

    fun setCancelableFlag(cancelable: Boolean) {
        isCancelable = cancelable
    }

    private fun populatePolicyInfo() {
        val list = mutableListOf<DataTextInformation>().apply {
            addAll(
                DataTextInformation.parseBulletedText(
                    getString(R.string.CA21602_vfpoint_policy_description)
                )
            )
            // The closing note has no leading dot and a top margin, which sets it apart from the
            // bullets above.
            add(DataTextInformation(isShowFirstDot = false, contentRes = R.string.CA21602_redeemed_policy_vary, marginTop = R.dimen.dimen6dp))
        }

        informationAdapter.submitList(list)
    }

    /**
     * Casts the RecyclerView's adapter back, which works only after setupViews has set a
     * TextInformationAdapter.
     */
    private val informationAdapter: TextInformationAdapter
        get() = binding.rcvPolicy.adapter as TextInformationAdapter

    companion object {
        fun show(fm: FragmentManager, isCancelable: Boolean = false): VoucherPolicyDialogFragment {
            return VoucherPolicyDialogFragment().apply {
                setCancelableFlag(isCancelable)
            }.also {
                it.show(fm, VoucherPolicyDialogFragment::class.java.simpleName)
            }
        }
    }
}
