/*
 * Immutable message carrying a code, text, two int arguments and an optional payload.
 */
package com.nortevik.vesyncbase.base

class Message(val code: Int = 0, val msg: String = "", val arg1: Int = 0, val arg2: Int = 0, val obj: Any? = null) {
}
