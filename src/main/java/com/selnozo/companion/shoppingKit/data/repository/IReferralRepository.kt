/*
 * Declares a repository interface that has no members of its own.
 */
package com.selnozo.companion.shoppingKit.data.repository

interface IReferralRepository
