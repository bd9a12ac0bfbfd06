/*
 * Declares the recipe cloud endpoints as a Retrofit interface in which every method is an HTTP
 * POST whose body is a Request wrapping the method's own payload type. Each returns an Observable
 * of Response around a result type, or Unit where the reply carries nothing the client reads.
 * RetrofitClientRecipeApi builds these Requests and unwraps the Responses.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

import com.nortevik.cloud.common.Request
import com.nortevik.cloud.common.Response
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface RetrofitServiceRecipeApi {

    /**
     * Paths begin with a slash, so Retrofit resolves them against the host of the base URL and
     * drops any path segment the base URL has.
     */
    @POST("/cloud/v1/recipe/getCookHistoryList")
    fun getCookHistoryList(
        @Body request: Request<GetCookHistoryListRequest>
    ): Observable<Response<GetCookHistoryListResponse>>

    /**
     * The Unit result marks a reply with no data. The client turns these calls into Completables.
     */
    @POST("/cloud/v1/recipe/deleteCookHistory")
    fun deleteCookHistory(
        @Body request: Request<DeleteCookHistoryRequest>
    ): Observable<Response<Unit>>

    @POST("/cloud/v1/recipe/getRecipeDiyList")
    fun getRecipeDiyList(
        @Body request: Request<GetRecipeDiyListRequest>
    ): Observable<Response<GetRecipeDiyListResponse>>

    @POST("/cloud/v1/recipe/searchRecipe")
    fun searchRecipe(
        @Body request: Request<SearchRecipeRequest>
    ): Observable<Response<SearchRecipeResponse>>

    @POST("/cloud/v1/recipe/getRecipeListAllCat")
    fun getRecipeListAllCat(
        @Body request: Request<GetRecipeListAllCatRequest>
    ): Observable<Response<GetRecipeListAllCatResponse>>

    @POST("/cloud/v1/recipe/getRecipeListByCat")
    fun getRecipeListByCat(
        @Body request: Request<GetRecipeListByCatRequest>
    ): Observable<Response<GetRecipeListByCatResponse>>

    /**
     * The path and response type say Detail while the body type is GetRecipeInfoRequest. Callers
     * must pass that type.
     */
    @POST("/cloud/v1/recipe/getRecipeDetail")
    fun getRecipeDetail(
        @Body request: Request<GetRecipeInfoRequest>
    ): Observable<Response<GetRecipeDetailResponse>>

    @POST("/cloud/v1/recipe/addUserFavouriteRecipe")
    fun addUserFavouriteRecipe(
        @Body request: Request<AddFavouriteRecipeRequest>
    ): Observable<Response<Unit>>

    @POST("/cloud/v1/recipe/deleteUserFavouriteRecipe")
    fun deleteUserFavouriteRecipe(
        @Body request: Request<DeleteFavouriteRecipeRequest>
    ): Observable<Response<Unit>>

    @POST("/cloud/v1/recipe/gradeRecipe")
    fun gradeRecipe(
        @Body request: Request<GradeRecipeRequest>
    ): Observable<Response<Unit>>

    @POST("/cloud/v1/recipe/addRecipeDiy")
    fun addRecipeDiy(
        @Body request: Request<AddRecipeDiyRequest>
    ): Observable<Response<Unit>>

    @POST("/cloud/v1/recipe/getFavouriteRecipeList")
    fun getFavouriteRecipeList(
        @Body request: Request<GetFavouriteRecipesRequest>
    ): Observable<Response<GetFavouriteRecipesResponse>>

    @POST("/cloud/v1/recipe/deleteRecipeDiy")
    fun deleteRecipeDiy(
        @Body request: Request<DeleteRecipeDiyRequest>
    ): Observable<Response<Unit>>

    /**
     * Like the other update and delete calls, this one returns only a Unit response.
     */
    @POST("/cloud/v1/recipe/updateRecipeDiy")
    fun updateRecipeDiy(
        @Body request: Request<UpdateRecipeDiyRequest>
    ): Observable<Response<Unit>>
}
