package com.nortevik.vesyncbase.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Trace id of one cloud request: current time in ms followed by the request counter.
 */
fun traceId(incrementNumber: String): String = "${System.currentTimeMillis()}$incrementNumber"

/**
 * Token sent while no account is signed in: 32 random hex characters.
 */
fun generateToken(): String = UUID.randomUUID().toString().replace("-", "")

/**
 * Now in ISO 8601 with the local offset, e.g. 2024-05-01T08:30:00.000+08:00.
 */
fun getISO8601Time(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).format(Date())
