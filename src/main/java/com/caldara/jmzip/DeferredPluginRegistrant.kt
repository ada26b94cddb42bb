/*
 * Adds the app's Android plugins to a Flutter engine one at a time. Each add has its own
 * try/catch, so a plugin whose constructor or registration throws is logged under its package name
 * and skipped, and the plugins after it are still added. registerPlugin holds the same guarded add
 * as a helper that takes a name and a plugin factory.
 */
package com.caldara.jmzip

import io.flutter.Log
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.plugins.FlutterPlugin

/**
 * Registers the app's Flutter plugins, logging and skipping any that fail.
 */
object DeferredPluginRegistrant {
  private const val TAG = "DeferredPluginRegistrant"

  /**
   * Plugins are added in the order listed. Each attempt is independent, so a failure leaves the
   * engine with every plugin that succeeded before and after it. Only Exception is caught, so an
   * Error thrown while loading a plugin class still propagates.
   */
  fun registerWith(flutterEngine: FlutterEngine) {
    try { flutterEngine.plugins.add(dev.fluttercommunity.plus.device_info.DeviceInfoPlusPlugin()) } catch (e: Exception) { Log.e(TAG, "Error registering plugin device_info_plus", e) }
    try { flutterEngine.plugins.add(com.mr.flutter.plugin.filepicker.FilePickerPlugin()) } catch (e: Exception) { Log.e(TAG, "Error registering plugin file_picker", e) }
    try { flutterEngine.plugins.add(io.flutter.plugins.flutter_plugin_android_lifecycle.FlutterAndroidLifecyclePlugin()) } catch (e: Exception) { Log.e(TAG, "Error registering plugin flutter_plugin_android_lifecycle", e) }
    try { flutterEngine.plugins.add(com.github.dart_lang.jni.JniPlugin()) } catch (e: Exception) { Log.e(TAG, "Error registering plugin jni", e) }
    try { flutterEngine.plugins.add(com.github.dart_lang.jni_flutter.JniFlutterPlugin()) } catch (e: Exception) { Log.e(TAG, "Error registering plugin jni_flutter", e) }
    try { flutterEngine.plugins.add(com.crazecoder.openfile.OpenFilePlugin()) } catch (e: Exception) { Log.e(TAG, "Error registering plugin open_filex", e) }
    try { flutterEngine.plugins.add(dev.fluttercommunity.plus.packageinfo.PackageInfoPlugin()) } catch (e: Exception) { Log.e(TAG, "Error registering plugin package_info_plus", e) }
    try { flutterEngine.plugins.add(com.baseflow.permissionhandler.PermissionHandlerPlugin()) } catch (e: Exception) { Log.e(TAG, "Error registering plugin permission_handler_android", e) }
    try { flutterEngine.plugins.add(dev.fluttercommunity.plus.share.SharePlusPlugin()) } catch (e: Exception) { Log.e(TAG, "Error registering plugin share_plus", e) }
    try { flutterEngine.plugins.add(io.flutter.plugins.sharedpreferences.SharedPreferencesPlugin()) } catch (e: Exception) { Log.e(TAG, "Error registering plugin shared_preferences_android", e) }
    try { flutterEngine.plugins.add(io.flutter.plugins.webviewflutter.WebViewFlutterPlugin()) } catch (e: Exception) { Log.e(TAG, "Error registering plugin webview_flutter_android", e) }
  }

  /**
   * The plugin is passed as a factory lambda rather than an instance, so that building it happens
   * inside the try block below.
   */
  private fun registerPlugin(
      flutterEngine: FlutterEngine,
      name: String,
      factory: () -> FlutterPlugin,
  ) {
    try {
      // factory() runs inside the try, so an exception from the plugin's constructor is caught
      // just like one from add().
      flutterEngine.plugins.add(factory())
    } catch (e: Exception) {
      Log.e(TAG, "Error registering plugin $name", e)
    }
  }
}
