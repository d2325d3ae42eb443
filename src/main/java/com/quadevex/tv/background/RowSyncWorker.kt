package com.quadevex.tv.background

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.quadevex.tv.QuadevexApp
import com.quadevex.tv.RowSyncLambda
import kotlinx.coroutines.CancellationException

/**
 * Seeds the default rows of the home, movies and TV screens that are missing from the database
 * (the start-up self-heal when no rows exist).
 */
class RowSyncWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result = try {
        RowSyncLambda(applicationContext as QuadevexApp).syncDefaultRows()
        Result.success()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("RowSyncWorker", "Row sync failed", e)
        Result.retry()
    }
}
