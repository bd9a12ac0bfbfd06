// Stand-in for com.miguelbcr.ui.rx_paparazzo2.entities.Response of RxPaparazzo 2.x (not served by
// the registry).
package com.miguelbcr.ui.rx_paparazzo2.entities;

/**
 * Outcome of one pick: the result code (Activity.RESULT_OK, RESULT_CANCELED, or one of
 * RxPaparazzo's permission codes) and, on RESULT_OK, the data.
 */
public class Response<D> {

    private final D data;
    private final int resultCode;

    public Response(D data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }

    public D data() {
        return data;
    }

    public int resultCode() {
        return resultCode;
    }
}
