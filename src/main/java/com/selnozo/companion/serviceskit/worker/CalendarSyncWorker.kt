/*
 * Background WorkManager job that writes the result of CalendarManager.getLocalCalendars to a
 * per-user text file and uploads it as a multipart form through syncCalendar. schedule enqueues
 * the job with a from-settings flag. doWork reads that flag and writes the file. Only for
 * settings-triggered runs, it skips the upload when the file's MD5 matches the checksum saved for
 * the current email. The checksum preference is written only after syncCalendar returns, so a
 * thrown error leaves the previous value in place.
 */
package com.selnozo.companion.serviceskit.worker

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.utils.FileUtils
import com.selnozo.companion.serviceskit.data.repository.DataSyncRepositoryProvider
import com.selnozo.companion.serviceskit.manager.CalendarManager

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import timber.log.Timber

@HiltWorker
class CalendarSyncWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted private val workerParams: WorkerParameters,
    private val dataSyncRepositoryProvider: DataSyncRepositoryProvider,
    private val prefs: AppSharedPreference,
    ) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // All file and network work runs on the IO dispatcher; any exception in the try block
        // becomes Result.failure, which WorkManager does not retry.
        return withContext(Dispatchers.IO) {
            Timber.i("[HERE-34] ===> CalendarSyncWorker.doWork")
            val fromSetting = inputData.getBoolean("key_from_setting", false)
            val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            try {
                val array = CalendarManager.getLocalCalendars(context)
                val fileName = "vfcalendar_${prefs.getStringSafely("current_user_email")}.txt"

                val file = File(context.filesDir, fileName)
                if (!file.exists()) {
                    file.createNewFile()
                }

                // openFileOutput with MODE_PRIVATE targets the same filesDir file and truncates
                // it, so each run replaces the previous snapshot rather than appending to it.
                val fileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE)

                fileOutputStream.use {
                    it.write(array.toString().toByteArray())
                }
                if (fromSetting) {
                    // Compares against the checksum saved for this email; on a match the labeled
                    // return ends doWork with success, skipping both the upload and the checksum
                    // write.
                    val checksum: String = prefs.getStringSafely("calendar_sync_checksum_${prefs.getStringSafely("current_user_email")}") ?: ""
                    val checkSum = FileUtils.verifyMd5(checksum, file)
                    if (checkSum){
                        Timber.i("[HERE-53] ===> CalendarSyncWorker.success (not sync)")
                        return@withContext Result.success()
                    }
                }

                // Computed before every upload, including runs not from settings, so a later
                // settings run compares against whatever was sent most recently.
                val currentCheckSum: String = FileUtils.computeMd5(file) ?: ""
                Timber.d("CalendarSyncWorker: $array")
                builder.addFormDataPart("file", fileName, file.asRequestBody())
                dataSyncRepositoryProvider.syncCalendar(
                    type = "calendar",
                    requestBody = builder.build(),
                )
                // Stored per user email after the upload, so each account's next settings sync
                // compares against its own last upload.
                prefs.put("calendar_sync_checksum_${prefs.getStringSafely("current_user_email")}", currentCheckSum)
                Timber.i("[HERE-61] ===> CalendarSyncWorker.success")
                Result.success()
            } catch (ex: Exception) {
                Timber.i("[HERE-64] ===> CalendarSyncWorker.failure")
                Result.failure()
            }

        }

    }

    companion object {
        fun schedule(
            context: Context,
            fromSetting: Boolean
        ) {
            val data = Data.Builder().putBoolean("key_from_setting", fromSetting).build()
            val folderSyncWorkRequest =
                OneTimeWorkRequest.Builder(CalendarSyncWorker::class.java)
                    .setInputData(data)
                    .addTag("CalendarSyncWorker")
                    .build()
            val workManager = WorkManager.getInstance(context)

            // Cancelling by tag before enqueueing makes the new request replace any pending or
            // running one with the same tag instead of running alongside it.
            workManager.cancelAllWorkByTag("CalendarSyncWorker")
            workManager.enqueue(folderSyncWorkRequest)
        }
    }
}
