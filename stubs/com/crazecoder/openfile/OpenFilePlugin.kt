// Stand-in for the Flutter plugin open_filex.
package com.crazecoder.openfile

class OpenFilePlugin : io.flutter.embedding.engine.plugins.FlutterPlugin
