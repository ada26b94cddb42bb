// Stand-in for the Flutter plugin jni_flutter.
package com.github.dart_lang.jni_flutter

class JniFlutterPlugin : io.flutter.embedding.engine.plugins.FlutterPlugin
