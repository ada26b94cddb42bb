/*
 * Robolectric tests that start the app and its activity, then play the Dart side on three
 * channels. They check the plugin count, the store channel, storage figures and unknown methods.
 * They also check that consent is restored from the Dart side's preferences and kept until
 * revoked, and that initAdWithPrivacy needs consent and a non-empty appId.
 */
package com.caldara.jmzip

import android.content.Context.MODE_PRIVATE
import android.os.Environment

import com.zero.flutter_pangle_ads.FlutterPangleAdsPlugin

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class JmzipTest {
  private val app = RuntimeEnvironment.getApplication()
  /**
   * Lazy, so a test that only uses app builds no activity. Every use within one test gets the same
   * activity and engine.
   */
  private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

  @Test
  fun appStartsWithPluginsAndChannels() {
    assertTrue(app is JmzipApplication)
    assertEquals(11, activity.flutterEngine.plugins.added.size)
  }

  @Test
  fun getStoreChannelRepliesTheResource() {
    assertEquals("official", activity.call("channel", "getStoreChannel").value)
  }

  @Test
  fun appStartRestoresFlutterConsent() {
    app.onCreate()
    assertFalse(PrivacyRuntime.isAccepted)
    app.getSharedPreferences("FlutterSharedPreferences", MODE_PRIVATE).edit()
      .putBoolean("flutter.privacy_agreed_v1", true).commit()
    // The second onCreate must pick up the key the Dart side wrote and also store it under
    // privacy_runtime.
    app.onCreate()
    assertTrue(PrivacyRuntime.isAccepted)
    assertTrue(app.getSharedPreferences("privacy_runtime", MODE_PRIVATE).getBoolean("privacy_accepted", false))
  }

  @Test
  fun getStorageRepliesBytesAndUnknownMethodsAreNotImplemented() {
    // The stats are 1000 blocks, 300 free and 200 available, at 4096 bytes per block. The expected
    // free of 819200 bytes counts the 200 available blocks, not the 300 free ones.
    ShadowStatFs.registerStats(Environment.getDataDirectory().path, 1000, 300, 200)
    assertEquals(mapOf("total" to 4096L * 1000, "free" to 4096L * 200),
        activity.call("device_storage", "getStorage").value)
    for (channel in listOf("device_storage", "channel", "pangle_privacy")) {
      assertTrue(activity.call(channel, "unknown").notImplemented)
    }
  }

  @Test
  fun consentIsKeptUntilRevoked() {
    assertEquals(true, activity.call("pangle_privacy", "markPrivacyAccepted").value)
    // Reloading from preferences shows that the mark was stored, not only held in memory.
    PrivacyRuntime.load(app)
    assertTrue(PrivacyRuntime.isAccepted)
    assertEquals(true, activity.call("pangle_privacy", "markPrivacyRevoked").value)
    PrivacyRuntime.load(app)
    assertFalse(PrivacyRuntime.isAccepted)
  }

  @Test
  fun initAdWithPrivacyNeedsConsentAndAppId() {
    val ad = mapOf("appId" to "5001121", "directDownloadNetworkType" to listOf(1, 4))
    fun initAd(arguments: Map<String, Any?>) = activity.call("pangle_privacy", "initAdWithPrivacy", arguments).value
    activity.call("pangle_privacy", "markPrivacyRevoked")
    assertEquals(false, initAd(ad))
    activity.call("pangle_privacy", "markPrivacyAccepted")
    // Even with consent, an empty appId gives false.
    assertEquals(false, initAd(ad + ("appId" to "")))
    assertEquals(true, initAd(ad))
    // A second init also gives true, and the next line checks that no second plugin was added.
    assertEquals(true, initAd(ad))
    assertEquals(1, activity.flutterEngine.plugins.added.count { it is FlutterPangleAdsPlugin })
    // A new activity has its own engine, where the plugin must again be added exactly once.
    val reopened = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    reopened.call("pangle_privacy", "initAdWithPrivacy", ad)
    assertEquals(1, reopened.flutterEngine.plugins.added.count { it is FlutterPangleAdsPlugin })
    activity.call("pangle_privacy", "markPrivacyRevoked")
    assertEquals(false, initAd(ad))
  }
}
