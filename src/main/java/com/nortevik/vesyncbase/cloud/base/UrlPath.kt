package com.nortevik.vesyncbase.cloud.base

/**
 * html路径相关
 */

const val PAGE_PRIVACY_POLICY_URL= "/html/privacy.html"
/**
 * These paths are relative and join to a CLOUD_SERVICE host. PAGE_BUY_DEVICE needs one
 * String.format argument for its %s.
 */
const val PAGE_TERMS_URL = "/html/terms.html"

// 跳转到购买设备页面
// 注意，所有相同的购买入口都请统一使用此redirect_key
const val PAGE_BUY_DEVICE = "/cloud/v1/redirect?redirect_key=%s/buyUrl"

/**
 * 分享菜谱
 */
const val PAGE_RECIPE_SHARE = "/html/recipe.html?"

// 主页 -- 查看清洁建议 -- cs100
const val PAGE_CLEAN_TIP_CS100 = "/html/CS100_CN_clean_tips.html"

// 主页 -- 查看清洁建议 -- cs158
const val PAGE_CLEAN_TIP_CS158 = "/html/CS158_CN_clean_tips.html"

// 主页 -- 查看清洁建议 -- V3Pro
const val PAGE_CLEAN_TIP_V3Pro = "/html/V3Pro_CN_clean.html"
