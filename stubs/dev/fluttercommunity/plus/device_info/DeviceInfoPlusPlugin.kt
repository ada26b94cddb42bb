// Stand-in for the Flutter plugin device_info_plus.
package dev.fluttercommunity.plus.device_info

class DeviceInfoPlusPlugin : io.flutter.embedding.engine.plugins.FlutterPlugin
