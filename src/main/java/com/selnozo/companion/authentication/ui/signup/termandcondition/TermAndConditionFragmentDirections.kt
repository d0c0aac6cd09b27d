/*
 * Provides the two navigation actions out of the terms screen, neither with arguments: one to the
 * GL user-info form and one to the register screen. The private constructor leaves only the
 * companion factories usable.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnozo.companion.authentication.R

class TermAndConditionFragmentDirections private constructor() {
    companion object {

        fun actionToGlRegisterUserInfo(): NavDirections = ActionOnlyNavDirections(R.id.action_termAndConditionFragment_to_GLRegisterUserInfoFragment)

        fun actionToRegister(): NavDirections = ActionOnlyNavDirections(R.id.action_termAndConditionFragment_to_registerFragment)
    }
}
