/*
 * Opens the activity's shared camera-or-photos dialog in camera or photo mode depending on the
 * choice. A file returned directly is uploaded as "recipeImage" along with the position the
 * callback was built with.
 */
package com.nortevik.component.recipe.discover.recipe.edit

import com.nortevik.vesyncbase.widget.dialog.TakeImageDialog
import java.io.File

class PrepareItemTakeImageCallback(private val activity: RecipeEditActivity, private val position: Int) : TakeImageDialog.TakeImageCallback() {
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
        activity.viewModel.uploadImage(file, "recipeImage", position)
    }
}
