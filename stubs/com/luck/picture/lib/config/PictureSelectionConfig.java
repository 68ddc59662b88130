// Stand-in for PictureSelector's PictureSelectionConfig: the settings of one gallery request,
// written by PictureSelectionModel's builder methods (or directly through its selectionConfig).
package com.luck.picture.lib.config;

import com.luck.picture.lib.engine.ImageEngine;

public final class PictureSelectionConfig {
    public int chooseMode = PictureMimeType.ofImage();
    /** Loads the thumbnails; without one the list shows file names only. */
    public ImageEngine imageEngine;
    /** Kept but not used: the stand-in's dialog has no theme of its own. */
    public int themeStyleId;
    public boolean isWeChatStyle;
    /** Most pictures that can be ticked at once. */
    public int maxSelectNum = 9;
    /** PictureConfig.SINGLE (1) allows one picture whatever maxSelectNum says; 2 allows several. */
    public int selectionMode = 2;
    /** Offers .gif files as well. */
    public boolean isGif;
    /** Kept but not used: the stand-in has no camera entry and no preview. */
    public boolean isCamera = true;
    public boolean isUseCustomCamera;
    public boolean isPreviewImage = true;
}
