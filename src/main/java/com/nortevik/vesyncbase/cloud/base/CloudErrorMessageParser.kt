/*
 * Turns a numeric error code into user-facing text by looking it up in a JSON object read from an
 * asset file, falling back to the common_server_error string resource.
 */
package com.nortevik.vesyncbase.cloud.base

import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.R
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException

object CloudErrorMessageParser {
    private const val DEFAULT_ERROR_MESSAGE_JSON_ASSERTS_PATH = "errorMsg/vesynccnErrCode.json"

    init {
        initJsonObject()
    }

    private var rootJsonObject: JsonObject? = null

    private fun initJsonObject() {
        // Loads only while rootJsonObject is null; a missing or empty asset or a syntax error
        // leaves it null, so the next call tries again.
        if (rootJsonObject == null) {
            val assets2String = ResourceUtils.readAssets2String(DEFAULT_ERROR_MESSAGE_JSON_ASSERTS_PATH)
            if (!assets2String.isNullOrEmpty()) {
                try {
                    rootJsonObject = JsonParser.parseString(assets2String).asJsonObject
                } catch (e: JsonSyntaxException) {
                    LogHelper.e("json parse error:$e")
                }
            }
        }
    }

    fun getErrorMsg(errCode: Int): String {
        initJsonObject()
        // Keys are the signed decimal code, e.g. -11001000 looks up "-11001000"; no truncation
        // happens here.
        val jsonElement: JsonElement? = rootJsonObject?.get(errCode.toString())
        return jsonElement?.asString ?: StringUtils.getString(R.string.common_server_error)
    }
}
