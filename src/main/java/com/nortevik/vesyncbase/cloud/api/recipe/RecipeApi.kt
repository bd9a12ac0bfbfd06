/*
 * Exposes the recipe cloud calls as reactive streams. Each method packs its arguments into a
 * request object and passes three things to ClientHelper.invokeMethod: a method-name constant from
 * the companion, this API, and that request. Calls that yield data return an Observable of a typed
 * response, and the rest return a Completable. The class keeps no fields of its own, and the
 * GlobalParamProvider goes straight to AbstractCloudApi.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

import com.nortevik.cloud.AbstractCloudApi
import com.nortevik.cloud.GlobalParamProvider
import com.nortevik.cloud.runtime.ClientHelper

import io.reactivex.Completable
import io.reactivex.Observable

class RecipeApi(paramProvider: GlobalParamProvider)
  : AbstractCloudApi(paramProvider) {



  /**
   * Unlike the other methods, this one takes a request the caller has already built rather than
   * building one from plain arguments.
   */
  fun getCookHistoryList(requestParams: GetCookHistoryListRequest): Observable<GetCookHistoryListResponse>
  {
    return ClientHelper.invokeMethod(
        GET_COOK_HISTORY_LIST, this, requestParams)
  }

  fun deleteCookHistory(workId: Int): Completable {
    val requestParams = DeleteCookHistoryRequest(workId)
    return ClientHelper.invokeMethod(
        DELETE_COOK_HISTORY, this, requestParams)
  }

  /**
   * index is a string that defaults to "0". The request constructor takes configModel, index and
   * pageSize in that order, which differs from this parameter order.
   */
  fun getRecipeDiyList(index: String = "0", pageSize: Int, configModel: String): Observable<GetRecipeDiyListResponse> {
    val requestParams = GetRecipeDiyListRequest(configModel, index, pageSize)
    return ClientHelper.invokeMethod(
        GET_RECIPE_DIY_LIST, this, requestParams)
  }

  /**
   * currentRecipeType goes first into SearchRecipeRequest, ahead of keyword, index and pageSize,
   * and it defaults to null.
   */
  fun searchRecipe(keyword: String, index: String = "0", pageSize: Int, currentRecipeType: String? = null): Observable<SearchRecipeResponse> {
    val requestParams = SearchRecipeRequest(currentRecipeType, keyword, index, pageSize)
    return ClientHelper.invokeMethod(
        SEARCH_RECIPE, this, requestParams)

  }

  fun getRecipeListAllCat(configModel: String? = null): Observable<GetRecipeListAllCatResponse> {
    val requestParams = GetRecipeListAllCatRequest(configModel)
    return ClientHelper.invokeMethod(
        GET_RECIPE_LIST_ALL_CAT, this, requestParams)
  }

  /**
   * Page size is fixed at 20 here, so callers can move through results only by changing index.
   */
  fun getRecipeListByCat(categoryId: Int, index: String = "0", configModel: String? = null): Observable<GetRecipeListByCatResponse> {
    val requestParams = GetRecipeListByCatRequest(categoryId, configModel, index, 20)
    return ClientHelper.invokeMethod(
        GET_RECIPE_LIST_BY_CAT, this, requestParams)
  }

  /**
   * The call is sent under GET_RECIPE_DETAIL, whose value is getRecipeDetail rather than
   * getRecipeInfo.
   */
  fun getRecipeInfo(configModel: String?, recipeId: Int, workId: Int): Observable<GetRecipeDetailResponse> {
    val requestParams = GetRecipeInfoRequest(configModel, recipeId, workId)
    return ClientHelper.invokeMethod(
        GET_RECIPE_DETAIL, this, requestParams)
  }

  /**
   * action may be null and is passed on as given. The name sent is addUserFavouriteRecipe.
   */
  fun addFavouriteRecipe(action: String?, recipeId: Int): Completable {
    val requestParams = AddFavouriteRecipeRequest(action, recipeId)
    return ClientHelper.invokeMethod(
        ADD_FAVOURITE_RECIPE, this, requestParams)
  }

  fun deleteFavouriteRecipe(action: String?, recipeId: Int): Completable {
    val requestParams = DeleteFavouriteRecipeRequest(action, recipeId)
    return ClientHelper.invokeMethod(
        DELETE_FAVOURITE_RECIPE, this, requestParams)
  }

  fun gradeRecipe(recipeId: Int, workId: Int): Completable {
    val requestParams = GradeRecipeRequest(recipeId, workId)
    return ClientHelper.invokeMethod(
        GRADE_RECIPE, this, requestParams)
  }

  /**
   * Only configModel, recipeName and workParam are non-null. The other fields may be null and go
   * into the request unchanged, in the order shown.
   */
  fun addRecipeDiy(
      configModel: String, recipeName: String,
      workParam: WorkParamRequest, fileName: String?, 
      ingredients: List<IngredientRequest>?, type: Int?,cookSteps: List<CookStepsRequest>?, count: Int?): Completable {
    val requestParams = AddRecipeDiyRequest(configModel, recipeName, workParam, fileName, ingredients, type, cookSteps, count)
    return ClientHelper.invokeMethod(
        ADD_RECIPEDIY, this, requestParams)
  }


  /**
   * Here index comes first in the request constructor, followed by pageSize and then configModel.
   */
  fun getFavouriteRecipes(index: String = "0", pageSize: Int, configModel: String? = null): Observable<GetFavouriteRecipesResponse> {
    val requestParams = GetFavouriteRecipesRequest(index, pageSize, configModel)
    return ClientHelper.invokeMethod(
        GET_FAVOURITE_RECIPES, this, requestParams)
  }



  fun deleteRecipeDiy(recipeId: Int): Completable {
     val requestParams = DeleteRecipeDiyRequest(recipeId)
    return ClientHelper.invokeMethod(
        DELETE_RECIPE_DIY, this, requestParams)

  }

  /**
   * This takes the same fields as addRecipeDiy plus recipeId, which goes second, right after
   * configModel.
   */
  fun updateRecipeDiy(
      configModel: String, recipeId: Int,
      recipeName: String, workParam: WorkParamRequest,
      fileName: String?, ingredients: List<IngredientRequest>?,
      type: Int?, cookSteps: List<CookStepsRequest>?, count: Int?): Completable {
    val requestParams = UpdateRecipeDiyRequest(configModel, recipeId, recipeName, workParam, fileName, ingredients, type, cookSteps, count)
    return ClientHelper.invokeMethod(
        UPDATE_RECIPE_DIY, this, requestParams)
  }

  /**
   * Each value is the method name handed to invokeMethod. Several differ from their constant
   * names, for example ADD_FAVOURITE_RECIPE.
   */
  companion object {
    const val SEARCH_RECIPE = "searchRecipe"

    const val GET_RECIPE_LIST_ALL_CAT = "getRecipeListAllCat"

    const val GET_RECIPE_DETAIL = "getRecipeDetail"
    const val ADD_FAVOURITE_RECIPE = "addUserFavouriteRecipe"
    const val DELETE_FAVOURITE_RECIPE = "deleteUserFavouriteRecipe"

    const val GET_FAVOURITE_RECIPES = "getFavouriteRecipeList"

    const val GET_RECIPE_DIY_LIST = "getRecipeDiyList"
    const val DELETE_RECIPE_DIY = "deleteRecipeDiy"

    const val GET_RECIPE_LIST_BY_CAT = "getRecipeListByCat"
    const val GET_COOK_HISTORY_LIST = "getCookHistoryList"
    const val DELETE_COOK_HISTORY = "deleteCookHistory"
    const val GRADE_RECIPE = "gradeRecipe"
    const val ADD_RECIPEDIY = "addRecipeDiy"
    const val UPDATE_RECIPE_DIY = "updateRecipeDiy"
    
  }

}
