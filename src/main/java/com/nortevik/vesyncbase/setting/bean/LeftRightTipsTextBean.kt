/*
 * Item bean built with ItemBean's no-argument constructor, with a read-only leftText set to null;
 * it sets no viewType.
 */
package com.nortevik.vesyncbase.setting.bean

import com.nortevik.vesyncbase.setting.ItemBean

class LeftRightTipsTextBean : ItemBean() {

    val leftText: String? = null
}
