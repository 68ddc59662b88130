// Stand-in for PictureSelector's PictureMimeType: the kind of media the gallery offers.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    /** Still images (the only kind this stand-in offers). */
    public static int ofImage() {
        return 1;
    }
}
