// Stand-in for PictureSelector (com.luck.picture.lib), the device gallery picker: the entry point
// of a gallery request made from a fragment. See PictureSelectionModel for what it shows.
package com.luck.picture.lib;

import androidx.fragment.app.Fragment;

public final class PictureSelector {
    final Fragment fragment;

    private PictureSelector(Fragment fragment) {
        this.fragment = fragment;
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment);
    }

    /** chooseMode: PictureMimeType.ofImage(). */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode);
    }
}
