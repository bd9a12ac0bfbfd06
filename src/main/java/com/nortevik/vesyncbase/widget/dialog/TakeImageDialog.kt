/*
 * Shows a bottom dialog with camera, album, cancel and an optional default-image button, and gets
 * an image through RxPaparazzo, cropping with UCrop options when cropping is turned on. A caller
 * builds it with a companion init, chains setNeedCrop, setOptionsWithAspectRatio and the two
 * callback setters, and the button handlers in viewHandler then run the flow. Camera and album
 * clicks check one permission each. If it is granted they launch takeImage or selectImage; if not,
 * they hand control to the callback's onCamera or onPhoto. Results come back on the main thread as
 * onSuccess with a File, or onError with source 1 for camera or 2 for album.
 */
package com.nortevik.vesyncbase.widget.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.nortevik.vesyncbase.R
import com.nortevik.vesyncbase.utils.showAlbumPermissionDeniedNever
import com.nortevik.vesyncbase.utils.showCameraPermissionDeniedNever
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesyncwidget.dialog.base.BaseDialog
import com.nortevik.vesyncwidget.dialog.base.ViewHandlerListener
import com.nortevik.vesyncwidget.dialog.base.ViewHolder
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import com.miguelbcr.ui.rx_paparazzo2.entities.size.CustomMaxSize
import com.miguelbcr.ui.rx_paparazzo2.entities.size.Size
import com.yalantis.ucrop.UCrop
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * 拍照/相册
 */
class TakeImageDialog : BaseDialog<TakeImageDialog>() {

    /**
     * Every result path calls this with ?., so if no callback is set, picked images and errors are
     * dropped.
     */
    private var takeImageCallback: TakeImageCallback? = null
    /**
     * Chooses the branch in takeImage and selectImage; only the true branch applies imageScaleSize
     * and the crop options.
     */
    private var isNeedCrop = false
    /**
     * Read when the view is built in convertView, so it must be set before the dialog shows to
     * change the default button's visibility.
     */
    var showDefaultImage = false

    /**
     * Passed to RxPaparazzo only in the crop branches; without cropping, no size limit is applied.
     */
    private var imageScaleSize: Size = CustomMaxSize()
    /**
     * One mutable options object shared by both crop branches, so an aspect ratio set once applies
     * to camera and album alike.
     */
    private val options = UCrop.Options() //裁剪属性

    /**
     * Dereferenced with !! when the default button is tapped, so it must be set whenever
     * showDefaultImage is true.
     */
    private var defaultCallback: DefaultImageCallBack? = null


    companion object {

        /**
         * Passes a null lifecycle owner to the full overload below.
         */
        fun init(
            fragmentManager: FragmentManager, showDefaultImage: Boolean? = false
        ) =
            init(fragmentManager, null, showDefaultImage)

        /**
         * Builds and configures a new dialog: full width, anchored to the bottom, with the picker
         * animation and a top-rounded background.
         */
        fun init(
            fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner?, showDefaultImage: Boolean?
        ) = TakeImageDialog().apply {

            //set lifecyclerOwner
            setLifecycleOwner(lifecycleOwner)
            setFragmentManager(fragmentManager)
            // A null argument leaves the field at false.
            showDefaultImage?.let { this.showDefaultImage = it }

            setWidthScale(1f)
            setHeightScale(0f)
            setKeepWidthScale(true)
            setGravity(Gravity.BOTTOM)
            setAnimStyle(R.style.DialogAnimationOfPicker)
            setBackgroundDrawableRes(R.drawable.shape_f7f7f7_radius20_top)
        }

    }


    /**
     * Only has an effect when setNeedCrop(true) is also called, because options are passed to
     * RxPaparazzo only in the crop branches.
     */
    fun setOptionsWithAspectRatio(ratioWidth: Float, ratioHeight: Float): TakeImageDialog {
        options.withAspectRatio(ratioWidth, ratioHeight)
        return this
    }

    fun setNeedCrop(needCrop: Boolean): TakeImageDialog {
        isNeedCrop = needCrop
        return this
    }

