/*
 * Read-only holder with private fields and only getters, so it can be filled only by
 * reflection-based deserialization; the snake_case field names therefore have to match the
 * response keys exactly.
 */
package com.obnolia.ja74hh.modelzz;

/**
 * The data of /checkAppVersion; app_channel_status "2" is a forced update.
 */
public class UpdateModel {
    private String title;
    private String app_download_url;
    private String app_channel_status;
    private String description;
    private String background_image;

    public String getTitle() {
        return title;
    }

    public String getApp_download_url() {
        return app_download_url;
    }

    public String getApp_channel_status() {
        return app_channel_status;
    }

    public String getDescription() {
        return description;
    }

    public String getBackground_image() {
        return background_image;
    }
}
