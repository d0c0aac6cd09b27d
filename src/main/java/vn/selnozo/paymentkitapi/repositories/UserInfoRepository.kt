package vn.selnozo.paymentkitapi.repositories

/**
 * Declares no members, so only the type itself is usable, not any call.
 */
interface UserInfoRepository
