// Stand-in for the Flutter plugin jni.
package com.github.dart_lang.jni

class JniPlugin : io.flutter.embedding.engine.plugins.FlutterPlugin
