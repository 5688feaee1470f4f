/*
 * Mutable holder for the update prompt: text, a download url, a force flag and a background image
 * address, all set by callers and read by UpdateDialog.
 */
package com.obnolia.ja74hh.modelzz;

/**
 * What UpdateDialog shows.
 */
public class AppUpdateResponse {
    private String title;
    private String url;
    /**
     * When true, UpdateDialog cannot be cancelled and hides its close button.
     */
    private boolean force;
    private String tip;
    /**
     * Loaded by Glide as the dialog's background image.
     */
    private String background;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }
}
