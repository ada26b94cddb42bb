// Stand-in for the Flutter plugin file_picker.
package com.mr.flutter.plugin.filepicker

class FilePickerPlugin : io.flutter.embedding.engine.plugins.FlutterPlugin
