package com.selnozo.companionapp.module.shoppingKitProvider

import com.selnozo.companion.shoppingKit.data.repository.IReferralRepository
import com.selnozo.companion.shoppingKit.data.repository.ReferralRepository
import javax.inject.Inject

/**
 * The account screens' referral repository: the shopping kit's referral repository as it is.
 */
class AccountInfoReferralRepositoryProvider @Inject constructor(
    private val referralRepository: ReferralRepository
) : IReferralRepository, ReferralRepository by referralRepository
