package com.nortevik.vesyncbase.utils

import com.nortevik.cloud.md5
import com.nortevik.loghelper.LogHelper
import java.util.Locale

/**
 * Length of a mobile number per dialing code, as the phone input limits it; +86 numbers also
 * start with 1.
 */
private val PHONE_LENGTHS = mapOf("+86" to 11, "+852" to 8, "+853" to 8, "+886" to 9)

/**
 * Letters and digits, both present, plus printable symbols; 6 to 20 characters.
 */
val passwordRegex = Regex("^(?=.*[A-Za-z])(?=.*[0-9])[\\x21-\\x7E]{6,20}$")

/**
 * Digits only, of the length the dialing code uses; unknown codes accept 5 to 15 digits.
 */
fun checkPhoneNumberValid(countryCode: String?, phone: String?): Boolean {
    if (phone.isNullOrEmpty() || !phone.all { it in '0'..'9' }) return false
    val length = PHONE_LENGTHS[countryCode] ?: return phone.length in 5..15
    return phone.length == length && (countryCode != "+86" || phone.startsWith("1"))
}

/**
 * A mainland (+86) mobile number.
 */
fun String.checkPhoneNumberValid(): Boolean = checkPhoneNumberValid("+86", this)

/**
 * Hides the middle of a phone number: 13812345678 -> 138****5678, 12345678 -> 12****78; a number
 * that is masked already stays as it is.
 */
fun String.markPhoneNumber(): String {
    if (contains('*')) return this
    if (length >= 11) return take(3) + "****" + takeLast(4)
    val keep = length / 4
    if (keep == 0) return this
    return take(keep) + "*".repeat(length - 2 * keep) + takeLast(keep)
}

/**
 * Password for logs: only the first and last characters stay readable.
 */
fun occlusionPassword(password: String?): String {
    if (password.isNullOrEmpty()) return ""
    if (password.length <= 2) return "*".repeat(password.length)
    return password.first() + "*".repeat(password.length - 2) + password.last()
}

/**
 * Lower-case hex MD5 of the UTF-8 text.
 */
fun md5(text: String): String = text.toByteArray().md5()

fun ByteArray.toHexString(): String = joinToString("") { String.format("%02x", it) }

/**
 * Compares dotted versions part by part as numbers ("2.10.0" > "2.9.1"); a missing part counts
 * as 0 and only the leading digits of a part are read ("3-beta" is 3).
 */
fun String.compareVersion(other: String): Int {
    val mine = split('.')
    val theirs = other.split('.')
    for (i in 0 until maxOf(mine.size, theirs.size)) {
        val diff = versionPart(mine.getOrNull(i)).compareTo(versionPart(theirs.getOrNull(i)))
        if (diff != 0) return diff
    }
    return 0
}

private fun versionPart(part: String?): Long =
    part?.trim()?.takeWhile { it.isDigit() }?.take(18)?.toLongOrNull() ?: 0L

/**
 * The first number in the text ("65%" -> "65"), or the text itself when it holds none.
 */
fun getNumber(text: String?): String =
    text?.let { Regex("-?\\d+(\\.\\d+)?").find(it)?.value ?: it } ?: ""

infix fun <T> T?.or(default: T): T = this ?: default

@JvmName("orValue")
fun <T> or(value: T?, default: T): T = value ?: default

/**
 * Bytes as megabytes with two decimals, e.g. "1.50M".
 */
fun Long.getFileFormatSizeUnitM(): String =
    String.format(Locale.US, "%.2fM", this / (1024.0 * 1024.0))

fun String.logInfo() = LogHelper.i(this)
