/*
 * Reports whether the server accepted or refused the request for a code.
 */
package com.obnolia.ja74hh.mvpzz.verifyzz_get;

import com.obnolia.ja74hh.basezz.BasezzView;

public interface VerifyzzGetView extends BasezzView {
    void getVerifySuccess(String vcode);
    void getVerifyFailed(String message);
}
