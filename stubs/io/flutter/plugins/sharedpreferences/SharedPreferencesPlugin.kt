// Stand-in for the Flutter plugin shared_preferences_android.
package io.flutter.plugins.sharedpreferences

class SharedPreferencesPlugin : io.flutter.embedding.engine.plugins.FlutterPlugin
