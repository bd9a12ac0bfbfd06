/*
 * Item bean with read-only leftText and segmSource, both null; it sets no viewType.
 */
package com.nortevik.vesyncbase.setting.bean

import com.nortevik.vesyncbase.setting.ItemBean

class SegmBean : ItemBean() {

    val leftText: String? = null

    val segmSource: Array<String>? = null

}
