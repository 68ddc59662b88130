/*
 * A compound view that inflates the view_intimacy layout into itself and keeps its image and title
 * children. setLevel writes the level followed by "级" into the title and picks one of three level
 * icons by range.
 */
package com.velmerio.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;

public final class IntimacyView extends ConstraintLayout {

    public final ImageView image;
    public final TextView text;

    public IntimacyView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        // Inflating with this as parent attaches the layout's children, which must happen before
        // the findViewById lookups below.
        inflate(context, R.layout.view_intimacy, this);

        View imageView = findViewById(R.id.image);
        Intrinsics.checkNotNullExpressionValue(imageView, "findViewById(R.id.image)");
        image = (ImageView) imageView;
        View titleView = findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(R.id.title)");
        text = (TextView) titleView;
    }

    /**
     * Negative levels are only logged and leave both views unchanged; 0 shows the level_1 icon, 1
     * to 5 the level_2 icon, and 6 or more the level_3 icon, e.g. 7 gives "7级" with level_3.
     */
    public final void setLevel(int level) {
        Log.i("IntimacyView", Intrinsics.stringPlus("get level value ", Integer.valueOf(level)));
        if (level < 0) {
            Log.e("IntimacyView", Intrinsics.stringPlus("level value err ", Integer.valueOf(level)));
        } else {
            text.setText(level + "级");
            if (level == 0) {
                image.setImageResource(R.drawable.icon_intimacy_level_1);
            } else if (1 <= level && level <= 5) {
                image.setImageResource(R.drawable.icon_intimacy_level_2);
            } else if (6 > level || level > Integer.MAX_VALUE) {
            } else {
                image.setImageResource(R.drawable.icon_intimacy_level_3);
            }
        }
    }

    public final ImageView getImage() {
        return image;
    }

    public final TextView getText() {
        return text;
    }
}
