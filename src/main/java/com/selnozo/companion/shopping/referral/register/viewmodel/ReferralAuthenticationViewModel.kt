/*
 * Drives the OTP step of linking a referral account. setUserInfo must come first, because every
 * request and contact lookup reads the stored ReferralUserInfo. sendOtpAfterLink fires a link
 * request, while sendOtp does nothing. confirmOtp posts the code together with the link ID and, on
 * success, marks the account linked and checks the referral history. Results reach the screen
 * through the LiveData fields, and createOtpMethod picks email or phone from a market feature
 * flag.
 */
package com.selnozo.companion.shopping.referral.register.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.utils.otp.OtpMethod
import com.selnozo.companion.core.utils.otp.OtpViewModel
import com.selnozo.companion.shoppingKit.data.repository.ReferralRepository
import com.selnozo.companion.shoppingKit.domain.model.register.ReferralUserInfo
import com.selnozo.companion.shoppingKit.domain.request.ReferralConfirmLinkRequest
import com.selnozo.companion.shoppingKit.domain.request.ReferralLinkUserRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import timber.log.Timber

/**
 * ViewModel for the Referral OTP verification flow.
 * 
 * Handles OTP requests (with optional pre-step link creation),
 * confirms OTP codes, and verifies the referral link after OTP.
 * Supports both phone and email OTP based on market configuration.
 */
@HiltViewModel
class ReferralAuthenticationViewModel @Inject constructor(
  private val referralRepo: ReferralRepository,
  private val userManager: IUserManager,
  private val buildConfigManager: BuildConfigManager
) : OtpViewModel() {
  
  /**
   * Null until setUserInfo is called. While it is null, request fields are sent as null and
   * contacts resolve to empty strings.
   */
  private var userInfo: ReferralUserInfo? = null
  
  private fun requestReferralLink() {
    val linkUserRequest = ReferralLinkUserRequest(
      channel = userInfo?.channel,
      idType = userInfo?.idType,
      identityCustomer = userInfo?.identityCustomer
    )
    // Only success is posted to a field here. A failed link request sets none of this ViewModel's
    // LiveData.
    val linkSingle = referralRepo.linkUser(linkUserRequest).observeOnMain().doOnSuccess {
      linkRequestSuccess.value = true
    }
    subscribeSingle(linkSingle)
  }
  
  /**
   * A missing email is logged and replaced with an empty string, so createOtpMethod still returns
   * a method.
   */
  private fun resolveEmail(): String = userInfo?.userEmail ?: run {
    Timber.e("ReferralAuthenticationViewModel: invalid email")
    ""
  }

  private fun resolvePhone(): String = userInfo?.userNumberPhone ?: run {
    Timber.e("ReferralAuthenticationViewModel: invalid phone number")
    ""
  }

  /**
   * When the NOT_USED_PHONE_NUMBER feature is enabled, the OTP goes by email instead of phone.
   */
  private fun usesEmailOtp(): Boolean =
    buildConfigManager.isFeatureEnabled(MarketFeatures.NOT_USED_PHONE_NUMBER)
  
  fun setUserInfo(data: ReferralUserInfo) {
    this.userInfo = data
  }
  
  fun confirmOtp(otp: String): Completable {
    // The Single is subscribed twice, once by subscribeSingle and once through the returned
    // Completable. cache() makes the confirm request run once, and both subscribers share its
    // result.
    val confirmSingle = confirmLinkSingle(otp)
      .observeOnMain()
      .doOnSuccess {
        // Only the exact message "Success" counts. Any other value sets otpVerified to false and
        // makes the returned Completable fail with a bare Throwable.
        if (it.messageConfirm.equals("Success")) {
          userManager.setLinkAccount(true)
          // The history check starts before otpVerified is set. Its outcome arrives later through
          // linkVerified or linkErrorMessage.
          checkConfirmLink()
          otpVerified.value = true
        } else {
          otpVerified.value = false
        }
      }
      .doOnError {
        val error = handleError(it, false)
        // The error's code is posted, or an empty string when the code is null.
        otpErrorMessage.value = error.code ?: ""
        otpVerified.value = false
      }
      .cache()
    subscribeSingle(confirmSingle, ProgressType.NoProgress)

    // Completes only if the confirm request finishes and the OTP is verified
    return confirmSingle.flatMapCompletable {
      if (it.messageConfirm.equals("Success")) {
        Completable.complete()
      } else {
        Completable.error(Throwable())
      }
    }
  }
  /**
   * A channel of exactly "EMAIL" selects the email. Any other channel, or null data, selects the
   * phone number. This choice comes from the data's channel, not from the feature flag that
   * createOtpMethod uses.
   */
  fun getOtpContact(data: ReferralUserInfo?) =
    if (data?.channel.equals("EMAIL")) {
      data?.userEmail ?: ""
    } else {
      data?.userNumberPhone ?: ""
    }
  
  private fun checkConfirmLink() {
    val checkSingle = checkReferralSingle().observeOnMain().doOnSuccess {
      // hasReferral must be exactly true. With false or null, errorCode is posted as text, which
      // becomes "null" when errorCode is null.
      if (it.hasReferral == true) {
        linkVerified.value = true
      } else {
        linkErrorMessage.value = it.errorCode.toString()
      }
    }.doOnError {
      val error = handleError(it, false)
      linkErrorMessage.value = error.code ?: ""
    }
    subscribeSingle(checkSingle)
  }
  
  private fun confirmLinkSingle(code: String) =
    referralRepo.confirmLink(
      ReferralConfirmLinkRequest(
        code = code,
        linkID = userInfo?.linkID
      )
    )
  
  
  private fun checkReferralSingle() = referralRepo.getReferralHistory()

  fun createOtpMethod(): OtpMethod {
    return if (usesEmailOtp()) OtpMethod.ByEmail(resolveEmail())
    else OtpMethod.ByPhone(resolvePhone())
  }

  /** Completes immediately, with no pre-step. */
  fun sendOtp(): Completable = Completable.fromSingle(Single.just(1))

  /** Requests the referral link, then completes immediately. */
  fun sendOtpAfterLink(): Completable {
    // The link request runs independently, and the Completable completes at once without waiting
    // for it. Callers learn the outcome from linkRequestSuccess.
    requestReferralLink()
    return Completable.fromSingle(Single.just(1))
  }

  val linkVerified = SingleLiveData<Boolean>()

  /**
   * A plain MutableLiveData, unlike the other result fields, so it keeps the last posted error
   * code.
   */
  val otpErrorMessage = MutableLiveData<String>()

  val linkErrorMessage = SingleLiveData<String>()

  val linkRequestSuccess = SingleLiveData<Boolean>()

  val otpVerified = SingleLiveData<Boolean>()

  companion object
}
