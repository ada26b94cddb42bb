package com.caldara.jmzip

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/** A channel's reply to the Dart side: the value or error code, or notImplemented. */
class Reply : MethodChannel.Result {
  var value: Any? = null
  var notImplemented = false

  override fun success(result: Any?) {
    value = result
  }

  override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
    // Only the error code is kept, so tests compare an error code through value.
    value = errorCode
  }

  override fun notImplemented() {
    notImplemented = true
  }
}

/** Plays the Dart side: delivers a call on the channel `com.caldara.jmzip/<channel>` and returns its reply. */
fun MainActivity.call(channel: String, method: String, arguments: Map<String, Any?> = emptyMap()) =
    Reply().also {
      // value holds only a reply given before send returns.
      flutterEngine.dartExecutor.binaryMessenger.send("com.caldara.jmzip/$channel", MethodCall(method, arguments), it)
    }