    /**
     * The Disposable returned by subscribe is not stored, so nothing disposes the request if the
     * dialog or activity goes away.
     */
    @SuppressLint("CheckResult")
    fun takeImage() {
        if (isNeedCrop) {
            // The current top activity hosts the capture, not the dialog's own host.
            RxPaparazzo.single(ActivityUtils.getTopActivity())//传Activity或者Fragment都行
                .useInternalStorage()
                .size(imageScaleSize)
                .crop(options)//裁剪
                .usingCamera()
                .subscribeOn(Schedulers.io())//tells the observable to execute the request and other operations on an IO Thread
                .observeOn(AndroidSchedulers.mainThread())//tells the observable to emit responses on the UIThread
                .subscribe(
                    {
                        // For example, if the user backs out of the camera, the result code is
                        // Activity.RESULT_CANCELED (0) and this reports onError(1, 0), the same
                        // call a stream error makes.
                        if (it.resultCode() != Activity.RESULT_OK) {
                            takeImageCallback?.onError(1, it.resultCode())
                        } else {
                            takeImageCallback?.let { callback ->
                                val file: File = (it.data() as FileData).file
                                callback.onSuccess(file)
                            }
                        }
                    },
                    {
                        // Stream failures give error code 0, which the default onError ignores.
                        it.printStackTrace()
                        takeImageCallback?.onError(1, 0)
                    }
                )
        } else {
            RxPaparazzo.single(ActivityUtils.getTopActivity())//Activity Or Fragment
                .useInternalStorage()
                .usingCamera()
                .subscribeOn(Schedulers.io())//tells the observable to execute the request and other operations on an IO Thread
                .observeOn(AndroidSchedulers.mainThread())//tells the observable to emit responses on the UIThread
                .subscribe(
                    {
                        if (it.resultCode() != Activity.RESULT_OK) {
                            takeImageCallback?.onError(1, it.resultCode())
                        } else {
                            takeImageCallback?.let { callback ->
                                val file: File = (it.data() as FileData).file
                                callback.onSuccess(file)
                            }
                        }
                    },
                    {
                        it.printStackTrace()
                        takeImageCallback?.onError(1, 0)
                    }
                )
        }

    }

    @SuppressLint("CheckResult")
    fun selectImage() {
        // Mirrors takeImage but uses the gallery and reports errors with source 2.
        if (isNeedCrop) {
            RxPaparazzo.single(ActivityUtils.getTopActivity())//Activity Or Fragment
                .useInternalStorage()
                .size(imageScaleSize)
                .crop(options)//裁剪
                .usingGallery()
                .subscribeOn(Schedulers.io())//tells the observable to execute the request and other operations on an IO Thread
                .observeOn(AndroidSchedulers.mainThread())//tells the observable to emit responses on the UIThread
                .subscribe(
                    {
                        if (it.resultCode() != Activity.RESULT_OK) {
                            takeImageCallback?.onError(2, it.resultCode())
                        } else {
                            takeImageCallback?.let { callback ->
                                val file: File = (it.data() as FileData).file
                                callback.onSuccess(file)
                            }
                        }
                    },
                    {
                        it.printStackTrace()
                        takeImageCallback?.onError(2, 0)
                    },

                    {
                        // completion needs no handling
                    }
                )
        } else {
            RxPaparazzo.single(ActivityUtils.getTopActivity())//Activity Or Fragment
                .useInternalStorage()
                .usingGallery()
                .subscribeOn(Schedulers.io())//tells the observable to execute the request and other operations on an IO Thread
                .observeOn(AndroidSchedulers.mainThread())//tells the observable to emit responses on the UIThread
                .subscribe(
                    {
                        if (it.resultCode() != Activity.RESULT_OK) {
                            takeImageCallback?.onError(2, it.resultCode())
                        } else {
                            takeImageCallback?.let { callback ->
                                val file: File = (it.data() as FileData).file
                                callback.onSuccess(file)
                            }
                        }
                    },
                    {
                        it.printStackTrace()
                        takeImageCallback?.onError(2, 0)
                    },

                    {
                        // completion needs no handling
                    }
                )
        }
    }

