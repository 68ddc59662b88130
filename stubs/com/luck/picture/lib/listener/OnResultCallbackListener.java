// Stand-in for PictureSelector's OnResultCallbackListener: gets the picked pictures (LocalMedia,
// never an empty list) or onCancel when the user leaves without a pick.
package com.luck.picture.lib.listener;

import java.util.List;

public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
