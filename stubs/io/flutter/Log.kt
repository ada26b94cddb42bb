// Stand-in for the Flutter embedding's io.flutter.Log: writes to android.util.Log.
package io.flutter

object Log {
  fun i(tag: String, message: String) = android.util.Log.i(tag, message)
  fun e(tag: String, message: String, tr: Throwable? = null) = android.util.Log.e(tag, message, tr)
}
