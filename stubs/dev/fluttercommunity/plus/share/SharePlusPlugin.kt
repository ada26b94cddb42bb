// Stand-in for the Flutter plugin share_plus.
package dev.fluttercommunity.plus.share

class SharePlusPlugin : io.flutter.embedding.engine.plugins.FlutterPlugin
