// Stand-in for the Flutter embedding's method channels: the messenger keeps each handler by channel name.
package io.flutter.plugin.common

class BinaryMessenger {
  private val handlers = HashMap<String, MethodChannel.MethodCallHandler>()
  fun setMethodCallHandler(name: String, handler: MethodChannel.MethodCallHandler) {
    handlers[name] = handler
  }
  /**
   * A name with no handler throws here, while Flutter's messenger answers with an empty reply. The
   * call also passes unencoded and synchronously.
   */
  fun send(name: String, call: MethodCall, result: MethodChannel.Result) =
      handlers.getValue(name).onMethodCall(call, result)
}

class MethodCall(val method: String, val arguments: Map<String, Any?> = emptyMap()) {
  @Suppress("UNCHECKED_CAST")
  fun <T> argument(key: String): T? = arguments[key] as T?
}

class MethodChannel(private val messenger: BinaryMessenger, private val name: String) {
  fun interface MethodCallHandler {
    fun onMethodCall(call: MethodCall, result: Result)
  }
  interface Result {
    fun success(result: Any?)
    fun error(errorCode: String, errorMessage: String?, errorDetails: Any?)
    fun notImplemented()
  }
  fun setMethodCallHandler(handler: MethodCallHandler) = messenger.setMethodCallHandler(name, handler)
}

interface PluginRegistry {
  interface ActivityResultListener
  interface NewIntentListener
  interface UserLeaveHintListener
  interface WindowFocusChangedListener
  interface RequestPermissionsResultListener
}
