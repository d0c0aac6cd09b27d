package vn.selnozo.paymentkitapi.repositories

/**
 * Declares no members, so a reference of this type offers nothing to call.
 */
interface BanksRepo
