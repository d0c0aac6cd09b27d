/*
 * Holds the state of the user-info registration form: whether the required text fields are filled,
 * the country row shown to the user, the chosen country and the list to pick from. initCountryItem
 * must run before onCountrySelected, because a selection only updates the row if a row already
 * exists.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.userinfo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.authentication.R
import com.selnozo.companion.authenticationkit.data.persistent.model.ItemCountry
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.utils.ItemCustomUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GLRegisterUserInfoViewModel @Inject constructor() : BaseViewModel() {

    private val _formValid = MutableLiveData<Boolean>()
    val formValid: LiveData<Boolean> = _formValid

    private val _countryItem = MutableLiveData<ItemCustom>()
    val countryItem: LiveData<ItemCustom> = _countryItem

    var selectedCountry: ItemCountry? = null
        private set

    var countryList: Array<ItemCountry>? = null
        private set

    fun validateInputs(
        email: String,
        firstName: String,
        lasName: String,
        salutation: Int?
    ) {
        // Only emptiness is checked, so whitespace passes. For example, email " ", firstName "A"
        // and lasName "B" give true.
        _formValid.value = email.isNotEmpty() &&
                firstName.isNotEmpty() &&
                lasName.isNotEmpty()

    }

    fun initCountryItem(context: Context) {
        val country = ItemCustomUtils.createItemCustom(
            itemTag = "item_country",
            title = context.getString(R.string.CA10202_select_your_country),
            isEnable = true
        )
        _countryItem.value = country
    }

    fun setCountryList(listItem: List<ItemCountry>) {
        // Stored as an array to match the Array<ItemCountry> argument that the country-picker
        // directions take.
        countryList = listItem.toTypedArray()

    }

    fun onCountrySelected(country: ItemCountry) {
        selectedCountry = country
        // If initCountryItem has not run, the value is null and this block is skipped, but
        // selectedCountry is still updated.
        _countryItem.value?.let {
            it.titleValue = country.countryName
            // The same mutated object is set again so observers are notified, since changing
            // titleValue alone emits nothing.
            _countryItem.value = it
        }


    }
}
