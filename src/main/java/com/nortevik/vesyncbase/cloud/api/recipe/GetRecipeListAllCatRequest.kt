/*
 * Holds only a nullable config model string as a mutable field.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

data class GetRecipeListAllCatRequest(
    var configModel: String?
)
