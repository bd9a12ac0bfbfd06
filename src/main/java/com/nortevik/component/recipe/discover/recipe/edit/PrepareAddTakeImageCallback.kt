/*
 * Routes a take-image choice to the activity's shared camera-or-photos dialog, with isTakeImage
 * true for camera and false for photos. A file returned directly is uploaded as "recipeImage" with
 * no position.
 */
package com.nortevik.component.recipe.discover.recipe.edit

import com.nortevik.vesyncbase.widget.dialog.TakeImageDialog
import java.io.File

class PrepareAddTakeImageCallback(private val activity: RecipeEditActivity) : TakeImageDialog.TakeImageCallback() {
    override fun onCamera() {
        activity.enableCameraOrPhotosDialog.apply {
            isTakeImage(true)
            show()
        }
    }

    override fun onPhoto() {
        activity.enableCameraOrPhotosDialog.apply {
            isTakeImage(false)
            show()
        }
    }

    override fun onSuccess(file: File) {
        activity.viewModel.uploadImage(file, "recipeImage", null)
    }
}
