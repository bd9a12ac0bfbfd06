// Stand-in for top.zibin.luban.OnCompressListener of Luban (not served by the registry).
package top.zibin.luban;

import java.io.File;

/**
 * Called on the main thread.
 */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
