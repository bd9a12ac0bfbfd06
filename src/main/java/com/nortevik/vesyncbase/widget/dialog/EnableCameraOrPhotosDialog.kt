/*
 * A bottom-sheet dialog that asks for camera or storage permission and then captures or picks an
 * image, reporting the file or an error through an ImageCallback. Callers build it with init and
 * the chainable setters (crop, aspect ratio, camera or gallery mode, callback) before showing it.
 * Tapping a switch calls checkPermissions, which requests permissions through RxPermissions and,
 * on grant, starts RxPaparazzo for the camera or the gallery. The dialog hides its spinner and
 * dismisses itself as soon as the permission result arrives, so the image result comes later on
 * the main thread, through the callback only. Errors carry type 1 for camera and 2 for gallery.
 */
package com.nortevik.vesyncbase.widget.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ActivityUtils
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.R
import com.nortevik.vesyncbase.utils.showAlbumPermissionDeniedNever
import com.nortevik.vesyncbase.utils.showCameraPermissionDeniedNever
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesyncwidget.dialog.base.BaseBottomSheetDialog
import com.nortevik.vesyncwidget.dialog.base.BottomSheetViewHandlerListener
import com.nortevik.vesyncwidget.dialog.base.ViewHolder
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import com.miguelbcr.ui.rx_paparazzo2.entities.size.CustomMaxSize
import com.miguelbcr.ui.rx_paparazzo2.entities.size.Size
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yalantis.ucrop.UCrop
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class EnableCameraOrPhotosDialog : BaseBottomSheetDialog<EnableCameraOrPhotosDialog>() {
    @JvmField
    var takeImageCallback: ImageCallback? = null

    @JvmField
    var isTakeImage = true

    @JvmField
    val options = UCrop.Options()

    @JvmField
    var isNeedCrop = false
    @JvmField
    var imageScaleSize: Size = CustomMaxSize()

    override fun layoutRes(): Int {
        return R.layout.enable_camera_or_photos_dialog
    }

    override fun viewHandler(): BottomSheetViewHandlerListener {
        return object : BottomSheetViewHandlerListener {
            override fun convertView(holder: ViewHolder, dialog: BaseBottomSheetDialog<*>) {
                // Closing dismisses without calling the callback, so the caller gets no result.
                holder.getView<LinearLayout>(R.id.ll_close).setOnClickListener { dismiss() }

                holder.getView<ImageView>(R.id.camera_switch).setOnClickListener {
                    this@EnableCameraOrPhotosDialog.checkPermissions()
                    showLoadingAnimation(1)
                }

                holder.getView<ImageView>(R.id.photo_permisssion_switch).setOnClickListener {
                    this@EnableCameraOrPhotosDialog.checkPermissions(false)
                    showLoadingAnimation(2)
                }

                // Applied once the views are bound; onResume repeats it.
                setLayoutVisible()
            }
        }
    }

    override fun layoutView(): View? {
        return null
    }

    override fun onResume() {
        super.onResume()
        // Restores the switches that showLoadingAnimation hid, for example when the user returns
        // from a system permission screen.
        setLayoutVisible()
    }

    /**
     * Shows both switches and exactly one of the two layouts; every lookup is null-safe, so before
     * the view exists it does nothing.
     */
    fun setLayoutVisible() {
        view?.findViewById<ImageView>(R.id.camera_switch)?.visibility = View.VISIBLE
        view?.findViewById<ImageView>(R.id.photo_permisssion_switch)?.visibility = View.VISIBLE
        view?.findViewById<LinearLayout>(R.id.camera_layout)?.visibility =
            if (isTakeImage) View.VISIBLE else View.GONE
        view?.findViewById<LinearLayout>(R.id.photo_layout)?.visibility =
            if (isTakeImage) View.GONE else View.VISIBLE
    }

    /**
     * Type 1 swaps the camera switch for a rotating loader and 2 does the same for the photo
     * switch; any other value changes nothing, and requireActivity throws if the fragment is
     * detached.
     */
    fun showLoadingAnimation(type: Int) {
        if (type == 1) {
            view?.findViewById<ImageView>(R.id.camera_switch)?.visibility = View.GONE
            view?.findViewById<ImageView>(R.id.camera_loading)?.visibility = View.VISIBLE
            view?.findViewById<ImageView>(R.id.camera_loading)?.startAnimation(
                AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_anim_800)
            )
        } else if (type == 2) {
            view?.findViewById<ImageView>(R.id.photo_permisssion_switch)?.visibility =
                    View.GONE
            view?.findViewById<ImageView>(R.id.photo_permisssion_loading)?.visibility =
                    View.VISIBLE
            view?.findViewById<ImageView>(R.id.photo_permisssion_loading)?.startAnimation(
                AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_anim_800)
            )
        }
    }

    /**
     * Clears both loaders whichever one was started; INVISIBLE keeps their layout space.
     */
    fun hideLoadingAnimation() {
        view?.findViewById<ImageView>(R.id.camera_loading)?.clearAnimation()
        view?.findViewById<ImageView>(R.id.camera_loading)?.visibility = View.INVISIBLE
        view?.findViewById<ImageView>(R.id.photo_permisssion_loading)?.clearAnimation()
        view?.findViewById<ImageView>(R.id.photo_permisssion_loading)?.visibility = View.INVISIBLE
    }

    /**
     * The setters return this for chaining, e.g.
     * init(fm).setNeedCrop(true).setOptionsWithAspectRatio(1f, 1f).setTakeImageCallback(cb).
     */
    fun setOptionsWithAspectRatio(aspectRatioX: Float, aspectRatioY: Float): EnableCameraOrPhotosDialog {
        options.withAspectRatio(aspectRatioX, aspectRatioY)
        return this
    }

    fun setNeedCrop(isNeedCrop: Boolean): EnableCameraOrPhotosDialog {
        this.isNeedCrop = isNeedCrop
        return this
    }

    fun isTakeImage(isTakeImage: Boolean): EnableCameraOrPhotosDialog {
        this.isTakeImage = isTakeImage
        return this
    }

    fun setTakeImageCallback(takeImageCallback: ImageCallback?): EnableCameraOrPhotosDialog {
        this.takeImageCallback = takeImageCallback
        return this
    }

    @SuppressLint("CheckResult")
    fun checkPermissions(isTakeImage: Boolean = true) {
        val permissionsList = mutableListOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        if (isTakeImage) {
            permissionsList.add(Manifest.permission.CAMERA)
        }

        val rxPermissions = RxPermissions(requireActivity())
        rxPermissions.request(*permissionsList.toTypedArray())
            .subscribe(
                { granted ->
                    if (granted) {
                        if (isTakeImage) {
                            takeImage()
                        } else {
                            selectImage()
                        }
                    } else {
                        // permissionError re-reads the current grants to decide which denial to
                        // report.
                        permissionError(isTakeImage)
                    }
                    hideLoadingAnimation()
                    // Dismissal happens on both outcomes; the image flow that was started uses the
                    // top activity rather than this dialog.
                    dismiss()
                },
                { e ->
                    LogHelper.e("TakeImageDialog", e)
                    hideLoadingAnimation()
                    // A failed request is reported in the same way as a denial.
                    permissionError(isTakeImage)
                    dismiss()
                }
            )
    }

    @SuppressLint("CheckResult")
    fun takeImage() {
        // With cropping, the image is scaled to imageScaleSize and cropped with options; otherwise
        // the raw file is returned. The top activity is used because the dialog is already
        // dismissed by the time the result arrives.
        if (isNeedCrop) {
            RxPaparazzo.single(ActivityUtils.getTopActivity())
                .useInternalStorage()
                .size(imageScaleSize)
                .crop(options)
                .usingCamera()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.resultCode() != Activity.RESULT_OK) {
                            // Any non-OK code is passed on as is; a cancel gives RESULT_CANCELED
                            // (0), which the default onError ignores.
                            takeImageCallback?.onError(1, response.resultCode())
                            return@subscribe
                        }
                        takeImageCallback?.onSuccess(response.data().file)
                    },
                    { throwable ->
                        throwable.printStackTrace()
                        // Exceptions are reported as code 0, which the default handler also
                        // ignores.
                        takeImageCallback?.onError(1, 0)
                    }
                )
        } else {
            RxPaparazzo.single(ActivityUtils.getTopActivity())
                .useInternalStorage()
                .usingCamera()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.resultCode() != Activity.RESULT_OK) {
                            takeImageCallback?.onError(1, response.resultCode())
                            return@subscribe
                        }
                        takeImageCallback?.onSuccess(response.data().file)
                    },
                    { throwable ->
                        throwable.printStackTrace()
                        takeImageCallback?.onError(1, 0)
                    }
                )
        }
    }

    @SuppressLint("CheckResult")
    fun selectImage() {
        // The same as takeImage, except that it uses the gallery, reports type 2 and passes an
        // empty completion handler.
        if (isNeedCrop) {
            RxPaparazzo.single(ActivityUtils.getTopActivity())
                .useInternalStorage()
                .size(imageScaleSize)
                .crop(options)
                .usingGallery()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.resultCode() != Activity.RESULT_OK) {
                            takeImageCallback?.onError(2, response.resultCode())
                            return@subscribe
                        }
                        takeImageCallback?.onSuccess(response.data().file)
                    },
                    { throwable ->
                        throwable.printStackTrace()
                        takeImageCallback?.onError(2, 0)
                    },
                    {

                    }
                )
        } else {
            RxPaparazzo.single(ActivityUtils.getTopActivity())
                .useInternalStorage()
                .usingGallery()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.resultCode() != Activity.RESULT_OK) {
                            takeImageCallback?.onError(2, response.resultCode())
                            return@subscribe
                        }
                        takeImageCallback?.onSuccess(response.data().file)
                    },
                    { throwable ->
                        throwable.printStackTrace()
                        takeImageCallback?.onError(2, 0)
                    },
                    {

                    }
                )
        }
    }

    /**
     * Checks only CAMERA and WRITE_EXTERNAL_STORAGE. In camera mode with CAMERA still denied, it
     * reports (1, 3); otherwise, with write storage denied, it reports (2, 3), so camera mode with
     * only storage denied reaches the album dialog. If both are granted, for example when only
     * READ was denied, nothing is reported.
     */
    fun permissionError(isTakeImage: Boolean) {
        val isCameraPermissions = ContextCompat.checkSelfPermission(
            ActivityUtils.getTopActivity(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
        val isPhotoPermissions = ContextCompat.checkSelfPermission(
            ActivityUtils.getTopActivity(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
        if (isTakeImage && !isCameraPermissions) {
            takeImageCallback?.onError(1, 3)
        } else if (!isPhotoPermissions) {
            takeImageCallback?.onError(2, 3)
        }
    }

    /**
     * Subclasses must implement onSuccess; onError has a default that may be overridden.
     */
    abstract class ImageCallback {
        abstract fun onSuccess(files: File)

        // type: 1 = camera, 2 = gallery; resultCode 3 = permission permanently denied
        open fun onError(type: Int, resultCode: Int) {
            // Code 3 opens the matching settings prompt only when the top activity is a
            // FragmentActivity, code 2 shows a toast, and any other code, including the 0 used for
            // cancels and exceptions, does nothing.
            when (resultCode) {
                3 -> {
                    val activity = ActivityUtils.getTopActivity()
                    if (activity is FragmentActivity) {
                        when (type) {
                            1 -> showCameraPermissionDeniedNever(activity)
                            2 -> showAlbumPermissionDeniedNever(activity)
                        }
                    }
                }
                2 -> CustomToastUtil.showShort(R.string.common_user_has_not_accepted_permissions)
            }
        }
    }

    companion object {
        /**
         * Binds the fragment manager and the entry animation; the callback and mode must still be
         * set before showing.
         */
        fun init(fragmentManager: FragmentManager): EnableCameraOrPhotosDialog {
            val dialog = EnableCameraOrPhotosDialog()
            dialog.setFragmentManager(fragmentManager)
            dialog.setAnimStyle(R.style.DialogAnimationOfCardPage)
            return dialog
        }
    }
}
