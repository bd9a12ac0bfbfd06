/*
 * Shows a bottom sheet where the user picks an image from the camera, the gallery or a preset
 * default URL. The image can be cropped with UCrop, is then compressed with Luban, and its path
 * goes to TakeImageCallback. The button handlers request runtime permissions, build a timestamped
 * target file and launch the camera or a picker. onActivityResult sends each result either to
 * cropping or to a copy into that target file. The copy runs on an RxJava io scheduler before
 * compression. The target path and TakeImageParams are carried across recreation through
 * onSaveInstanceState.
 */
package com.melranix.widget.dialog.takeimages

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.blankj.utilcode.util.AppUtils
import com.nortevik.data.util.PermissionSettingPage
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.koushikdutta.async.util.StreamUtility
import com.tbruyelle.rxpermissions.RxPermissions
import com.melranix.base.SingleLiveEvent
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import com.melranix.widget.R
import com.yalantis.ucrop.UCrop

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date

import rx.Observable
import rx.Observer
import rx.schedulers.Schedulers

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Button actions and finished pipelines call dismiss(). A cancelled activity result or a crop
 * error does not, so the sheet stays open in those two cases.
 */
class TakeImagesDialog : BottomSheetDialogFragment() {

    private lateinit var takeImageDialog: ConstraintLayout
    private lateinit var takeImageOpenCameraBtn: TextView
    private lateinit var takeImageOpenAlbumBtn: TextView
    private lateinit var takeImageDefaultPhoto: TextView
    private lateinit var takeImageCancel: TextView
    /**
     * The defaults are no crop, a 1:1 ratio, an empty defaultURL and a 520x520 result. Within this
     * class the field is only reassigned from saved state.
     */
    private var params: TakeImageParams = TakeImageParams()

    /** 创建图片名称 */
    private var photoFileName: String? = null

    /** 拍照后存储的图片文件*/
    private var currentPhotoFile: File? = null

    /** 拍照后存储的图片地址*/
    private var currentPhotoFilePath: String? = null

