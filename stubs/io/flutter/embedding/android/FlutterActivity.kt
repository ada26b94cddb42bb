// Stand-in for the Flutter embedding's FlutterActivity: makes the engine and hands it to configureFlutterEngine.
package io.flutter.embedding.android

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import io.flutter.embedding.engine.FlutterEngine

open class FlutterActivity : Activity(), LifecycleOwner {
  override val lifecycle: Lifecycle = LifecycleRegistry(this)

  lateinit var flutterEngine: FlutterEngine
    private set

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    flutterEngine = FlutterEngine()
    configureFlutterEngine(flutterEngine)
  }

  /**
   * Empty here, unlike Flutter's FlutterActivity, which registers the generated plugins by
   * default.
   */
  open fun configureFlutterEngine(flutterEngine: FlutterEngine) {}
}
