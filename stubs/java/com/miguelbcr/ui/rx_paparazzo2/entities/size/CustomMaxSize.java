// Stand-in for com.miguelbcr.ui.rx_paparazzo2.entities.size.CustomMaxSize of RxPaparazzo 2.x (not
// served by the registry).
package com.miguelbcr.ui.rx_paparazzo2.entities.size;

/**
 * Scales the image so that its long side is at most maxImageSize pixels (1024 by default).
 */
public class CustomMaxSize extends Size {

    private final int maxImageSize;

    public CustomMaxSize() {
        this(1024);
    }

    public CustomMaxSize(int maxImageSize) {
        this.maxImageSize = maxImageSize;
    }

    @Override
    public int getMaxImageSize() {
        return maxImageSize;
    }
}
