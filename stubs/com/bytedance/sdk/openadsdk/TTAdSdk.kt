// Stand-in for the Pangle ad SDK (an ad service, not served): init reports success to its callback.
package com.bytedance.sdk.openadsdk

import android.content.Context

class TTAdConfig {
  class Builder {
    fun appId(appId: String) = this
    fun directDownloadNetworkType(vararg types: Int) = this
    fun build() = TTAdConfig()
  }
}

object TTAdSdk {
  interface InitCallback {
    fun success()
    fun fail(code: Int, message: String)
  }
  /**
   * Always succeeds here; the real SDK can call fail.
   */
  fun init(context: Context, config: TTAdConfig, callback: InitCallback) = callback.success()
}
