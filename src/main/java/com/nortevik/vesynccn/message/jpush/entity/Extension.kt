/*
 * Holds three mutable string fields, each defaulting to empty, so an instance can be built without
 * arguments.
 */
package com.nortevik.vesynccn.message.jpush.entity

data class Extension(
    var cid: String = "",
    var iconUrl: String = "",
    var msgId: String = ""
)
