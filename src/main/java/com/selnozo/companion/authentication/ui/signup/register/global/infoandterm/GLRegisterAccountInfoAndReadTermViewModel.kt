/*
 * Holds the state of a sign-up form covering name, email, phone, salutation, country and term
 * acceptance, and it gives live feedback on password rules. The view reports each field's validity
 * through the setters and then calls updateFormValidity, which combines the flags into
 * formValidity; the setters alone publish nothing. Country data comes in through setCountries or
 * setSelectedCountry, and the terms and privacy texts are fetched by loadTermsAndPolicy.
 * initPasswordRules must run before validatePassword, which updates the rule checklist in place.
 * submitSignUp sends the filled DataUserSignUp to the repository and reports the outcome on
 * signUpResultData.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.infoandterm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.authentication.R
import com.selnozo.companion.authentication.ui.signup.SignUpResult
import com.selnozo.companion.authentication.ui.signup.register.ruleadapter.PasswordRule
import com.selnozo.companion.authenticationkit.data.persistent.model.DataUserSignUp
import com.selnozo.companion.authenticationkit.data.repository.RegisterRepository
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.core.utils.DataPrivacyType
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.kotlin.Singles
import java.util.HashMap
import java.util.regex.Pattern
import javax.inject.Inject

@HiltViewModel
class GLRegisterAccountInfoAndReadTermViewModel @Inject constructor(
    private val registerRepository: RegisterRepository,
    private val buildConfigManager: BuildConfigManager,
    private val remoteConfigManager: IRemoteConfigManager
) : BaseViewModel() {
    /**
     * Set only through setSalutation, and checked by isSalutationValid only while the salutation
     * feature is on.
     */
    private var salutation: String? = null
    /**
     * The view writes these validity flags through the setters below. Each starts false, so the
     * form stays invalid until every required flag is reported true.
     */
    private var isNameValid = false
    private var isEmailValid = false
    private var isPhoneValid = false
    private var isPrivacyAccepted = false
    private var isTermsAccepted = false

    /**
     * Checklist of password rules. It stays null until initPasswordRules runs, and
     * validatePassword does nothing before that.
     */
    private val _passwordRules = MutableLiveData<List<PasswordRule>>()
    /**
     * Each public getter lazily returns the same backing holder, typed read-only so observers
     * cannot write into it.
     */
    val passwordRulesData: LiveData<List<PasswordRule>> by lazy { _passwordRules }
    private val _signUpResult = MutableLiveData<SignUpResult>()
    val signUpResultData: LiveData<SignUpResult> by lazy { _signUpResult }
    /**
     * First holds the terms-of-use text and second holds the privacy-policy text, in the order
     * loadTermsAndPolicy zips them.
     */
    private val _termsAndPolicy = MutableLiveData<Pair<String, String>>()
    val termsAndPolicyData: LiveData<Pair<String, String>> by lazy { _termsAndPolicy }
    /**
     * Holds the selected country as a pair; selectedCountryCode reads its second element.
     */
    private val _selectedCountry = MutableLiveData<Pair<String, String>>()
    val selectedCountryData: LiveData<Pair<String, String>> by lazy { _selectedCountry }

    private val _formValidity = SingleLiveData<Boolean>()
    val formValidity: SingleLiveData<Boolean> get() = _formValidity

    /**
     * Replaced whole by setCountries; the private setter leaves other classes read access only.
     */
    var countries: HashMap<String, String> = hashMapOf()
        private set
    val isAccountFeatureEnabled get() = buildConfigManager.isMultiCountry()
    /**
     * Country selection counts as required whenever the multi-country build is on, even if the
     * country-required flag is off.
     */
    val isCountrySelectionRequired get() = buildConfigManager.isCountryRequired() || isAccountFeatureEnabled
    val isSalutationFeatureEnabled
        get() = buildConfigManager.isFeatureEnabled(
            MarketFeatures.ACCOUNT_SALUTATION
        )

    val selectedCountryCode: String?
        get() = _selectedCountry.value?.second

    /**
     * Falls back to an empty list when the general remote config returns null.
     */
    val countryList: List<String>
        get() = remoteConfigManager.generalConfig.getCountryList() ?: emptyList()

    /**
     * Passes when no country is required or when a non-empty code is selected; a required country
     * with a null or empty code fails.
     */
    private fun isCountryValid(): Boolean =
        !isCountrySelectionRequired || !selectedCountryCode.isNullOrEmpty()

    private fun isSalutationValid(): Boolean =
        !isSalutationFeatureEnabled || !salutation.isNullOrEmpty()

    fun getSalutation(): String? = salutation

    fun setNameValid(isValid: Boolean) {
        isNameValid = isValid
    }

    fun setEmailValid(isValid: Boolean) {
        isEmailValid = isValid
    }

    fun setPhoneValid(isValid: Boolean) {
        isPhoneValid = isValid
    }

    fun setPrivacyAccepted(isAccepted: Boolean) {
        isPrivacyAccepted = isAccepted
    }

    fun setTermsAccepted(isAccepted: Boolean) {
        isTermsAccepted = isAccepted
    }

    fun setSalutation(value: String?) {
        salutation = value
    }

    /**
     * With the multi-country feature on, this posts the first map entry as the selection, key as
     * first and value as second. An empty map leaves no selection, and terms are not loaded in
     * this branch. HashMap iteration order is not defined, so hashing decides which entry comes
     * first. With the feature off, terms and policy load right away with no country.
     */
    fun setCountries(dataCountrySelected: HashMap<String, String>) {
        countries = dataCountrySelected
        if (isAccountFeatureEnabled) {
            val firstItem = dataCountrySelected.toList().firstOrNull()
            // postValue delivers later on the main thread, so selectedCountryCode may still return
            // the old value right after this call.
            if (firstItem != null) _selectedCountry.postValue(firstItem)
        } else {
            loadTermsAndPolicy()
        }
    }

    /**
     * Mutates the given rules in place. With isClearAllRule, every rule is marked failed;
     * otherwise only rules whose itemTag equals itemTag receive isPass.
     */
    private fun updateRules(
        listRule: List<PasswordRule>,
        itemTag: String?,
        isPass: Boolean?,
        isClearAllRule: Boolean
    ) {
        listRule.forEach {
            if (isClearAllRule) it.isPassRule = false
            else if (it.itemTag == itemTag) it.isPassRule = isPass
        }
    }

    /**
     * Call this after any setter changes a flag, because the setters do not recompute it. The
     * result is true only when all seven checks hold.
     */
    fun updateFormValidity() {
        _formValidity.value = isNameValid && isEmailValid && isPhoneValid &&
            isSalutationValid() && isCountryValid() && isPrivacyAccepted && isTermsAccepted
    }

    /**
     * Returns false and changes nothing when the rules are not initialised. Example: for
     * "abcdefg1", the length, lowercase and digit checks pass but uppercase fails, so only the
     * uppercase rule is marked failed and the result is false.
     */
    fun validatePassword(password: String?): Boolean {
        _passwordRules.value?.let {
            if (password.isNullOrEmpty()) { // all pattern is invalid
                updateRules(it, null, false, true)
                // The rules were changed in place, so assigning the same list again is what
                // notifies observers.
                _passwordRules.value = it
                return false
            }

            // Counts UTF-16 chars, so a character outside the basic plane counts as two.
            val passwordLength = password.length >= 8
            // Each pattern uses a lookahead for one required character anywhere, then .{1,} over
            // the whole input. Since . does not match line terminators, a password containing a
            // newline fails all three regex checks.
            val passwordUpperCase =
                Pattern.matches(UPPERCASE_REGEX, password)
            val passwordLowerCase =
                Pattern.matches(LOWERCASE_REGEX, password)
            val passwordNumber = Pattern.matches(PASSWORD_NUMBER_REGEX, password)

            updateRules(it, RULE_LOWERCASE, passwordLowerCase, false)
            updateRules(it, RULE_UPPERCASE, passwordUpperCase, false)
            updateRules(it, RULE_LENGTH, passwordLength, false)
            updateRules(it, RULE_NUMBER, passwordNumber, false)

            _passwordRules.value = it
            return passwordUpperCase && passwordLowerCase && passwordLength && passwordNumber
        }

        return false
    }

    /**
     * Builds a fresh checklist that replaces any earlier one, discarding pass states already
     * shown.
     */
    fun initPasswordRules() {
        val rules = ArrayList<PasswordRule>()
        rules.add(PasswordRule(RULE_LENGTH, R.string.CA10202_at_least))
        rules.add(PasswordRule(RULE_LOWERCASE, R.string.CA10202_lowercase_letters))
        rules.add(PasswordRule(RULE_UPPERCASE, R.string.CA10202_uppercase_letters))
        rules.add(PasswordRule(RULE_NUMBER, R.string.CA10202_at_least_2))

        _passwordRules.value = rules
    }

    fun submitSignUp(dataUser: DataUserSignUp) {
        dataUser.userName = dataUser.email.plus("_em")
        dataUser.lang = VFLocale.getSharedInstance().getLanguageCode()

        // Success posts SignUpResult(true); failure posts false with the error text and code
        // passed to onFailure.
        trackCompletable(registerRepository.signUp(dataUser)
            .doOnComplete {
                _signUpResult.value = SignUpResult(true)
            }, onFailure = {
            _signUpResult.value = SignUpResult(false, it.error, it.code)
        })
    }

    fun loadTermsAndPolicy() {
        // A country is sent only in multi-country builds. Even then it is whatever
        // selectedCountryCode holds at call time, which may be null.
        val country = if (isAccountFeatureEnabled) selectedCountryCode else null
        // zip emits only once both requests succeed; if either fails, no pair is set.
        trackSingle(Singles.zip(
            registerRepository.getDataPrivacy(country, DataPrivacyType.AccountTermOfUse),
            registerRepository.getDataPrivacy(
                country,
                DataPrivacyType.AccountPrivacyPolicy
            )
        ).doOnSuccess {
            _termsAndPolicy.value = it
        })
    }

    fun setSelectedCountry(countrySelected: Pair<String, String>) {
        // Posted rather than set, so observers receive it on a later main-thread pass; terms are
        // not reloaded here.
        _selectedCountry.postValue(countrySelected)
    }

    companion object {
        /**
         * Each lookahead character class lists the ASCII letters of one case plus the listed
         * non-ASCII letters.
         */
        private const val LOWERCASE_REGEX =
            "^(?=.*[a-z\u00e1\u00e0\u1ea3\u00e3\u1ea1\u0103\u1eaf\u1eb1\u1eb3\u1eb5\u1eb7\u00e2\u1ea5\u1ea7\u1ea9\u1eab\u1ead\u0111\u00e9\u00e8\u1ebb\u1ebd\u1eb9\u00ea\u1ebf\u1ec1\u1ec3\u1ec5\u1ec7\u00fd\u1ef3\u1ef7\u1ef9\u1ef5\u00fa\u00f9\u1ee7\u0169\u1ee5\u01b0\u1ee9\u1eeb\u1eed\u1eef\u1ef1\u00ed\u00ec\u1ec9\u0129\u1ecb\u00f3\u00f2\u1ecf\u00f5\u1ecd\u01a1\u1edb\u1edd\u1edf\u1ee1\u1ee3\u00f4\u1ed1\u1ed3\u1ed5\u1ed7\u1ed9]).{1,}$"
        private const val UPPERCASE_REGEX =
            "^(?=.*[A-Z\u00c1\u00c0\u1ea2\u00c3\u1ea0\u0102\u1eae\u1eb0\u1eb2\u1eb4\u1eb6\u00c2\u1ea4\u1ea6\u1ea8\u1eaa\u1eac\u0110\u00c9\u00c8\u1eba\u1ebc\u1eb8\u00ca\u1ebe\u1ec0\u1ec2\u1ec4\u1ec6\u00dd\u1ef2\u1ef6\u1ef8\u1ef4\u00da\u00d9\u1ee6\u0168\u1ee4\u01af\u1ee8\u1eea\u1eec\u1eee\u1ef0\u00cd\u00cc\u1ec8\u0128\u1eca\u00d3\u00d2\u1ece\u00d5\u1ecc\u01a0\u1eda\u1edc\u1ede\u1ee0\u1ee2\u00d4\u1ed0\u1ed2\u1ed4\u1ed6\u1ed8]).{1,}$"
        private const val PASSWORD_NUMBER_REGEX =
            "^(?=.*\\d).{1,}$"
        /**
         * Tags that tie each PasswordRule to the check that updates it.
         */
        private const val RULE_LENGTH = "rule_length"
        private const val RULE_LOWERCASE = "rule_lowercase"
        private const val RULE_UPPERCASE = "rule_uppercase"
        private const val RULE_NUMBER = "rule_number"
    }
}
