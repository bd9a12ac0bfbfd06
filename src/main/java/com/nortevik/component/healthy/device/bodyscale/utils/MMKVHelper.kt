/*
 * Persists body-scale preferences in one MMKV store: the chosen scale user as Gson JSON, per-scale
 * fat-measurement flags, and baby-mode first-time flags. Most keys start with the account ID from
 * BodyScaleUtil, so each account keeps its own values, and the fat flag also adds the scale's MAC
 * ID. Reads fall back to defaults when the store or key is missing: true for flags, and the main
 * user converted to a sub-user for the current user.
 */
package com.nortevik.component.healthy.device.bodyscale.utils

import com.nortevik.component.healthy.device.bodyscale.utils.BodyScaleUtil.getAccountID
import com.nortevik.component.healthy.device.bodyscale.utils.BodyScaleUtil.convertMainToSubUser
import com.nortevik.vesyncbase.database.entity.bodyscale.SubUserEntity
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object MMKVHelper {
    val gson by lazy { Gson() }

    /**
     * Looked up by ID on every access instead of being cached, and exposed to Java callers as
     * getMMKV.
     */
    val mmkv: MMKV?
        @JvmName("getMMKV")
        get() = MMKV.mmkvWithID("MMKV_BODY_SCALE_ID")

    fun remove(key: String) = mmkv?.removeValueForKey(key)

    /**
     * 本地保存的当前体重准入用户
     */
    fun getCurrentScaleUser(): SubUserEntity = gson.fromJson(
        mmkv?.getString(getAccountID() + "KEY_WEIGHT_CURRENT_USER", null),
        SubUserEntity::class.java
    ) ?: convertMainToSubUser()

    /**
     * A userId of 0 removes the stored entry instead of saving it, so the next read falls back to
     * the main user.
     */
    fun setCurrentScaleUser(value: SubUserEntity) {
        if (value.userId == 0) {
            deleteCurrentScaleUser()
        } else {
            mmkv?.encode(getAccountID() + "KEY_WEIGHT_CURRENT_USER", gson.toJson(value))
        }
    }

    fun deleteCurrentScaleUser() = remove(getAccountID() + "KEY_WEIGHT_CURRENT_USER")

    /**
     * 该体重称是否测量脂肪
     */
    fun getImpedanceEnabled(macID: String) =
        mmkv?.decodeBool(getAccountID() + macID + "KEY_IMPEDANCE_ENABLED", true) ?: true

    fun setImpedanceEnabled(enabled: Boolean, macID: String) =
        mmkv?.encode(getAccountID() + macID + "KEY_IMPEDANCE_ENABLED", enabled)

    /**
     * 即时/历史指标排序
     */
    fun getHealthIndexSort(index: Int?) = mmkv?.getString("${index.toString()}_health_index_sort", "")

    fun getBabyModeFirstExpand(): Boolean =
        mmkv?.decodeBool(getAccountID() + "key_baby_mode_first_expand", true) ?: true

    fun setBabyModeFirstExpand(value: Boolean) {
        mmkv?.encode(getAccountID() + "key_baby_mode_first_expand", value)
    }

    fun hasBabyModeTisFirstExpand(): Boolean =
        mmkv?.decodeBool(getAccountID() + "key_baby_mode_tips_first_expand", true) ?: true

    fun setBabyModeTipsFirstExpand(value: Boolean) {
        mmkv?.encode(getAccountID() + "key_baby_mode_tips_first_expand", value)
    }

    fun getBabyModeFirstWeight(): Boolean =
        mmkv?.decodeBool(getAccountID() + "key_baby_mode_first_weight", true) ?: true

    fun setBabyModeFirstWeight(value: Boolean) {
        mmkv?.encode(getAccountID() + "key_baby_mode_first_weight", value)
    }
}
