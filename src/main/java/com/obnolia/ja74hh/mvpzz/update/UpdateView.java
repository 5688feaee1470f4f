/*
 * Receives the update check's outcome: no update, the details of one, or a failure message.
 */
package com.obnolia.ja74hh.mvpzz.update;

import com.obnolia.ja74hh.basezz.BasezzView;
import com.obnolia.ja74hh.modelzz.UpdateModel;

public interface UpdateView extends BasezzView {
    void noUpdate();
    void update(UpdateModel updateModel);
    void getDataFailed(String message);
}