    /**
     * The camera click dismisses before checking permission, while the album click dismisses
     * after; either way the dialog is gone before any result arrives.
     */
    override fun viewHandler(): ViewHandlerListener = object : ViewHandlerListener() {
        override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
            holder.getView<TextView>(R.id.take_image_open_camera).setOnClickListener {
                dialog.dismiss()
                // Checks only CAMERA. If it is missing, the callback's onCamera is expected to
                // request permission and start capture itself.
                val hasPermission = checkPermission(true)
                if (hasPermission) {
                    takeImage()
                } else {
                    takeImageCallback?.onCamera()
                }
            }

            holder.getView<TextView>(R.id.take_image_open_album).setOnClickListener {
                // Checks only WRITE_EXTERNAL_STORAGE, not a read or media permission.
                val hasPermission = checkPermission(false)
                if (hasPermission) {
                    selectImage()
                } else {
                    takeImageCallback?.onPhoto()
                }
                dialog.dismiss()
            }

            holder.getView<TextView>(R.id.take_image_cancel).setOnClickListener {
                dialog.dismiss()
            }

            holder.getView<TextView>(R.id.take_image_default_image).apply {
                // Hidden unless showDefaultImage was true when the view was built.
                isVisible = showDefaultImage
                setOnClickListener {
                    dialog.dismiss()
                    // Throws NullPointerException if setDefaultImageCallBack was never called.
                    defaultCallback!!.onDefault()
                }
            }
        }
    }


    /**
     * 检查拍照权限和读写权限
     */
    fun checkPermission(isCamera: Boolean): Boolean {
        val permission1 =
            ContextCompat.checkSelfPermission(ActivityUtils.getTopActivity(), Manifest.permission.CAMERA)
        val permission2 = ContextCompat.checkSelfPermission(
            ActivityUtils.getTopActivity(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val cameraHasPermission = permission1 == PackageManager.PERMISSION_GRANTED
        val storageHasPermission = permission2 == PackageManager.PERMISSION_GRANTED
        return if (isCamera) cameraHasPermission else storageHasPermission
    }

    override fun layoutRes(): Int = R.layout.layout_take_image_dialog

    override fun layoutView(): View? = null

    /**
     * Nullable, so passing null clears an earlier callback.
     */
    fun setTakeImageCallback(callback: TakeImageCallback?): TakeImageDialog {
        takeImageCallback = callback
        return this
    }

    fun setDefaultImageCallBack(callBack: DefaultImageCallBack): TakeImageDialog {
        defaultCallback = callBack
        return this
    }

    /**
     * onCamera and onPhoto are called only when the matching permission is missing, and onSuccess
     * only after a RESULT_OK result with a file.
     */
    abstract class TakeImageCallback {

        abstract fun onCamera()

        abstract fun onPhoto()

        abstract fun onSuccess(file: File)

        /**
         * source is 1 for camera and 2 for album. The default handling reacts only to codes 2 and
         * 3; codes 0 (cancel or stream failure) and any others do nothing unless a subclass
         * overrides this.
         */
        open fun onError(source: Int, errorCode: Int) {
            when (errorCode) {
                // permission denied
                2 -> {
                    CustomToastUtil.showShort(R.string.common_user_has_not_accepted_permissions)
                }
                // permission denied with "never ask again"
                3 -> {
                    val activity = ActivityUtils.getTopActivity()
                    // The never-ask-again prompts need a FragmentActivity; with any other top
                    // activity, code 3 shows nothing.
                    if (activity is FragmentActivity) {
                        when (source) {
                            1 -> { //拍照
                                showCameraPermissionDeniedNever(activity)
                            }

                            2 -> { //相册
                                showAlbumPermissionDeniedNever(activity)
                            }

                            else -> {

                            }
                        }
                    }
                }
                else -> {

                }
            }
        }

    }

    /**
     * Fired only from the default-image button, after the dialog is dismissed.
     */
    interface DefaultImageCallBack {
        fun onDefault()
    }
}
