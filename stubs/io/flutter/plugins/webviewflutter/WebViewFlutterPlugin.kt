// Stand-in for the Flutter plugin webview_flutter_android.
package io.flutter.plugins.webviewflutter

class WebViewFlutterPlugin : io.flutter.embedding.engine.plugins.FlutterPlugin
