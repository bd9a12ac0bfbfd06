/*
 * Base class for launch handlers. getIntent asks the subclass for an intent and adds the
 * subclass's runtime class name under "key_intent_type", which LaunchHandlerManager later uses to
 * recreate the same handler type.
 */
package com.nortevik.vesyncbase.launchHandler.base

import android.content.Context
import android.content.Intent
import com.nortevik.loghelper.LogHelper

abstract class IBaseIntentHandler<T> {

    abstract fun createIntent(context: Context, params: T): Intent

    abstract fun handleIntent(context: Context, intent: Intent)

    abstract fun dependOnHomeInfoInit(): Boolean

    fun getIntent(context: Context, params: T): Intent {
        val createIntent = createIntent(context, params)
        val name = this::class.java.name
        LogHelper.d(" name = ${name}")
        createIntent.putExtra("key_intent_type", name)
        return createIntent
    }
}
