/*
 * Holds the list of homes returned by the home-list call.
 */
package com.nortevik.vesyncbase.cloud.api.home

data class HomeList(
    var homeList: List<Home>
)
