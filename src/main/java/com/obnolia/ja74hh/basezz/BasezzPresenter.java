/*
 * Start and stop hooks that presenters implement.
 */
package com.obnolia.ja74hh.basezz;

public interface BasezzPresenter {
    void start();

    void stop();
}
