package com.caldara.jmzip

import androidx.multidex.MultiDexApplication

class JmzipApplication : MultiDexApplication() {
  override fun onCreate() {
    // Restore the stored privacy consent before the rest of the app starts.
    PrivacyRuntime.load(this)
    // load() only reads shared preferences, which work once the base context is attached, before
    // super.onCreate().
    super.onCreate()
  }
}
