/*
 * Hosts the Flutter UI and sets up its engine: plugins first, then three method channels. One
 * channel reports data-partition storage, one returns a store channel string resource, and one
 * bridges privacy consent and ad setup. That last channel ties together PrivacyRuntime,
 * PanglePluginRegistry and PanglePrivacyHelper. The ad plugin is registered and initialised only
 * after consent and a non-empty appId are confirmed.
 */
package com.caldara.jmzip

import android.os.Environment
import android.os.StatFs

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

class MainActivity : FlutterActivity() {
  override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
    DeferredPluginRegistrant.registerWith(flutterEngine)
    setupMethodChannels(flutterEngine)
  }

  private fun setupMethodChannels(flutterEngine: FlutterEngine) {
    val messenger = flutterEngine.dartExecutor.binaryMessenger

    MethodChannel(messenger, "com.caldara.jmzip/device_storage").setMethodCallHandler { call, result ->
      if (call.method == "getStorage") {
        try {
          val stat = StatFs(Environment.getDataDirectory().path)
          // Both byte counts are the block size times a block count. For example, 4096 × 1,000,000
          // blocks = 4,096,000,000 total bytes. "free" uses available blocks, meaning those usable
          // by apps.
          val blockSize = stat.blockSizeLong
          result.success(hashMapOf(
            "total" to blockSize * stat.blockCountLong,
            "free" to blockSize * stat.availableBlocksLong,
          ))
        } catch (e: Exception) {
          result.error("STORAGE_ERROR", e.message, null)
        }
      } else {
        result.notImplemented()
      }
    }

    MethodChannel(messenger, "com.caldara.jmzip/channel").setMethodCallHandler { call, result ->
      if (call.method == "getStoreChannel") {
        result.success(getString(R.string.store_channel))
      } else {
        result.notImplemented()
      }
    }

    MethodChannel(messenger, "com.caldara.jmzip/pangle_privacy").setMethodCallHandler { call, result ->
      when (call.method) {
        "initAdWithPrivacy" -> {
          // Memory can say not accepted while storage says accepted, for example consent saved
          // only by Flutter's shared preferences. Reloading picks that up before refusing.
          if (!PrivacyRuntime.isAccepted) {
            PrivacyRuntime.load(applicationContext)
          }
          if (!PrivacyRuntime.isAccepted) {
            result.success(false)
            return@setMethodCallHandler
          }
          // A missing or empty appId answers false without registering the ad plugin.
          val appId = call.argument<String>("appId")
          if (appId.isNullOrEmpty()) {
            result.success(false)
            return@setMethodCallHandler
          }
          // A missing list becomes an empty array, so the helper always receives a non-null array.
          val networkTypes = call.argument<List<Int>>("directDownloadNetworkType")
            ?.toIntArray() ?: intArrayOf()
          // The plugin must be on the engine before the SDK is initialised. Repeated calls are
          // harmless because registration checks for an existing instance.
          PanglePluginRegistry.registerIfNeeded(this, flutterEngine)
          // The reply is posted to the UI thread, because Flutter method-channel results must be
          // sent on the platform thread.
          PanglePrivacyHelper.initAfterPrivacyConsent(this, appId, networkTypes) { ok ->
            runOnUiThread { result.success(ok) }
          }
        }
        "markPrivacyAccepted" -> {
          PrivacyRuntime.markAccepted(applicationContext)
          result.success(true)
        }
        "markPrivacyRevoked" -> {
          PrivacyRuntime.markRevoked(applicationContext)
          // Revoking clears the stored flag and also calls reset on the helper.
          PanglePrivacyHelper.reset()
          result.success(true)
        }
        else -> result.notImplemented()
      }
    }
  }
}
