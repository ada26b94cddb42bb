// Stand-in for the Flutter embedding's ActivityPluginBinding.
package io.flutter.embedding.engine.plugins.activity

import android.app.Activity
import io.flutter.plugin.common.PluginRegistry

interface ActivityPluginBinding {
  fun getActivity(): Activity
  fun getLifecycle(): Any
  fun addActivityResultListener(listener: PluginRegistry.ActivityResultListener)
  fun addOnNewIntentListener(listener: PluginRegistry.NewIntentListener)
  fun addOnSaveStateListener(listener: OnSaveInstanceStateListener)
  fun addOnUserLeaveHintListener(listener: PluginRegistry.UserLeaveHintListener)
  fun addOnWindowFocusChangedListener(listener: PluginRegistry.WindowFocusChangedListener)
  fun addRequestPermissionsResultListener(listener: PluginRegistry.RequestPermissionsResultListener)
  fun removeActivityResultListener(listener: PluginRegistry.ActivityResultListener)
  fun removeOnNewIntentListener(listener: PluginRegistry.NewIntentListener)
  fun removeOnSaveStateListener(listener: OnSaveInstanceStateListener)
  fun removeOnUserLeaveHintListener(listener: PluginRegistry.UserLeaveHintListener)
  fun removeOnWindowFocusChangedListener(listener: PluginRegistry.WindowFocusChangedListener)
  fun removeRequestPermissionsResultListener(listener: PluginRegistry.RequestPermissionsResultListener)
  /**
   * Empty here, unlike Flutter's, which declares onSaveInstanceState and onRestoreInstanceState.
   */
  interface OnSaveInstanceStateListener
}
