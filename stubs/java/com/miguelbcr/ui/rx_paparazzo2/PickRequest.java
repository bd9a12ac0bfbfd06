// Part of the RxPaparazzo 2.x stand-in (not served by the registry): what one pick asks for.
package com.miguelbcr.ui.rx_paparazzo2;

import com.miguelbcr.ui.rx_paparazzo2.entities.size.Size;
import com.yalantis.ucrop.UCrop;

final class PickRequest {
    boolean camera;
    boolean internalStorage;
    Size size;
    UCrop.Options cropOptions;
}
