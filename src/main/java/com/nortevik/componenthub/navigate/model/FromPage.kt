/*
 * The page a navigation starts from, each with a string key.
 */
package com.nortevik.componenthub.navigate.model

enum class FromPage(val key:String) {
    /**
     * 普通页面
     */
    NORMAL("normal"),

    /**
     * 配网页面
     */
    NET_CONFIG("net_config");
    companion object {
        /**
         * Exact, case-sensitive linear match on key; unknown keys return null.
         */
        fun fromString(key: String): FromPage? {
            for(value in values()){
                if(value.key == key){
                    return value
                }
            }
            return null
        }
    }
}
