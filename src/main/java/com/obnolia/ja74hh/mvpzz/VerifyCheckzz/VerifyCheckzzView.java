/*
 * Callbacks through which the code-check presenter reports whether the server accepted the code.
 */
package com.obnolia.ja74hh.mvpzz.VerifyCheckzz;

import com.obnolia.ja74hh.basezz.BasezzView;

public interface VerifyCheckzzView extends BasezzView {
    /**
     * 验证码正确
     * @param message
     */
    void checkzzSuccess(String message);

    /**
     * 验证码出错
     * @param message
     */
    void checkzzFailed(String message);
}
