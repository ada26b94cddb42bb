/*
 * Builds MainActivity through Robolectric and prints the application class. It then plays six
 * channel calls in order, each with the same ad arguments, and prints each reply's value, which
 * stays null for a notImplemented reply.
 */
package com.caldara.jmzip

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Starts the app as Android does, plays the Dart side once per channel and prints each reply. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
  @Test
  fun start() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val ad = mapOf("appId" to "5001121", "directDownloadNetworkType" to listOf(1, 4))
    println(activity.application.javaClass.name)
    // initAdWithPrivacy runs before and after markPrivacyAccepted, so the output shows its reply
    // both without and with consent.
    for ((channel, method) in listOf(
        "device_storage" to "getStorage", "channel" to "getStoreChannel", "pangle_privacy" to "initAdWithPrivacy",
        "pangle_privacy" to "markPrivacyAccepted", "pangle_privacy" to "initAdWithPrivacy",
        "pangle_privacy" to "markPrivacyRevoked")) {
      println("$channel $method -> ${activity.call(channel, method, ad).value}")
    }
  }
}
