/*
 * Stores a usage counter, a threshold and a shown flag in the private review_guide preferences
 * file. shouldShowGuide combines them into the decision to show the review guide.
 */
package com.nortevik.vesyncbase.reviewguide

import android.content.Context
import android.content.SharedPreferences

object ReviewGuidePreference {
    /**
     * Threshold used until setUsageCountBeforeShowGuide stores one.
     */
    private const val DEFAULT_USAGE_COUNT_BEFORE_SHOW_GUIDE = 5

    private const val NAME = "review_guide"
    private const val FIELD_USAGE_COUNT = "usage_count"
    private const val FIELD_USAGE_COUNT_BEFORE_SHOW_GUIDE = "usage_count_before_show_guide"
    private const val FIELD_GUIDE_HAS_SHOW = "guide_has_show"

    fun getSharePreference(context: Context): SharedPreferences? {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    }
    @JvmStatic
    fun addUsageCount(context: Context) {
        getSharePreference(context)?.let {
            // A missing count reads as 0, so the first call stores 1; apply writes asynchronously.
            val count = it.getInt(FIELD_USAGE_COUNT,  0)
            it.edit().putInt(FIELD_USAGE_COUNT, count + 1).apply()
        }
    }

    @JvmStatic
    fun getUsageCount(context: Context): Int {
        return getSharePreference(context)?.getInt(FIELD_USAGE_COUNT,  0) ?: 0
    }

    @JvmStatic
    fun getUsageCountBeforeShowGuide(context: Context): Int {
        // A stored value, even 0, wins over the default; with 0 the guide is due whenever it has
        // not been shown.
        return getSharePreference(context)?.getInt(FIELD_USAGE_COUNT_BEFORE_SHOW_GUIDE,
            DEFAULT_USAGE_COUNT_BEFORE_SHOW_GUIDE
        ) ?: DEFAULT_USAGE_COUNT_BEFORE_SHOW_GUIDE
    }

    @JvmStatic
    fun isGuideHasShow(context: Context): Boolean {
        return getSharePreference(context)?.getBoolean(FIELD_GUIDE_HAS_SHOW, false) ?: false
    }

    @JvmStatic
    fun setGuideHasShow(context: Context) {
        getSharePreference(context)?.edit()?.putBoolean(FIELD_GUIDE_HAS_SHOW, true)?.apply()
    }

    @JvmStatic
    fun setUsageCountBeforeShowGuide(context: Context, usageCount: Int) {
        getSharePreference(context)?.edit()?.putInt(FIELD_USAGE_COUNT_BEFORE_SHOW_GUIDE, usageCount)?.apply()
    }

    @JvmStatic
    fun shouldShowGuide(context: Context): Boolean {
        // Example: a count of 5 with the default threshold of 5 and no flag gives true. Once
        // setGuideHasShow runs, the result stays false whatever the count.
        return !isGuideHasShow(context) && getUsageCount(context) >= getUsageCountBeforeShowGuide(context)
    }
}
