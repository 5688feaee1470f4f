/*
 * Callbacks for the user-list request: the parsed list of users, or a failure message.
 */
package com.obnolia.ja74hh.mvpzz.userzz;

import com.obnolia.ja74hh.basezz.BasezzView;
import com.obnolia.ja74hh.modelzz.UserVo;

import java.util.List;

public interface UserzzView extends BasezzView {
    void getUserzzSuccess(List<UserVo> userVoList);
    void getUserzzFailed(String message);
}
