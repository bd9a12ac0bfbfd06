// Stand-in for com.miguelbcr.ui.rx_paparazzo2.entities.size.Size of RxPaparazzo 2.x (not served by
// the registry).
package com.miguelbcr.ui.rx_paparazzo2.entities.size;

/**
 * The size a picked image is scaled down to.
 */
public abstract class Size {

    /**
     * Long-side limit in pixels.
     */
    public abstract int getMaxImageSize();
}
