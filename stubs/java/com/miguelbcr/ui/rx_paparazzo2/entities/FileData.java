// Stand-in for com.miguelbcr.ui.rx_paparazzo2.entities.FileData of RxPaparazzo 2.x (not served by
// the registry).
package com.miguelbcr.ui.rx_paparazzo2.entities;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * The picked image, copied into the app's storage.
 */
public class FileData {

    private final File file;

    public FileData(@NonNull File file) {
        this.file = file;
    }

    @NonNull
    public File getFile() {
        return file;
    }
}
