/*
 * Supplies the GlobalParam that AbstractCloudApi reads; it may return null.
 */
package com.nortevik.cloud

interface GlobalParamProvider {
    fun getParam(): GlobalParam?
}
