/*
 * Pairs a handler with the context and intent it will receive, and defers the call until
 * handleIntent runs.
 */
package com.nortevik.vesyncbase.launchHandler.base

import android.content.Context
import android.content.Intent

class IntentRequest(private val context: Context, private val intent: Intent, val handler: IBaseIntentHandler<*>) {
    fun handleIntent() {
        handler.handleIntent(context, intent)
    }
}
