// Stand-in for the Salesforce Marketing Cloud MobilePush SDK (com.salesforce.marketingcloud:marketingcloudsdk + sfmcsdk), not served here.
// Marketing push only: configuring succeeds and talks to no server; requests wait for configure, then get an SDK
// whose identity and push parts record nothing.
package com.salesforce.marketingcloud.sfmcsdk

import android.content.Context
import com.salesforce.marketingcloud.messages.push.PushMessageManager

class SFMCSdk private constructor() {
    val identity: Identity = Identity()

    private val push = object : PushModuleInterface {
        override val pushMessageManager: PushMessageManager = PushMessageManager()
    }

    fun mp(block: (PushModuleInterface) -> Unit) {
        block(push)
    }

    companion object {
        private var instance: SFMCSdk? = null
        private val pending = mutableListOf<SFMCSdkReadyListener>()

        @JvmStatic
        fun configure(context: Context, config: SFMCSdkModuleConfig, onInitialized: (InitializationStatus) -> Unit) {
            val ready = synchronized(this) {
                val sdk = instance ?: SFMCSdk().also { instance = it }
                val waiting = pending.toList()
                pending.clear()
                sdk to waiting
            }
            // The result is always SUCCESS, and context and config are never read; the SDK starts
            // its modules from the config and can report FAILURE.
            onInitialized(InitializationStatus(InitializationStatus.SUCCESS))
            ready.second.forEach { it.ready(ready.first) }
        }

        @JvmStatic
        fun requestSdk(listener: SFMCSdkReadyListener) {
            val sdk = synchronized(this) {
                instance ?: run {
                    pending.add(listener)
                    null
                }
            }
            sdk?.let { listener.ready(it) }
        }
    }
}
