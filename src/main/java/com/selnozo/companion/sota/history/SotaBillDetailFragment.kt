/*
 * Shows the details of one purchased subscription bill. On view setup it prepares the
 * payment-method list, then asks the view model to load the bill only when its detail LiveData is
 * still empty, so a recreated view reuses what was already loaded. Each value the observer
 * receives either reveals the card and fills every field through a bind helper, or shows the empty
 * view when the value is null. Every helper falls back to the shared default text for a missing
 * field, and the payment list is rebuilt and submitted whole each time.
 */
package com.selnozo.companion.sota.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.lineTextView.ItemLine
import com.selnozo.companion.core.base.ui.adapter.lineTextView.LineAdapter
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.MarginItemDecoration
import com.selnozo.companion.core.extensions.formatBankCard
import com.selnozo.companion.core.extensions.hide
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.model.sota.PackageUnit
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.formatCurrency
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentSotaBillDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.paymentkitapi.models.PaymentMethodModel.PaymentMethod
import vn.selnozo.paymentkitapi.models.SotaBillDetail
import vn.selnozo.paymentkituisupport.IconBankSupport

@AndroidEntryPoint
class SotaBillDetailFragment : Hilt_SotaBillDetailFragment<FragmentSotaBillDetailBinding>(
    FragmentSotaBillDetailBinding::inflate
) {

    /**
     * Scoped to this fragment by viewModels(), so the loaded detail outlives view recreation while
     * the fragment lives.
     */
    private val billViewModel: SotaBillDetailViewModel by viewModels()

    override fun getBaseViewModel(): BaseViewModel = billViewModel

    override fun getToolbarConfiguration() = ToolbarConfiguration.Builder()
        .setHasBackButton(true)
        .setShowMenu(false)
        .setTitleRes(R.string.common_bill_detail)
        .build()

    /**
     * setupRecyclerView must run first: the observer can fire at once with a cached value, and
     * bindPaymentMethods casts the list's adapter to LineAdapter, which fails if no adapter is set
     * yet.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        observeBillDetail()
    }

    private fun setupRecyclerView() {
        binding.rcvPaymentMethod.apply {
            val margin8 = resources.getDimensionPixelSize(com.selnozo.companion.core.ui.R.dimen.dimen8dp)
            addItemDecoration(MarginItemDecoration(
                horizontal = margin8
            ))
            adapter = LineAdapter()
        }
    }

    private fun observeBillDetail() {
        // Skipping the fetch when a value exists avoids reloading the bill after a rotation or
        // return from the back stack.
        if (billViewModel.detail.value == null) {
            // The bill id may be null if the argument is absent, and it is passed on unchanged.
            billViewModel.fetchData(getBillIdArgument())
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is never touched after that.
        billViewModel.detail.observe(viewLifecycleOwner) { detail ->
            detail?.let {
                binding.cardView.show()
                binding.emptyView.hide()

                it.packageName.apply {
                    bindPackageName(this)
                }
                it.vinCode.apply {
                    bindVinNumber(this)
                }
                it.orderNumber.apply {
                    showBillNumber(this)
                }
                bindPackageType(it.packageUnit, it.durationLength)
                bindStartDate(it.startingDate)
                bindEndDate(it.endingDate)
                bindTotalAmount(it.totalAmount)
                bindPaidTime(it.paidTime)
                bindPaymentMethods(it)
            } ?: run {
                binding.cardView.hide()
                binding.emptyView.show()
            }
        }
    }

    /**
     * Returns null when there are no arguments or no string under this key.
     */
    private fun getBillIdArgument() = arguments?.getString("BILL_ID")

    private fun getDefaultText() = getString(R.string.common_dot_default)

    /**
     * Throws ClassCastException if the list's adapter is anything other than a LineAdapter.
     */
    private fun getLineAdapter() = binding.rcvPaymentMethod.adapter as LineAdapter

    /**
     * Plural branches come before singular ones, so a duration above 1 picks the formatted plural:
     * Monthly with 3 uses common_month_plural filled with 3, while Monthly with 1 or null gives
     * the plain monthly label. Weekly passes the duration as a String, whereas monthly and yearly
     * pass an Int, so each resource's format specifier must match. Package ignores the duration,
     * and a null unit gives the default text.
     */
    private fun bindPackageType(packageUnit: PackageUnit?, durationLength: Int?) {
        val packageType: String = when {
            packageUnit == PackageUnit.Monthly && durationLength != null && durationLength > 1
                -> String.format(getString(R.string.common_month_plural), durationLength)

            packageUnit == PackageUnit.Monthly -> getString(R.string.CA10601_monthly)
            packageUnit == PackageUnit.Yearly && durationLength != null && durationLength > 1
                -> String.format(getString(R.string.common_year_plural), durationLength)

            packageUnit == PackageUnit.Yearly -> getString(R.string.CA10601_yearly)
            packageUnit == PackageUnit.Weekly && durationLength != null && durationLength > 1
                -> String.format(
                getString(R.string.common_plural_weeks),
                durationLength.toString()
            )

            packageUnit == PackageUnit.Weekly -> getString(R.string.common_weekly)
            packageUnit == PackageUnit.Package -> getString(R.string.CA21602_lifetime)
            else -> getDefaultText()
        }

        binding.lvLvPackageType.setTextDescription(packageType)
    }

    private fun bindStartDate(timeDate: Long?) {
        // A null timestamp, or any case where toDate yields null, shows the default text.
        val startDate = TimeUtils.toDate(timeDate)
            ?.let { CAppUnitConverter.formatDate(it, requireContext().currentLocale()) }
            ?: getDefaultText()
        binding.lvStartDate.setTextDescription(startDate)
    }

    private fun bindEndDate(timeDate: Long?) {
        val endDate = TimeUtils.toDate(timeDate)
            ?.let { CAppUnitConverter.formatDate(it, requireContext().currentLocale()) }
            ?: getDefaultText()
        binding.lvEndDate.setTextDescription(endDate)
    }

    /**
     * A non-empty history gives one line per method except INVALID. Online payments show the card
     * built from binCode and cardNumber with a bank icon looked up by binCode, while other methods
     * use their own title resource and icon. A null or empty history falls back to a single card
     * line. A history made only of INVALID entries submits an empty list.
     */
    private fun bindPaymentMethods(bill: SotaBillDetail) {
        val paymentMethodsLines = bill.paymentMethodHistory?.takeIf { it.isNotEmpty() }?.let {
            return@let mutableListOf<ItemLine>().also { tempList ->
                it.forEach { paymentMethod ->
                    if (paymentMethod != PaymentMethod.INVALID) {
                        val valueDisplay: String?
                        val iconRes: Int?

                        if (paymentMethod == PaymentMethod.ONE_PAY) {
                            valueDisplay = requireContext().formatBankCard(bill.binCode, bill.cardNumber)
                            iconRes = bill.binCode?.let { binCode ->
                                IconBankSupport.getBankIconId(binCode, requireContext())
                            }
                        } else {
                            valueDisplay = paymentMethod.title?.let { s -> getString(s) }
                            iconRes = paymentMethod.icon
                        }
                        val itemLine = ItemLine().apply {
                            // Checking tempList rather than the loop index puts the heading on the
                            // first kept line even when INVALID entries came before it.
                            label = if (tempList.isEmpty()) getString(R.string.CA20301_payment_method) else null
                            labelColor = com.selnozo.companion.core.ui.R.color.dark_text_secondary
                            description = valueDisplay
                            endIcon = iconRes
                        }
                        tempList.add(itemLine)
                    }
                }
            }
        } ?: kotlin.run {
            // binCode is also used to look up the bank icon, so a null binCode leaves the line
            // without an icon.
            val bankIconRes = bill.binCode?.let { binCode ->
                IconBankSupport.getBankIconId(binCode, requireContext())
            }
            mutableListOf(ItemLine().apply {
                label = getString(R.string.CA20301_payment_method)
                labelColor = com.selnozo.companion.core.ui.R.color.dark_text_secondary
                description = requireContext().formatBankCard(bill.binCode, bill.cardNumber)
                endIcon = bankIconRes
            })
        }

        return getLineAdapter().submitList(paymentMethodsLines)
    }

    /**
     * The time is formatted with both date and time in the context's current locale, unlike the
     * date-only start and end fields.
     */
    private fun bindPaidTime(paidTime: Long?) {
        binding.tvPaymentTime.apply {
            val value = paidTime?.let {
                val paidDate = TimeUtils.toDate(it)
                CAppUnitConverter.formatDateTime(paidDate, locale = requireContext().currentLocale())
            } ?: getDefaultText()
            setValue(value)
        }
    }

    private fun bindVinNumber(vinCode: String?) {
        // The VIN, or the default text, is inserted into the common_vin_number_value format
        // string.
        binding.tvVinCode.text = getString(
            R.string.common_vin_number_value,
            vinCode ?: getDefaultText()
        )
    }

    private fun showBillNumber(input: String?) {
        binding.lvBillNo.setTextDescription(input ?: getDefaultText())
    }

    private fun bindPackageName(packageName: String?) {
        binding.tvPackageName.text = packageName ?: getString(R.string.common_dot_default)
    }

    /**
     * The only caller passes no currencyCode, so formatCurrency always receives null here.
     */
    private fun bindTotalAmount(totalAmount: Double?, currencyCode: String? = null) {
        val amount = totalAmount?.let {
            it.formatCurrency(
                context = requireContext(),
                currencyCode = currencyCode
            )
        } ?: getDefaultText()

        binding.tvTotalAmount.text = amount
    }
}
