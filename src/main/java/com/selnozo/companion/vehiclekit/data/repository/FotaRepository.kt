package com.selnozo.companion.vehiclekit.data.repository

import com.selnozo.companion.vehiclekit.data.persistent.model.fota89.Fota89
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.flow.Flow

/**
 * Several Single results are nullable. Callers must handle a successful null as well as errors.
 */
interface FotaRepository {

    fun getStatusStream(vinCode: String, callNextActionFotaApi: Boolean): Observable<FotaStatusResult>

    fun checkVersion(version: String, fota89: Fota89): Single<NewVersionsResponseDto?>

    fun getVersionDetail(version: String): Single<VersionUpdateResponseDto?>

    fun acceptCampaign(campaignId: String, vinCode: String): Completable

    fun sendKey(campaignId: String, key: String, vinCode: String): Completable

    fun setConnection(connection: String, vinCode: String): Completable

    fun getCampaignResult(campaignId: String, vinCode: String): Single<CampaignResultResponseDto>

    fun startUpdate(campaignId: String, vinCode: String): Completable

    fun getCampaignProgress(campaignId: String, vinCode: String): Single<CampaignProgressResponseDto>

    fun completeCampaign(campaignId: String, vinCode: String): Completable

    fun getCampaignDetail(campaignId: String, key: String, lang: String): Single<CampaignDetail?>

    fun getCampaignStatus(campaignId: String): Single<Int?>

    fun getNoticeFlow(lang: String): Flow<NoticeResponseDto?>

    fun cancelUpdate(campaignId: String, vinCode: String): Completable

    /**
     * The caller owns the returned Disposable and must dispose it to stop observing progress.
     */
    fun observeProgress(): Disposable

    /**
     * The caller owns the returned Disposable and must dispose it to stop observing the download.
     */
    fun observeDownload(): Disposable
}
