package com.nortevik.component.kitchen.bean

/**
 * One page of the feature introduction: an illustration, a title and a text. Only the last page
 * sets isShowDone, which shows the button that closes the introduction.
 */
class FeatureBean {
    var imageDrawable: Int? = null
    var title: String? = null
    var content: String? = null
    var isShowDone = false
}
