/*
 * Wraps each recipe cloud endpoint of RetrofitServiceRecipeApi in a call that takes a payload and
 * a CloudContext, packs both into one Request, and returns an Rx stream that subscribes on the IO
 * scheduler. Every call passes the service's Response-wrapped stream through RxUtil.detachError
 * with that same Request, and the return types show it comes out as a stream of the bare payload
 * type. Endpoints whose reply is Response<Unit> are reduced further to a Completable that signals
 * only completion or an error. The class keeps no state between calls beyond the injected service.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

import com.nortevik.cloud.RxUtil
import com.nortevik.cloud.common.CloudContext
import com.nortevik.cloud.common.Request
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class RetrofitClientRecipeApi(val service: RetrofitServiceRecipeApi) {

    /**
     * The Request is built once so the same instance is both sent as the POST body and handed to
     * detachError. The compose step turns Observable<Response<GetCookHistoryListResponse>> into
     * Observable<GetCookHistoryListResponse>. subscribeOn moves the subscription, and with it the
     * network call, onto the IO scheduler wherever it sits in the chain.
     */
    fun getCookHistoryList(
        data: GetCookHistoryListRequest,
        context: CloudContext
    ): Observable<GetCookHistoryListResponse> {
        val request = Request(context, data)
        return service.getCookHistoryList(request)
            .compose(RxUtil.detachError(request))
            .subscribeOn(Schedulers.io())
    }

    /**
     * The reply is Response<Unit>. flatMapCompletable maps each unwrapped value to an already
     * completed Completable, so the result completes once the upstream completes. Any error from
     * detachError or the transport still reaches the subscriber.
     */
    fun deleteCookHistory(
        data: DeleteCookHistoryRequest,
        context: CloudContext
    ): Completable {
        val request = Request(context, data)
        return service.deleteCookHistory(request)
            .compose(RxUtil.detachError(request))
            .flatMapCompletable { Completable.complete() }
            .subscribeOn(Schedulers.io())
    }

    fun getRecipeDiyList(
        data: GetRecipeDiyListRequest,
        context: CloudContext
    ): Observable<GetRecipeDiyListResponse> {
        val request = Request(context, data)
        return service.getRecipeDiyList(request)
            .compose(RxUtil.detachError(request))
            .subscribeOn(Schedulers.io())
    }

    /**
     * index is a String and pageSize an Int here, and SearchRecipeResponse carries the same two
     * fields back.
     */
    fun searchRecipe(
        data: SearchRecipeRequest,
        context: CloudContext
    ): Observable<SearchRecipeResponse> {
        val request = Request(context, data)
        return service.searchRecipe(request)
            .compose(RxUtil.detachError(request))
            .subscribeOn(Schedulers.io())
    }

    fun getRecipeListAllCat(
        data: GetRecipeListAllCatRequest,
        context: CloudContext
    ): Observable<GetRecipeListAllCatResponse> {
        val request = Request(context, data)
        return service.getRecipeListAllCat(request)
            .compose(RxUtil.detachError(request))
            .subscribeOn(Schedulers.io())
    }

    fun getRecipeListByCat(
        data: GetRecipeListByCatRequest,
        context: CloudContext
    ): Observable<GetRecipeListByCatResponse> {
        val request = Request(context, data)
        return service.getRecipeListByCat(request)
            .compose(RxUtil.detachError(request))
            .subscribeOn(Schedulers.io())
    }

    /**
     * The request type is GetRecipeInfoRequest, unlike the Detail naming of the response.
     */
    fun getRecipeDetail(
        data: GetRecipeInfoRequest,
        context: CloudContext
    ): Observable<GetRecipeDetailResponse> {
        val request = Request(context, data)
        return service.getRecipeDetail(request)
            .compose(RxUtil.detachError(request))
            .subscribeOn(Schedulers.io())
    }

    /**
     * Reduced to a Completable in the same way as deleteCookHistory.
     */
    fun addUserFavouriteRecipe(
        data: AddFavouriteRecipeRequest,
        context: CloudContext
    ): Completable {
        val request = Request(context, data)
        return service.addUserFavouriteRecipe(request)
            .compose(RxUtil.detachError(request))
            .flatMapCompletable { Completable.complete() }
            .subscribeOn(Schedulers.io())
    }

    fun deleteUserFavouriteRecipe(
        data: DeleteFavouriteRecipeRequest,
        context: CloudContext
    ): Completable {
        val request = Request(context, data)
        return service.deleteUserFavouriteRecipe(request)
            .compose(RxUtil.detachError(request))
            .flatMapCompletable { Completable.complete() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Only completion or failure is reported, as with the other Unit endpoints.
     */
    fun gradeRecipe(
        data: GradeRecipeRequest,
        context: CloudContext
    ): Completable {
        val request = Request(context, data)
        return service.gradeRecipe(request)
            .compose(RxUtil.detachError(request))
            .flatMapCompletable { Completable.complete() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Any data in the reply is dropped, because the service declares it as Unit.
     */
    fun addRecipeDiy(
        data: AddRecipeDiyRequest,
        context: CloudContext
    ): Completable {
        val request = Request(context, data)
        return service.addRecipeDiy(request)
            .compose(RxUtil.detachError(request))
            .flatMapCompletable { Completable.complete() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Emits the unwrapped favourites response, following the same path as getCookHistoryList.
     */
    fun getFavouriteRecipeList(
        data: GetFavouriteRecipesRequest,
        context: CloudContext
    ): Observable<GetFavouriteRecipesResponse> {
        val request = Request(context, data)
        return service.getFavouriteRecipeList(request)
            .compose(RxUtil.detachError(request))
            .subscribeOn(Schedulers.io())
    }

    fun deleteRecipeDiy(
        data: DeleteRecipeDiyRequest,
        context: CloudContext
    ): Completable {
        val request = Request(context, data)
        return service.deleteRecipeDiy(request)
            .compose(RxUtil.detachError(request))
            .flatMapCompletable { Completable.complete() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Same Completable reduction as deleteRecipeDiy.
     */
    fun updateRecipeDiy(
        data: UpdateRecipeDiyRequest,
        context: CloudContext
    ): Completable {
        val request = Request(context, data)
        return service.updateRecipeDiy(request)
            .compose(RxUtil.detachError(request))
            .flatMapCompletable { Completable.complete() }
            .subscribeOn(Schedulers.io())
    }
}
