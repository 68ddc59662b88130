// Stand-in for PictureSelector's PictureConfig: selection mode constants.
package com.luck.picture.lib.config;

public final class PictureConfig {
    private PictureConfig() {
    }

    /** One picture at most; a new pick replaces the previous one. */
    public static final int SINGLE = 1;
}
