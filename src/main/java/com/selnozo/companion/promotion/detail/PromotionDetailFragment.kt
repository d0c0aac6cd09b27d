/*
 * Shows the details of one promotion. When the content view is created, the fragment asks the view
 * model to load the promotion named by the navigation args, then observes the detail stream and
 * renders each model it emits. Rendering makes the header image, title, code and HTML description
 * visible only when their values are non-empty. It then fills the recycler with a new list of
 * label/value rows and posts a task that makes the scroll container visible once that work is
 * queued behind.
 */
package com.selnozo.companion.promotion.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.promotion.R
import com.selnozo.companion.promotion.databinding.FragmentPromotionDetailBinding
import com.selnozo.companion.promotion.detail.viewmodel.PromotionDetailViewModel
import com.selnozo.companion.promotionkit.domain.model.BillCategoryType
import com.selnozo.companion.promotionkit.domain.model.PromotionDetailModel
import com.selnozo.companion.promotionkit.domain.model.PromotionType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PromotionDetailFragment :
    Hilt_PromotionDetailFragment<FragmentPromotionDetailBinding>(FragmentPromotionDetailBinding::inflate) {

    /**
     * View model & args.
     */
    private val viewModel: PromotionDetailViewModel by viewModels()
    private val args: PromotionDetailFragmentArgs by navArgs()

    override fun createDefaultToolbarConfiguration() = ToolbarConfiguration.Builder()
        .setEnabled(true)
        .setHasBackButton(true)
        .setHasRefreshLayout(false)
        .setTitleRes(R.string.CA20101_promotion_detail)
        .build()

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    private fun initViews() = Unit

    /**
     * The load request comes before the observer is attached, but the result is not lost, because
     * LiveData delivers its current value to an observer that becomes active.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        loadPromotionDetail()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Tying the observer to viewLifecycleOwner stops renders once the view is destroyed, and
        // it avoids stacking observers when the view is recreated.
        viewModel.detail.observe(viewLifecycleOwner) {
            renderModel(it)
        }
    }

    private fun loadPromotionDetail() {
        // vinCode may be null, since it is optional in the args.
        viewModel.loadPromotionDetail(args.promotionId, args.vinCode)
    }

    /**
     * Each header field is made visible only when its value is non-null and non-empty.
     */
    private fun renderModel(model: PromotionDetailModel) {
        viewBinding.also {
            if (!model.imageUrl.isNullOrEmpty()) {
                it.imageHeader.show()
                ImageUtils.loadImageUrl(it.imageHeader, model.imageUrl)
            }
            if (!model.titleSpanned.isNullOrEmpty()) {
                it.textTitle.show()
                it.textTitle.text = model.titleSpanned
            }
            if (!model.code.isNullOrEmpty()) {
                it.textCode.show()
                // The code is formatted through the common_vin_number_value string, not shown raw.
                it.textCode.text = getString(R.string.common_vin_number_value, model.code)
            }
            if (!model.descriptionHtmlRaw.isNullOrEmpty()) {
                it.textDescription.show()
                TextUtils.applyHtmlToView(it.textDescription, model.descriptionHtmlRaw)
            }
            populateDetail(it, model)
            // Posting to the root view runs this after the current message, so the container
            // appears only after the rows and adapter above have been set.
            it.root.post {
                showScrollContainer(it)
            }
        }
    }

    /**
     * Each call builds a new adapter, so a later model replaces the whole list. The promotion type
     * row comes first, then rows for that type, then the optional bill type and date. For example,
     * a non-accumulated promotion with isMaxDiscountLimited false and maxNumberOfUse 0 gets only
     * the type, discount and used-count rows before the optional ones.
     */
    private fun populateDetail(binding: FragmentPromotionDetailBinding, model: PromotionDetailModel) {
        binding.recyclerInfo.also { rv ->
            rv.isNestedScrollingEnabled = false
            rv.layoutManager = LinearLayoutManager(rv.context)
            val adapter = PromotionDetailInfoAdapter()
            // The GreenLife flag changes both how the date text is built and whether its label
            // reads ending or expiring.
            val greenLifeType = model.billCategoryType == BillCategoryType.GreenLife
            adapter.addItem(getString(R.string.CA20101_promotion_type), getString(model.promotionType.titleRes))
            if (model.promotionType == PromotionType.Accumulated) {
                adapter.addItem(getString(R.string.CA20101_total_amount), model.getTotalAmountText(requireContext()))
                adapter.addItem(getString(R.string.CA20101_number_of_used), model.numberOfUsed.toString())
                adapter.addItem(getString(R.string.CA20101_total_remaining), model.getTotalRemainingText(requireContext()))
            } else {
                adapter.addItem(getString(R.string.CA20101_discount_for_one), model.getDiscountText(requireContext()))
                if (model.isMaxDiscountLimited)
                    adapter.addItem(getString(R.string.CA20101_maximum_discount_amount), model.getMaxDiscountText(requireContext()))
                // Only a positive limit adds this row, so zero or a negative value leaves it out.
                if (model.maxNumberOfUse > 0)
                    adapter.addItem(getString(R.string.CA20101_maximum_number_of), model.maxNumberOfUse.toString())
                adapter.addItem(getString(R.string.CA20101_number_of_used), model.numberOfUsed.toString())
            }
            model.billType?.let {
                adapter.addItem(getString(R.string.CA20101_bill_type), getString(it.titleRes))
            }
            // The date row needs non-null, non-empty text and isHideEndDate false.
            model.getExpireDateText(requireContext(), greenLifeType)?.let {
                if (!model.isHideEndDate && it.isNotEmpty()) {
                    adapter.addItem(
                        getString(if (greenLifeType) R.string.CA20101_ending_date else R.string.CA20101_expiring_date),
                        it
                    )
                }
            }
            rv.adapter = adapter
        }
    }

    private fun showScrollContainer(binding: FragmentPromotionDetailBinding) {
        binding.scrollContainer.show()
    }
}
