// Stand-in for the Flutter embedding's FlutterEngine: keeps the plugins added and the Dart side's messenger.
package io.flutter.embedding.engine

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger

class FlutterEngine {
  val plugins = PluginRegistry()
  val dartExecutor = DartExecutor()

  class PluginRegistry {
    val added = mutableListOf<FlutterPlugin>()

    // Keeps duplicate classes; Flutter's skips them.
    fun add(plugin: FlutterPlugin) {
      added += plugin
    }

    fun has(pluginClass: Class<out FlutterPlugin>) = added.any { it.javaClass == pluginClass }
  }

  class DartExecutor {
    val binaryMessenger = BinaryMessenger()
  }
}
