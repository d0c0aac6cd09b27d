/*
 * Declares the firmware-over-the-air operations for a vehicle: watching upgrade status, checking
 * versions, downloading, accepting terms, installing and cancelling. Most commands are keyed by
 * campaign ID and VIN. Commands without a result are Completables, and queries are Singles. The
 * status feed is an Observable, and the terms for the 89 variant arrive as a coroutine Flow.
 * observeProgress and observeDownload hand back a Disposable, so the caller owns that subscription
 * and has to dispose it.
 */
package com.selnozo.companion.vehiclekit.data.repository

import com.selnozo.companion.vehiclekit.data.persistent.model.fota.FirmwareUpgrades
import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.vehiclekit.domain.response.FotaLearnMoreDto
import com.selnozo.companion.vehiclekit.data.persistent.model.fota.NumberOfCantStartInstallingErrors
import com.selnozo.companion.vehiclekit.data.persistent.model.fota.TermFota
import com.selnozo.companion.vehiclekit.data.persistent.model.fota.TermFota89
import com.selnozo.companion.vehiclekit.data.persistent.model.fota89.FirmwareDetail
import com.selnozo.companion.vehiclekit.data.persistent.model.fota89.Fota89
import com.selnozo.companion.vehiclekit.data.persistent.model.fota89.FotaInfo89
import com.selnozo.companion.vehiclekit.model.NextFotaAction
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.flow.Flow

interface FotaRepository {

    /**
     * Each emission pairs the current upgrade state with a next action that may be null.
     */
    fun getStatusStream(vinCode: String, callNextActionFotaApi: Boolean): Observable<Pair<FirmwareUpgrades, NextFotaAction?>>

    fun checkVersion(version: String, fota89: Fota89): Single<FirmwareDetail>

    fun getFotaInfo89(version: String): Single<FotaInfo89>

    fun startDownload(campaignId: String, vinCode: String): Completable

    fun agreeTermsConditions(campaignId: String, key: String, vinCode: String): Completable

    fun configAutoDownload(connection: String, vinCode: String): Completable

    fun getCampaignResult(campaignId: String, vinCode: String): Single<NumberOfCantStartInstallingErrors>

    fun enableDownload(campaignId: String, vinCode: String): Completable

    /**
     * Returns the same result type as getCampaignResult, so callers can handle both results the
     * same way.
     */
    fun installNow(campaignId: String, vinCode: String): Single<NumberOfCantStartInstallingErrors>

    fun cancelScheduleForInstall(campaignId: String, vinCode: String): Completable

    fun getTermsConditions(campaignId: String, key: String, lang: String): Single<TermFota>

    fun getCampaignStatus(campaignId: String): Single<BaseResponse<FotaLearnMoreDto>>

    /**
     * This is the only member that returns a Flow instead of an Rx type, so it has to be collected
     * from a coroutine.
     */
    fun getTermFota89(lang: String): Flow<TermFota89>

    fun cancelUpdate(campaignId: String, vinCode: String): Completable

    fun observeProgress(): Disposable

    fun observeDownload(): Disposable
}
