package com.nortevik.component.kitchen.bean

/**
 * One page of the feature intro dialog. imageDrawable is a drawable resource id; only the last
 * page shows the done button.
 */
class FeatureBean {
    var title: String = ""
    var content: String = ""
    var imageDrawable: Int? = null
    var isShowDone: Boolean = false
}
