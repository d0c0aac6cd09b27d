/*
 * Shows a bottom sheet listing countries from a code-to-name map, and returns the picked country
 * as a (code, name) pair through a callback. show() puts the map, the preselected code and the
 * callback on a new instance before showing it. prepareContent installs the divider and the
 * adapter, and onContentReady turns the map into rows and marks the preselected one. Picking a row
 * invokes the callback and closes the sheet.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.selectcountry

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.authentication.R
import com.selnozo.companion.authentication.databinding.FragmentSelectCountryBottomSheetBinding
import com.selnozo.companion.authenticationkit.data.persistent.model.ItemCountry
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.countryCodeToFlagEmoji
import com.selnozo.companion.core.extensions.getDeclaringClassName
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.utils.DimensionUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class SelectCountryBottomSheetDialog :
    Hilt_SelectCountryBottomSheetDialog<FragmentSelectCountryBottomSheetBinding>(
        FragmentSelectCountryBottomSheetBinding::inflate
    ) {
    /**
     * Evaluates to null until prepareContent has set the adapter, so the safe calls in
     * onContentReady do nothing before that.
     */
    private val countryAdapter get() = binding.rcvCountry.adapter.let { it as? SelectCountryAdapter }

    private var selectedCountry: String? = null
    private var onCountrySelected: ((Pair<String, String>) -> Unit)? = null
    /**
     * Rows follow this HashMap's iteration order, so no sorting is applied to the list.
     */
    private var countryMap: HashMap<String, String> = hashMapOf()

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            listCountryToSelect: HashMap<String, String>,
            selectedCountry: String?,
            onCallBack: ((Pair<String, String>) -> Unit)?
        ) {
            SelectCountryBottomSheetDialog().apply {
                setShowTitle(true)
                setLocalizeResId(R.string.CA80103_country)
                countryMap = listCountryToSelect
                this.selectedCountry = selectedCountry
                onCountrySelected = onCallBack
                // The tag comes from getDeclaringClassName on the companion.
                show(fragmentManager, Companion.getDeclaringClassName())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map and callback set by show do not survive recreation, so a recreated sheet closes
        // itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onContentReady() {
        // Each key is used as the country code and each value as the name, and the flag emoji is
        // derived from the code.
        val listCountry =
            countryMap.map { ItemCountry(it.key, it.value, it.key.countryCodeToFlagEmoji()) }
        // This stays -1 when selectedCountry is null or matches no code, which equals NO_POSITION,
        // so no row is checked. Example: if the map iterates US then FR and selectedCountry is
        // "FR", the result is 1.
        var selectedPosition = -1
        for (i in listCountry.indices) {
            if (listCountry[i].countryCode == selectedCountry) {
                selectedPosition = i
                break
            }
        }
        // The position is set before submitList, so the rows bound from the new list read it and
        // the "FR" row in the example starts checked.
        countryAdapter?.currentSelectedPosition = selectedPosition
        countryAdapter?.submitList(listCountry)
    }

    override fun prepareContent() {
        binding.rcvCountry.apply {
            addItemDecoration(
                InsetDividerDecoration(
                    DimensionUtils.dpToPx(0.5f).roundToInt(),
                    ContextCompat.getColor(requireContext(), R.color.white_op_16),
                    startInset = requireContext().getDimensionPixels(R.dimen.dimen16dp),
                    endInset = requireContext().getDimensionPixels(R.dimen.dimen16dp)
                )
            )
            // The right-radio-with-flag layout shows the flag emoji built in onContentReady.
            adapter = SelectCountryAdapter(
                SelectCountryType.RightRadioWithFlag
            ) { _, item ->
                onCountrySelected?.invoke(Pair(item.countryCode ?: "",item.countryName?: ""))
                dismiss()
            }
        }
    }
}
