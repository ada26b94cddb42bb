// Stand-in for the Flutter plugin flutter_pangle_ads.
package com.zero.flutter_pangle_ads

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding

/**
 * Implements the stub's empty FlutterPlugin, unlike Flutter's, which requires onAttachedToEngine
 * and onDetachedFromEngine.
 */
class FlutterPangleAdsPlugin : FlutterPlugin {
  fun onAttachedToActivity(binding: ActivityPluginBinding) {}
}
