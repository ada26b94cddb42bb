/*
 * Initializes the ad SDK with an app id and download network types, and keeps success in the
 * shared initialized flag. After a success, later calls reply true at once without a second init.
 * reset clears the flag, so the next call builds a config and initializes again.
 */
package com.caldara.jmzip

import android.app.Activity

import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk

import io.flutter.Log

/**
 * Starts the Pangle ad SDK once the user has accepted the privacy policy.
 */
object PanglePrivacyHelper {
  private const val TAG = "PanglePrivacyHelper"

  @Volatile
  private var initialized = false

  @Synchronized
  fun initAfterPrivacyConsent(
      activity: Activity,
      appId: String,
      networkTypes: IntArray,
      callback: (Boolean) -> Unit,
  ) {
    if (initialized) {
      callback(true)
      return
    }
    val config = TTAdConfig.Builder()
      .appId(appId)
      .directDownloadNetworkType(*networkTypes)
      .build()
    TTAdSdk.init(activity.applicationContext, config, object : TTAdSdk.InitCallback {
      override fun success() {
        // The flag is set only on success, so after a failure the next call tries init again.
        initialized = true
        callback(true)
      }

      override fun fail(code: Int, message: String) {
        Log.e(TAG, "Pangle init failed: $code $message")
        callback(false)
      }
    })
  }

  fun reset() {
    initialized = false
  }
}
