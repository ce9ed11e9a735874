/*
 * Defines the WorkManager job that MyFirebaseMessagingService enqueues for data messages. It only
 * writes one debug log line and returns success, so it is never retried.
 */
package com.example.ad_lib.firebase

import strings.StringCompareUtil
import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters

class MyWorker(context: Context, parameters: WorkerParameters) :
    Worker(context, parameters) {
    companion object {
        @JvmField
        val TAG = StringCompareUtil.compareDecoded("", "")
    }

    override fun doWork(): Result {
        Log.d(TAG, StringCompareUtil.compareDecoded("", ""))
        return Result.success()
    }


}
