/*
 * Extension helpers: a debounced click listener, io2Main variants that run upstream work on the IO
 * scheduler and deliver results on the Android main thread, and a lazy ViewModel accessor backed
 * by one process-wide ViewModelStore, so separate screens share a single instance.
 */
@file:JvmName("KotlinExtendKt")

package com.nortevik.component.healthy.device.common.utils

import android.view.View

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.Utils

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 点击事件扩展, 增加重复点击处理
 * @param callback Function1<View, Unit> 回调
 */
fun View.click(callback: (View) -> Unit) {
    // Debouncing is global, so a click here is dropped while any other debounced view was clicked
    // within the ClickUtils window.
    ClickUtils.applyGlobalDebouncing(this) {
        callback.invoke(this)
    }
}

fun <T> Single<T>.io2Main(): Single<T> {
    // subscribeOn picks where upstream work runs; observeOn moves only later emissions, so
    // operators chained after io2Main run on the main thread.
    return this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun <T> Observable<T>.io2Main(): Observable<T> {
    return this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun Completable.io2Main(): Completable {
    return this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

/**
 * Application 共享 ViewModelStore
 */
val applicationViewModelStore: ViewModelStore by lazy { ViewModelStore() }

/**
 * 使用 Application 共享的 ViewModelStore 创建 ViewModel
 */
inline fun <reified VM : ViewModel> applicationViewModels(): Lazy<VM> {
    val factoryPromise = {
        ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
    }
    // Using the shared store rather than an Activity's means the ViewModel is not cleared when a
    // screen is destroyed.
    return ViewModelLazy(VM::class, { applicationViewModelStore }, factoryPromise)
}
