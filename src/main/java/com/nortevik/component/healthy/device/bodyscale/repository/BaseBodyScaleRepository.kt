/*
 * Base repository for body scale data that hands out DAOs and collects Rx subscriptions so they
 * can be torn down together. Each DAO getter asks for the database instance again on every access,
 * keyed by BodyScaleUtil.getAccountID(), so a later account change is picked up at the next read.
 * disposeOnCleared creates the CompositeDisposable lazily, and onClean disposes it and drops the
 * reference.
 */
package com.nortevik.component.healthy.device.bodyscale.repository

import com.blankj.utilcode.util.Utils
import com.nortevik.component.healthy.device.bodyscale.utils.BodyScaleUtil
import com.nortevik.vesyncbase.database.MelranixDataBase
import com.nortevik.vesyncbase.database.dao.HealthyScaleTargetDao
import com.nortevik.vesyncbase.database.dao.ScaleWeightDataDao
import com.nortevik.vesyncbase.database.dao.SubUserDao
import com.nortevik.vesyncbase.repository.base.BaseRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseBodyScaleRepository : BaseRepository() {
    var compositeDisposable: CompositeDisposable? = null
    val weightDataDao: ScaleWeightDataDao
        get() = MelranixDataBase.getInstance(Utils.getApp(), BodyScaleUtil.getAccountID()).scaleWeightDataDao()
    val userDao: SubUserDao
        get() = MelranixDataBase.getInstance(Utils.getApp(), BodyScaleUtil.getAccountID()).subUserDao()
    val targetDao: HealthyScaleTargetDao
        get() = MelranixDataBase.getInstance(Utils.getApp(), BodyScaleUtil.getAccountID()).healthyScaleTargetDao()

    fun disposeOnCleared(disposable: Disposable) {
        if (compositeDisposable == null) {
            init()
        }
        compositeDisposable?.add(disposable)
    }

    fun init() {
        compositeDisposable = CompositeDisposable()
    }

    override fun onClean() {
        compositeDisposable?.let {
            // A disposed CompositeDisposable disposes anything added later straight away, so the
            // field is nulled to let the next disposeOnCleared build a fresh container.
            it.dispose()
            it.clear()
            compositeDisposable = null
        }
    }
}
