/*
 * Holds one step's description and image URL for a recipe request.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

data class CookStepsRequest (
    var stepDesc: String,
    var stepImageUrl: String
        )
