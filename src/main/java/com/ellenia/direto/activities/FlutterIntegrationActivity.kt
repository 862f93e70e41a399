/*
 * A Flutter screen that reuses an engine already registered in FlutterEngineCache under a fixed id
 * instead of creating its own, and plays a bottom-down exit animation when it finishes.
 */
package com.ellenia.direto.activities

import android.content.Context
import com.ellenia.theReefLoungeBurger.R
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache

class FlutterIntegrationActivity : FlutterActivity() {

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.bottom_down)
    }

    override fun provideFlutterEngine(context: Context): FlutterEngine? {
        val cache = FlutterEngineCache.getInstance()
        // Returns null when nothing has been cached under this id.
        return cache.get("sai-de-perna-amarela_engine")
    }

    override fun getCachedEngineId() = "sai-de-perna-amarela_engine"
}
