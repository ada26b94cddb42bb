// Stand-in for the Flutter plugin flutter_plugin_android_lifecycle.
package io.flutter.plugins.flutter_plugin_android_lifecycle

class FlutterAndroidLifecyclePlugin : io.flutter.embedding.engine.plugins.FlutterPlugin
