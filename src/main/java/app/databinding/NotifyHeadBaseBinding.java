/*
 * Abstract ViewDataBinding base for a header layout that keeps final references to its background,
 * back icon, back text, loading image and notification text views. NotifyHeadBinding looks these
 * views up and supplies them through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.component.CircleImageView;

public abstract class NotifyHeadBaseBinding extends ViewDataBinding {
    @NonNull
    public final View headBg;
    @NonNull
    public final ImageView iconBack;
    @NonNull
    public final ImageView loading;
    @NonNull
    public final TextView notifyText;
    @NonNull
    public final TextView textBack;

    /**
     * Parameters are positional; NotifyHeadBinding casts its binding slots to these types in
     * exactly this order.
     */
    public NotifyHeadBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  View headBg, CircleImageView headImg, ImageView iconBack,
                                  ImageView loading, TextView notifyText, TextView textBack,
                                  TextView title) {
        super(_bindingComponent, _root, _localFieldCount);

        this.headBg = headBg;
        this.iconBack = iconBack;
        this.loading = loading;
        this.notifyText = notifyText;
        this.textBack = textBack;
    }

}
