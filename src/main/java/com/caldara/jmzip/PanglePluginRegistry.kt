/*
 * Adds the Pangle ads plugin to a Flutter engine on demand, at most once per engine, and
 * immediately attaches it to MainActivity. The activity binding is built here rather than taken
 * from the engine. It exposes only the activity and its lifecycle. Every listener add or remove
 * method is a no-op, so the plugin gets no activity results, permission results, new intents or
 * focus callbacks through it.
 */
package com.caldara.jmzip

import android.app.Activity

import androidx.lifecycle.Lifecycle

import com.zero.flutter_pangle_ads.FlutterPangleAdsPlugin

import io.flutter.Log
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.PluginRegistry

/**
 * Registers flutter_pangle_ads once per engine and attaches it to the activity.
 */
object PanglePluginRegistry {
  private const val TAG = "PanglePluginRegistry"

  /**
   * Synchronized on the object, so two concurrent calls cannot both pass the has() check and add a
   * second instance.
   */
  @Synchronized
  fun registerIfNeeded(activity: MainActivity, flutterEngine: FlutterEngine) {
    // The check is keyed by plugin class, so any FlutterPangleAdsPlugin already on this engine
    // ends the call.
    if (flutterEngine.plugins.has(FlutterPangleAdsPlugin::class.java)) return
    try {
      val plugin = FlutterPangleAdsPlugin()
      flutterEngine.plugins.add(plugin)
      plugin.onAttachedToActivity(createBinding(activity))
      Log.i(TAG, "Pangle plugin registered after privacy consent")
    } catch (e: Exception) {
      Log.e(TAG, "Failed to register Pangle plugin", e)
    }
  }

  private fun createBinding(activity: MainActivity) =
      object : ActivityPluginBinding {
        override fun getActivity(): Activity = activity

        override fun getLifecycle(): Lifecycle = activity.lifecycle

        // Listeners handed to this binding are discarded and never called.
        override fun addActivityResultListener(listener: PluginRegistry.ActivityResultListener) {}

        override fun addOnNewIntentListener(listener: PluginRegistry.NewIntentListener) {}

        override fun addOnSaveStateListener(listener: ActivityPluginBinding.OnSaveInstanceStateListener) {}

        override fun addOnUserLeaveHintListener(listener: PluginRegistry.UserLeaveHintListener) {}

        override fun addOnWindowFocusChangedListener(listener: PluginRegistry.WindowFocusChangedListener) {}

        override fun addRequestPermissionsResultListener(
            listener: PluginRegistry.RequestPermissionsResultListener,
        ) {
        }

        override fun removeActivityResultListener(listener: PluginRegistry.ActivityResultListener) {}

        override fun removeOnNewIntentListener(listener: PluginRegistry.NewIntentListener) {}

        override fun removeOnSaveStateListener(listener: ActivityPluginBinding.OnSaveInstanceStateListener) {}

        override fun removeOnUserLeaveHintListener(listener: PluginRegistry.UserLeaveHintListener) {}

        override fun removeOnWindowFocusChangedListener(listener: PluginRegistry.WindowFocusChangedListener) {}

        override fun removeRequestPermissionsResultListener(
            listener: PluginRegistry.RequestPermissionsResultListener,
        ) {
        }
      }
}
