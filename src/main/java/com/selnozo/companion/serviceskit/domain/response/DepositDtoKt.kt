/*
 * Converts a deposit response into the Deposit model, turning missing values into zero.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.selnozo.companion.serviceskit.domain.model.Deposit

/**
 * A null lastModifiedDate becomes 0L and a null totalPayableAmount becomes 0.0, so callers of
 * Deposit cannot tell a missing value from a real zero.
 */
fun DepositDto.toDeposit() =
    Deposit(
        lastModifiedDate = lastModifiedDate ?: 0L,
        totalPayableAmount = totalPayableAmount ?: 0.0
    )
