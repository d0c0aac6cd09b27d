/*
 * Backs a sign-up form with observable state. validateForm combines field checks with
 * checkPassword and publishes form validity and, on request, a password-mismatch flag.
 * checkPassword re-scores a shared list of PasswordRule objects in place, then reassigns that same
 * list so observers redraw. initPasswordRules must run first: without it checkPassword returns
 * false, so the form never becomes valid. signUp fills in derived fields, sends the request to the
 * repository and reports either outcome through signUpResult.
 */
package com.selnozo.companion.authentication.ui.signup.register.vietnam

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

import java.util.regex.Pattern
import javax.inject.Inject

import timber.log.Timber

@HiltViewModel
class VNRegisterViewModel @Inject constructor(private val registerRepository: RegisterRepository) :
    BaseViewModel() {
    /**
     * Success arrives through postValue, but errors are set through value, so the error path must
     * run on the main thread.
     */
    private val mSignUpResult = MutableLiveData<SignUpResult>()
    val signUpResult: LiveData<SignUpResult>
        get() = mSignUpResult

    private val mPasswordMismatch = MutableLiveData<Boolean>()
    val passwordMismatch: LiveData<Boolean>
        get() = mPasswordMismatch

    private val mPasswordRules = MutableLiveData<List<PasswordRule>>()
    val passwordRules: LiveData<List<PasswordRule>>
        get() = mPasswordRules

    /**
     * Reads false until validateForm first runs.
     */
    val mIsFormValid = MutableLiveData(false)

    private fun notifySignUpSuccess() {
        mSignUpResult.postValue(SignUpResult(true))
    }

    private fun handleSignUpError(it: ViewModelState.Error) {
        Timber.i("Signup Error: ${it.code} -- ${it.error}")
        mSignUpResult.value = SignUpResult(false, it.error, it.code)
    }

    /**
     * Mutates the given rules in place. isClearAllRule takes priority over the tag. A tag that
     * matches no rule changes nothing.
     */
    private fun updatePasswordRules(
        rules: List<PasswordRule>,
        itemTag: String?,
        isPass: Boolean = false,
        isClearAllRule: Boolean = false,
    ) {
        rules.forEach {
            if (isClearAllRule) {
                it.isPassRule = false
            } else if (it.itemTag == itemTag) {
                it.isPassRule = isPass
            }
        }
    }

    fun validateForm(
        email: String,
        passwordConfirm: String,
        password: String,
        fullName: String?,
        isInputPasswordConfirm: Boolean,
    ) {
        // Runs even while the other fields are empty, so the rule list updates as the user types.
        val isPasswordValid: Boolean = checkPassword(password)
        val formIsValid = email.isNotEmpty() &&
            passwordConfirm.isNotEmpty() &&
            isPasswordValid &&
            passwordConfirm == password &&
            !fullName.isNullOrEmpty()

        // When isInputPasswordConfirm is false, the previous mismatch value stays as it was.
        if (isInputPasswordConfirm) mPasswordMismatch.value = passwordConfirm != password
        mIsFormValid.value = formIsValid
    }

    fun checkPassword(password: String?): Boolean {
        // If initPasswordRules has not run, the list is null, this block is skipped and the method
        // returns false.
        mPasswordRules.value?.let { rules ->
            if (password.isNullOrEmpty()) updatePasswordRules(rules, null, isClearAllRule = true).also {
                // The items were changed in place, which does not notify observers, so the list is
                // reassigned to trigger an update.
                mPasswordRules.value = rules
            } else {
                // Length, digit, lowercase and uppercase checks (Vietnamese letters included)
                val passwordLength = password.length >= 8
                // The lookahead needs at least one digit anywhere. Because "." excludes line
                // terminators, a password containing a newline fails every pattern.
                val passwordNumber = Pattern.matches("^(?=.*\\d).{1,}$", password)
                // The classes add Vietnamese accented letters. For example, "Đăng1234" passes: it
                // is 8 long, has uppercase Đ, lowercase ă, n and g, and digits.
                val passwordLowerCase = Pattern.matches(
                    "^(?=.*[a-záàảãạăắằẳẵặâấầẩẫậđéèẻẽẹêếềểễệýỳỷỹỵúùủũụưứừửữựíìỉĩịóòỏõọơớờởỡợôốồổỗộ]).{1,}$",
                    password
                )
                val passwordUpperCase = Pattern.matches(
                    "^(?=.*[A-ZÁÀẢÃẠĂẮẰẲẴẶÂẤẦẨẪẬĐÉÈẺẼẸÊẾỀỂỄỆÝỲỶỸỴÚÙỦŨỤƯỨỪỬỮỰÍÌỈĨỊÓÒỎÕỌƠỚỜỞỠỢÔỐỒỔỖỘ]).{1,}$",
                    password
                )
                updatePasswordRules(rules, "rule_length", passwordLength)
                updatePasswordRules(rules, "rule_number", passwordNumber)
                updatePasswordRules(rules, "rule_lowercase", passwordLowerCase)
                updatePasswordRules(rules, "rule_uppercase", passwordUpperCase).also {
                    mPasswordRules.value = rules
                    // This is a non-local return from checkPassword through the inline also.
                    return passwordLength && passwordLowerCase && passwordUpperCase && passwordNumber
                }
            }
        }
        // Reached when the rules are missing or the password is empty or null.
        return false
    }

    fun initPasswordRules() {
        val rules = mutableListOf<PasswordRule>()
        // These tags must match those used in checkPassword, or the rule is never updated.
        rules.add(PasswordRule("rule_length", R.string.CA10202_at_least))
        rules.add(PasswordRule("rule_lowercase", R.string.CA10202_lowercase_letters))
        rules.add(PasswordRule("rule_uppercase", R.string.CA10202_uppercase_letters))
        rules.add(PasswordRule("rule_number", R.string.CA10202_at_least_2))
        mPasswordRules.value = rules
    }

    fun signUp(dataUser: DataUserSignUp) {
        // The user name is derived from the e-mail address
        dataUser.userName = "${dataUser.email}_em"
        dataUser.lang = VFLocale.sharedInstance.languageCode
        // doOnComplete posts success when the Completable completes. The trailing lambda receives
        // a ViewModelState.Error and forwards it.
        trackCompletable(registerRepository.signUp(dataUser).doOnComplete { notifySignUpSuccess() }) {
            handleSignUpError(it) }
    }
}
