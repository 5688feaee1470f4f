/*
 * Callbacks a view implements: begin, finish and a message to show.
 */
package com.obnolia.ja74hh.basezz;

public interface BasezzView {
    void onBegin();

    void onFinish();

    void onMessageShow(String msg);
}
