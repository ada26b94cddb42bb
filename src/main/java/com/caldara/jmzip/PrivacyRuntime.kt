/*
 * Holds the privacy consent flag in memory, backed by this app's own preferences file, with a
 * fallback to the key written by Flutter's shared preferences. Call load first. markAccepted and
 * markRevoked update memory at once and persist with apply(), which writes in the background.
 */
package com.caldara.jmzip

import android.content.Context

/** Native copy of the user's privacy consent, persisted in shared preferences. */
object PrivacyRuntime {
  private const val PREFS = "privacy_runtime"
  private const val KEY_ACCEPTED = "privacy_accepted"
  private const val FLUTTER_PREFS = "FlutterSharedPreferences"
  private const val FLUTTER_KEY_AGREED = "flutter.privacy_agreed_v1"

  /**
   * Volatile, so a change made on one thread is seen by channel handlers running on another.
   */
  @Volatile
  var isAccepted: Boolean = false
    private set

  fun load(context: Context) {
    val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    isAccepted = prefs.getBoolean(KEY_ACCEPTED, false)
    // Fall back to the consent stored by Flutter's shared preferences and copy it over.
    if (!isAccepted) {
      val flutterAgreed =
        context.getSharedPreferences(FLUTTER_PREFS, Context.MODE_PRIVATE)
          .getBoolean(FLUTTER_KEY_AGREED, false)
      // Copying the flag into this file means later loads find it here without the fallback.
      if (flutterAgreed) {
        isAccepted = true
        prefs.edit().putBoolean(KEY_ACCEPTED, true).apply()
      }
    }
  }

  fun markAccepted(context: Context) {
    isAccepted = true
    context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
      .edit()
      .putBoolean(KEY_ACCEPTED, true)
      .apply()
  }

  fun markRevoked(context: Context) {
    // Only this file's key is removed. If the Flutter key is still true, the next load sets the
    // flag back to accepted.
    isAccepted = false
    context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
      .edit()
      .remove(KEY_ACCEPTED)
      .apply()
  }
}
