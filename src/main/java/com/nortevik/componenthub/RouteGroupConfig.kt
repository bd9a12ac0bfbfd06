/*
 * Appends "navigate" to a prefix, e.g. "/kettle/" becomes "/kettle/navigate".
 */
package com.nortevik.componenthub

fun String.navigateRoutePath(): String {
    return "${this}navigate"
}
