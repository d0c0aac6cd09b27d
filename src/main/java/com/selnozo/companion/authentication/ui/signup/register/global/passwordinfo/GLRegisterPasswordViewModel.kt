/*
 * Drives the password step of sign-up: it checks a password against four rules, compares it with
 * its confirmation, and enables submission only when both match and every rule passes.
 * validateInputs calls validatePassword, which updates the rule checklist, and then sets one of
 * the two error flags depending on which field is being edited. initPasswordRules must run first,
 * or every password is rejected. submitSignUp sends the data to the repository; a failure is
 * logged, reported on signUpResultData and disables submit until the input is validated again.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.passwordinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.authentication.R
import com.selnozo.companion.authentication.ui.signup.SignUpResult
import com.selnozo.companion.authentication.ui.signup.register.ruleadapter.PasswordRule
import com.selnozo.companion.authenticationkit.data.persistent.model.DataUserSignUp
import com.selnozo.companion.authenticationkit.data.repository.RegisterRepository
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.managers.VFLocale
import dagger.hilt.android.lifecycle.HiltViewModel
import timber.log.Timber
import java.util.regex.Pattern
import javax.inject.Inject

@HiltViewModel
class GLRegisterPasswordViewModel @Inject constructor(
    private val registerRepository: RegisterRepository
) : BaseViewModel() {

    private val _signUpResult = MutableLiveData<SignUpResult>()
    val signUpResultData: LiveData<SignUpResult> by lazy { _signUpResult }

    /**
     * True when the confirmation differs from the password; only validateInputs writes it.
     */
    private val _confirmPasswordError = MutableLiveData<Boolean>()
    val confirmPasswordErrorData: LiveData<Boolean> by lazy { _confirmPasswordError }

    /**
     * True when the password breaks a rule; validateInputs writes it only while the password field
     * is the one being edited.
     */
    private val _passwordError = MutableLiveData<Boolean>()
    val passwordErrorData: LiveData<Boolean> by lazy { _passwordError }

    private val _passwordRules = MutableLiveData<List<PasswordRule>>()
    val passwordRulesData: LiveData<List<PasswordRule>> by lazy { _passwordRules }

    /**
     * Starts false, and only validateInputs can set it true.
     */
    private val _submitEnabled = MutableLiveData(false)

    companion object {
        // A match needs at least one character of the listed case anywhere in a non-empty string
        // without line terminators.
        private const val LOWERCASE_REGEX =
            "^(?=.*[a-z\u00e1\u00e0\u1ea3\u00e3\u1ea1\u0103\u1eaf\u1eb1\u1eb3\u1eb5\u1eb7\u00e2\u1ea5\u1ea7\u1ea9\u1eab\u1ead\u0111\u00e9\u00e8\u1ebb\u1ebd\u1eb9\u00ea\u1ebf\u1ec1\u1ec3\u1ec5\u1ec7\u00fd\u1ef3\u1ef7\u1ef9\u1ef5\u00fa\u00f9\u1ee7\u0169\u1ee5\u01b0\u1ee9\u1eeb\u1eed\u1eef\u1ef1\u00ed\u00ec\u1ec9\u0129\u1ecb\u00f3\u00f2\u1ecf\u00f5\u1ecd\u01a1\u1edb\u1edd\u1edf\u1ee1\u1ee3\u00f4\u1ed1\u1ed3\u1ed5\u1ed7\u1ed9]).{1,}$"
        private const val UPPERCASE_REGEX =
            "^(?=.*[A-Z\u00c1\u00c0\u1ea2\u00c3\u1ea0\u0102\u1eae\u1eb0\u1eb2\u1eb4\u1eb6\u00c2\u1ea4\u1ea6\u1ea8\u1eaa\u1eac\u0110\u00c9\u00c8\u1eba\u1ebc\u1eb8\u00ca\u1ebe\u1ec0\u1ec2\u1ec4\u1ec6\u00dd\u1ef2\u1ef6\u1ef8\u1ef4\u00da\u00d9\u1ee6\u0168\u1ee4\u01af\u1ee8\u1eea\u1eec\u1eee\u1ef0\u00cd\u00cc\u1ec8\u0128\u1eca\u00d3\u00d2\u1ece\u00d5\u1ecc\u01a0\u1eda\u1edc\u1ede\u1ee0\u1ee2\u00d4\u1ed0\u1ed2\u1ed4\u1ed6\u1ed8]).{1,}$"
        private const val PASSWORD_NUMBER_REGEX =
            "^(?=.*\\d).{1,}$"
        private const val RULE_LENGTH = "rule_length"
        private const val RULE_LOWERCASE = "rule_lowercase"
        private const val RULE_UPPERCASE = "rule_uppercase"
        private const val RULE_NUMBER = "rule_number"
    }

    /**
     * Returns the mutable holder itself, so callers can also write to it.
     */
    fun getSubmitEnabled() = _submitEnabled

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
     * When typeInputConfirm is not true and the password is non-empty, only the password error is
     * updated; otherwise only the confirm error is. Example: while editing the confirm field with
     * password "Abc12345" and confirmation "Abc1234", the confirm error becomes true and submit is
     * disabled. An empty password sends the else branch through even while the password field is
     * being edited.
     */
    fun validateInputs(
        passwordConfirm: String,
        password: String,
        typeInputConfirm: Boolean?
    ) {
        val isPassValid = validatePassword(password)
        // Submit requires a non-empty confirmation, a password that passes every rule, and an
        // exact match.
        val isLinked =
            passwordConfirm.isNotEmpty() && isPassValid && passwordConfirm == password
        if (typeInputConfirm != true && password.isNotEmpty()) _passwordError.value =
            !isPassValid
        else _confirmPasswordError.value = passwordConfirm != password
        _submitEnabled.value = isLinked
    }

    /**
     * Returns false when no rules exist yet or the input is empty; otherwise all four checks must
     * pass. Each matching rule is updated in place and republished.
     */
    fun validatePassword(password: String?): Boolean {
        _passwordRules.value?.let {
            if (password.isNullOrEmpty()) { // all pattern is invalid
                updateRules(it, null, false, true)
                _passwordRules.value = it
                return false
            }

            val passwordLength = password.length >= 8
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

    fun initPasswordRules() {
        val rules = ArrayList<PasswordRule>()
        rules.add(PasswordRule(RULE_LENGTH, R.string.CA10202_at_least))
        rules.add(PasswordRule(RULE_LOWERCASE, R.string.CA10202_lowercase_letters))
        rules.add(PasswordRule(RULE_UPPERCASE, R.string.CA10202_uppercase_letters))
        rules.add(PasswordRule(RULE_NUMBER, R.string.CA10202_at_least_2))

        _passwordRules.value = rules
    }

    fun submitSignUp(dataUser: DataUserSignUp) {
        // Mutates the passed object before the request: the user name becomes the email plus
        // "_em", and lang comes from the current locale.
        dataUser.userName = dataUser.email.plus("_em")
        dataUser.lang = VFLocale.getSharedInstance().getLanguageCode()

        trackCompletable(registerRepository.signUp(dataUser)
            .doOnComplete {
                onSignUpSuccess()
            }, onFailure = {
            onSignUpError(it)
        })
    }

    private fun onSignUpSuccess() {
        _signUpResult.value = SignUpResult(true)
    }

    /**
     * Disabling submit means validateInputs must run again before the user can retry.
     */
    private fun onSignUpError(error: ViewModelState.Error) {
        Timber.d("Signup Error: ${error.code} -- ${error.error}")
        _signUpResult.value = SignUpResult(false, error.error, error.code)
        _submitEnabled.value = false
    }
}