    /**
     * Whether this is null changes the crop path. With no callback, the crop output is published
     * to the companion event and is neither copied nor compressed.
     */
    var takeImageCallback: TakeImageCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.widget_item_dialog_image_pick, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fragment can be recreated while the camera or gallery is in front, so the params and
        // the target path are restored here. currentPhotoFile itself is not saved and is rebuilt
        // from the restored path.
        savedInstanceState?.let {
            // A missing or unreadable "params" entry falls back to the default parameters.
            params = it.getParcelable("params") ?: TakeImageParams()
            // An empty default stands for "no path", and the next line filters it out.
            currentPhotoFilePath = it.getString("file_path_key", "")
            currentPhotoFilePath?.takeIf { path -> path.isNotEmpty() }?.let { path -> currentPhotoFile = File(path) }
        }
        takeImageDialog = requireView().findViewById(R.id.cl_take_image_dialog)
        takeImageOpenCameraBtn = requireView().findViewById(R.id.take_image_open_camera)
        takeImageOpenAlbumBtn = requireView().findViewById(R.id.take_image_open_album)
        takeImageDefaultPhoto = requireView().findViewById(R.id.take_image_default_photo)
        takeImageCancel = requireView().findViewById(R.id.take_image_cancel)
        dialog?.let {
            takeImageDialog.background = ContextCompat.getDrawable(it.context, R.drawable.widget_shape_bottom_dialog_bg)
        }
        // The default-photo option appears only when a non-blank defaultURL was supplied.
        takeImageDefaultPhoto.visibility = if (params.defaultURL.isNullOrBlank()) View.GONE else View.VISIBLE
        takeImageOpenCameraBtn.setOnClickListener {
            // RxPermissions emits true only when every requested permission is granted.
            RxPermissions(requireActivity())
                .request(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe({ isGranted ->
                if (isGranted) {
                    // This has to run first, because startOpenCamera dereferences currentPhotoFile
                    // with !!.
                    initCurrentPhotoFileUri()
                    startOpenCamera()
                } else {
                    // The callback gets this message string when the user denies access.
                    takeImageCallback?.onError(Throwable("open_camera_never_ask_again"))
                    this.dismiss()
                }
            }, {
                // If the permission stream errors, a settings-page prompt is shown instead of a
                // callback error.
                showPermissionSettingDialog(requireContext(), getString(R.string.permission_tip_camera))
                this.dismiss()
            })
        }
        takeImageOpenAlbumBtn.setOnClickListener {
            RxPermissions(requireActivity())
                .request(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe({ isGranted ->
                if (isGranted) {
                    // For the gallery, the new file is the destination that the chosen image is
                    // later copied into.
                    initCurrentPhotoFileUri()
                    pickFromGallery()
                } else {
                    takeImageCallback?.onError(Throwable("open_album_never_ask_again"))
                    this.dismiss()
                }
            }, {
                takeImageCallback?.onError(Throwable())
                this.dismiss()
            })
        }
        takeImageDefaultPhoto.setOnClickListener {
            takeImageCallback?.onDefault(params.defaultURL)
            this.dismiss()
        }
        takeImageCancel.setOnClickListener {
            this.dismiss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read in onActivityResult for restoration to work.
        outState.putParcelable("params", params)
        currentPhotoFilePath?.let {
            outState.putString("file_path_key", it)
        }
    }

    /**
     * 选择图片
     */
    fun pickFromGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)

        if (Build.VERSION.SDK_INT >= 19) {
            val mimeTypes = arrayOf("image/jpeg", "image/png")
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }
        // The chooser's result comes back to this fragment's onActivityResult with
        // REQUEST_CODE_ALBUM.
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), REQUEST_CODE_ALBUM)
    }

    fun initCurrentPhotoFileUri() {
        photoFileName = createImageName()
        val picturesDir =
            File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MelranixApp");
        if (!picturesDir.exists()) {
            picturesDir.mkdirs()
        }
        // The path ends in MelranixApp/Melranix_yyyyMMdd_HHmmss.png inside the app's external
        // pictures directory.
        currentPhotoFile = File(picturesDir.path + File.separator + photoFileName)
        currentPhotoFilePath = currentPhotoFile?.path
    }

    @SuppressLint("SimpleDateFormat")
    fun createImageName(): String {
        // The name has one-second resolution, so two calls within the same second give the same
        // file path.
        val format = SimpleDateFormat("yyyyMMdd_HHmmss")
        val time = Date()
        val date = format.format(time)
        val name = "Melranix_$date"
        return "$name.png"
    }

    fun startOpenCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The authority must match a FileProvider declared for the app. getUriForFile throws if
        // the file lies outside that provider's configured paths.
        val fileProviderUri = FileProvider.getUriForFile(
            requireContext(), "${AppUtils.getAppPackageName()}.file_provider", currentPhotoFile!!
        )
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileProviderUri)
        // If no activity handles ACTION_IMAGE_CAPTURE, nothing is launched and the sheet stays
        // open.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivityForResult(intent, REQUEST_CODE_CAMERA) // 启动相机
        }
    }

    /**
     * Both streams are closed by use. Any exception is printed and then rethrown, so the calling
     * Observable reports it through onError.
     */
    fun copyFile(context: Context, uri: Uri, desFile: File) {
        try {
            val inputStream: InputStream? = context.contentResolver.openInputStream(uri)
            inputStream.use { input ->
                FileOutputStream(desFile).use { fileOutputStream ->
                    StreamUtility.copyStream(input, fileOutputStream)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    fun copyFileAction(resultUri: Uri, needCopy: Boolean) {
        // The copy and the emission run on the io scheduler, off the main thread.
        Observable.create<File> {
            if (needCopy) {
                copyFile(requireContext(), resultUri, currentPhotoFile!!)
            }
            // copyFile rethrows a failed copy, so this emits currentPhotoFile only after the copy
            // completed.
            it.onNext(currentPhotoFile)
            it.onCompleted()
        }.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : Observer<File?> {
                override fun onCompleted() {

                }

                // A failed copy is forwarded to the callback and ends the sheet.
                override fun onError(e: Throwable?) {
                    takeImageCallback?.onError(e!!)
                    dismiss()
                }

                // Each emitted file is handed on to Luban compression.
                override fun onNext(t: File?) {
                    t?.let { file ->
                        zipImage(file)
                    }
                }
            })
    }

    /**
     * needCopy is false only for a camera shot with no crop. In that case the camera already wrote
     * into currentPhotoFile.
     */
    fun blockOnSuccess(resultUri: Uri, needCopy: Boolean = true) {
        copyFileAction(resultUri, needCopy)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code, such as a cancel, is ignored here unless it is
        // UCrop.RESULT_ERROR.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_CAMERA -> {
                    // If currentPhotoFile is null, the URI is rebuilt from the restored path
                    // string.
                    val resultUri = if (currentPhotoFile != null) FileProvider.getUriForFile(
                        requireContext(),
                        "${AppUtils.getAppPackageName()}.file_provider",
                        currentPhotoFile!!
                    ) else FileProvider.getUriForFile(
                        requireContext(),
                        "${AppUtils.getAppPackageName()}.file_provider",
                        File(currentPhotoFilePath)
                    )
                    if (!params.isNeedCrop) {
                        // The capture is already in currentPhotoFile, so it goes straight to
                        // compression.
                        blockOnSuccess(resultUri, false)
                    } else {
                        startCrop(resultUri)
                    }
                }
                REQUEST_CODE_ALBUM -> {
                    data?.data?.let {
                        if (!params.isNeedCrop) {
                            // The picked content URI is copied into currentPhotoFile and then
                            // compressed.
                            blockOnSuccess(it)
                        } else {
                            startCrop(it)
                        }
                    }
                }
                UCrop.REQUEST_CROP -> {
                    data?.let { intent ->
                        UCrop.getOutput(intent)?.let { uri ->
                            if (takeImageCallback == null) {
                                // The cropped file's own path is posted, and the crop output is
                                // not copied or compressed.
                                Companion.getImageRepository().value = uri.path
                                dismiss()
                            } else {
                                // The crop output is copied over currentPhotoFile before
                                // compression, replacing an original camera shot at that path.
                                blockOnSuccess(uri)
                            }
                        }
                    }
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // The error is passed to the callback, but the sheet is not dismissed.
            data?.let { intent ->
                val cropError = UCrop.getError(intent)
                takeImageCallback?.onError(cropError!!)
            }
        }
    }

    fun zipImage(files: File) {
        // ignoreBy(100) sets Luban's size threshold in kilobytes. Smaller files are returned
        // without recompression.
        Luban.with(requireContext()).load(files).ignoreBy(100)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {

                }

                override fun onSuccess(file: File) {
                    // The reported path is the one Luban returns, not currentPhotoFile.
                    takeImageCallback?.onSuccess(file.path)
                    dismiss()
                }

                override fun onError(e: Throwable) {
                    takeImageCallback?.onError(e)
                    dismiss()
                }
            }).launch()
    }

    fun startCrop(originUri: Uri) {
        // The cache file name is fixed, so each crop overwrites the previous crop output.
        val destinationUri = Uri.fromFile(File(requireActivity().cacheDir, "Melranix_Crop_Image.png"))
        val options = UCrop.Options()
        options.setCompressionFormat(Bitmap.CompressFormat.PNG)
        // This caps the size of the bitmap UCrop decodes for editing, separately from the result
        // size below.
        options.setMaxBitmapSize(720)
        val crop = UCrop.of(originUri, destinationUri)
        crop.withOptions(options)
        crop.withAspectRatio(params.ratioX, params.ratioY)
        // With the default parameters the output is at most 520x520 at a 1:1 ratio.
        crop.withMaxResultSize(params.resultWidth, params.resultHeight)
        // The result returns to this fragment with UCrop.REQUEST_CROP.
        crop.start(requireContext(), this, UCrop.REQUEST_CROP)
    }

    fun showPermissionSettingDialog(context: Context, tips: String) {
        IOSMsgDialog.init(parentFragmentManager).apply {
            setMessage(tips)
            // The negative button only closes the prompt.
            setNegativeButton(this@TakeImagesDialog.getString(R.string.common_cancel), {}, Color.parseColor("#666666"))
            setPositiveButton(
                this@TakeImagesDialog.getString(R.string.common_ok),
                { PermissionSettingPage.start(context, false) },
                Color.parseColor("#00c1bc")
            )
        }.show()
    }

    /**
     * The Parcelable fields are written and read in declaration order, and the two sides must stay
     * in step.
     */
    data class TakeImageParams(
        val isNeedCrop: Boolean = false,
        var ratioX: Float = 1f,
        var ratioY: Float = 1f,
        var defaultURL: String = "",
        val resultWidth: Int = 520,
        val resultHeight: Int = 520
    ) : Parcelable {

        /**
         * The read order must mirror writeToParcel exactly. defaultURL is never null when written,
         * so the !! holds for parcels produced by this class.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isNeedCrop) 1 else 0)
            parcel.writeFloat(ratioX)
            parcel.writeFloat(ratioY)
            parcel.writeString(defaultURL)
            parcel.writeInt(resultWidth)
            parcel.writeInt(resultHeight)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up a static field named CREATOR, so the companion has to keep that name.
         */
        companion object CREATOR : Parcelable.Creator<TakeImageParams> {
            override fun createFromParcel(parcel: Parcel): TakeImageParams {
                return TakeImageParams(parcel)
            }

            override fun newArray(size: Int): Array<TakeImageParams?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * onSuccess receives a compressed file path, and onDefault receives params.defaultURL.
     */
    interface TakeImageCallback {
        fun onSuccess(filePath: String)

        fun onError(e: Throwable)

        fun onDefault(defaultUrl: String)
    }

    companion object {
        private const val REQUEST_CODE_ALBUM = 120
        private const val REQUEST_CODE_CAMERA = 1034

        /**
         * The event is held in the companion, so it is shared by every instance and outlives any
         * single dialog.
         */
        val filePath = SingleLiveEvent<String>()

        fun getImageRepository(): SingleLiveEvent<String> = filePath
    }
}
