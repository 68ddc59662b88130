// Stand-in for PictureSelector's LocalMedia: one picked picture. Both paths are the file's
// absolute path in this stand-in.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final String realPath;

    public LocalMedia(String path, String realPath) {
        this.path = path;
        this.realPath = realPath;
    }

    public String getPath() {
        return path;
    }

    public String getRealPath() {
        return realPath;
    }

    @Override
    public String toString() {
        return "LocalMedia(" + realPath + ")";
    }
}
