// Stand-in for the Flutter plugin package_info_plus.
package dev.fluttercommunity.plus.packageinfo

class PackageInfoPlugin : io.flutter.embedding.engine.plugins.FlutterPlugin
