/*
 * Maps the cancellation code strings received with a service appointment to a closed set of
 * singleton reasons, and each reason to a string resource for display. Callers normally chain the
 * two: fromCode turns the raw code into a CancelReason, then getTextResId picks the text shown for
 * it. Codes the code does not recognise collapse to NotDefine, so the UI always has something to
 * show.
 */
package com.selnozo.companion.serviceskit.domain.model

import androidx.annotation.StringRes
import com.selnozo.companion.serviceskit.R

/**
 * The code is the key that fromCode matches on. Each object carries a distinct code.
 */
sealed class CancelReason(val code: String) {
    /**
     * This is the fallback for unknown codes. Its own code "999" is not matched by fromCode, but
     * that input still ends up here through the else branch.
     */
    object NotDefine : CancelReason("999")

    object ReasonValue1 : CancelReason("1")

    object ReasonValue2 : CancelReason("2")
    object ReasonValue3 : CancelReason("3")
    object ReasonValue5 : CancelReason("5")
    object ReasonValue6 : CancelReason("6")
    object ReasonValue7 : CancelReason("7")
    object ReasonValue9 : CancelReason("9")
    object ReasonValue12 : CancelReason("12")
    object ReasonValue22 : CancelReason("22")
    object ReasonValue23 : CancelReason("23")
    object ReasonValue24 : CancelReason("24")
    object ReasonValue101 : CancelReason("101")
    object ReasonValue102 : CancelReason("102")

    companion object {
        /**
         * Matching is exact string equality, so " 1" or "01" becomes NotDefine. For example, "4"
         * has no object and returns NotDefine, while "102" returns ReasonValue102.
         */
        fun fromCode(value: String?): CancelReason? {
            return when (value) {
                ReasonValue1.code -> ReasonValue1
                ReasonValue102.code -> ReasonValue102
                ReasonValue2.code -> ReasonValue2
                ReasonValue3.code -> ReasonValue3
                ReasonValue5.code -> ReasonValue5
                ReasonValue6.code -> ReasonValue6
                ReasonValue7.code -> ReasonValue7
                ReasonValue9.code -> ReasonValue9
                ReasonValue12.code -> ReasonValue12
                ReasonValue22.code -> ReasonValue22
                ReasonValue23.code -> ReasonValue23
                ReasonValue24.code -> ReasonValue24
                ReasonValue101.code -> ReasonValue101
                // A null input stays null, so callers can still tell a missing code apart from an
                // unrecognised one.
                null -> null
                else -> {
                    NotDefine
                }
            }
        }

        /**
         * This is declared inside the companion, so callers need that scope to use it. The when is
         * exhaustive over the sealed objects plus null, so adding a new object forces a new branch
         * here.
         */
        @StringRes
        fun CancelReason?.getTextResId(@StringRes textResIdDefault: Int = R.string.common_dot_default_2): Int {
            return when (this) {
                // Both a missing reason and an unrecognised one fall back to the caller's default
                // text.
                NotDefine, null -> {
                    textResIdDefault
                }

                ReasonValue1 -> {
                    R.string.feature_service_cancel_other_center
                }

                ReasonValue2 -> {
                    R.string.feature_service_cancel_reschedule
                }

                ReasonValue3 -> {
                    R.string.feature_service_cancel_not_accommodate
                }

                ReasonValue5 -> {
                    R.string.feature_service_reason_incorrect
                }

                ReasonValue6 -> {
                    R.string.feature_service_cancel_requested
                }

                ReasonValue7 -> {
                    R.string.feature_service_cancel_issue
                }

                ReasonValue9 -> {
                    R.string.feature_service_cancel_passtime
                }

                ReasonValue12 -> {
                    R.string.feature_service_cancel_not_confirm
                }

                // ReasonValue22 and ReasonValue6 deliberately share the same text.
                ReasonValue22 -> {
                    R.string.feature_service_cancel_requested
                }

                ReasonValue23 -> {
                    R.string.feature_service_cancel_not_contact
                }

                ReasonValue24 -> {
                    R.string.CA21602_other
                }

                ReasonValue101 -> {
                    R.string.feature_service_time_notsuitable
                }

                ReasonValue102 -> {
                    R.string.feature_service_different_center
                }
            }
        }
    }
}
