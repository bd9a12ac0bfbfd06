/*
 * Calls bothNotNull, with non-null types, only when neither value is null.
 */
package com.melranix.util

inline fun <T1 : Any, T2 : Any> ifNotNull(value1: T1?, value2: T2?, bothNotNull: (T1, T2) -> Unit) {
    if (value1 != null && value2 != null) {
        bothNotNull(value1, value2)
    }
}
