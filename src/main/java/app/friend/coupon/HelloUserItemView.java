/*
 * Shows one user in a say-hello list as a rounded avatar, a nickname and a tick button that
 * toggles whether the user is chosen. The constructor inflates the layout, looks up the four child
 * views and marks the item as chosen. setData later fills in the name and loads the avatar. The
 * send listener reads the selected flag, and getData may only be called after setData, since it
 * throws until then.
 */
package app.friend.coupon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.velmerio.data.HelloUser;
import com.cyvaza.friend.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.CornerTransform;

import app.util.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;

public final class HelloUserItemView extends ConstraintLayout {
    public HelloUser data;
    public final ImageView headImage;
    public final ImageView headCover;
    public final TextView name;
    public final ImageView selectView;
    /**
     * Kept in step with the cover and tick icons by setSelect; the send listener reads it directly
     * to decide who gets a greeting.
     */
    public boolean selected;

    // mask bits mark the style arguments that fall back to 0
    public HelloUserItemView(Context ctx, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask) {
        super(ctx, (AttributeSet) null, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ViewGroup.inflate(ctx, R.layout.view_hello_user_item, this);
        View findViewById = findViewById(R.id.head_img);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.head_img)");
        this.headImage = (ImageView) findViewById;
        View findViewById2 = findViewById(R.id.head_cover);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.head_cover)");
        this.headCover = (ImageView) findViewById2;
        View findViewById3 = findViewById(R.id.select_view);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.select_view)");
        ImageView imageView = (ImageView) findViewById3;
        this.selectView = imageView;
        View findViewById4 = findViewById(R.id.nick_name);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.nick_name)");
        this.name = (TextView) findViewById4;
        // Each tap on the tick icon flips the selection through onSelectClick.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HelloUserItemView.onSelectClick(HelloUserItemView.this, view);
            }
        });
        // New items start selected, so a user who never touches the list greets everyone shown.
        setSelect(true);
    }

    /**
     * Toggles the selection: a selected item becomes unselected and its icons switch to the
     * default pair, and the reverse.
     */
    public static void onSelectClick(HelloUserItemView helloUserItemView, View view) {
        Intrinsics.checkNotNullParameter(helloUserItemView, "this$0");
        helloUserItemView.setSelect(!helloUserItemView.selected);
    }

    /**
     * Sets the flag first, then picks the highlighted cover and the on icon for true, or the
     * default cover and the off icon for false.
     */
    private final void setSelect(boolean z) {
        this.selected = z;
        if (z) {
            this.headCover.setImageResource(R.drawable.round_say_hello_select_bj);
            this.selectView.setImageResource(R.drawable.icon_select_on);
            return;
        }
        this.headCover.setImageResource(R.drawable.round_say_hello_default_bj);
        this.selectView.setImageResource(R.drawable.icon_select_off);
    }

    /**
     * Throws UninitializedPropertyAccessException until setData has stored a user; the throw null
     * line is not reached because that call always throws.
     */
    public final HelloUser getData() {
        HelloUser helloUser = this.data;
        if (helloUser != null) {
            return helloUser;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mData");
        throw null;
    }

    public final ImageView getHeadCover() {
        return this.headCover;
    }

    public final ImageView getHeadImage() {
        return this.headImage;
    }

    public final TextView getName() {
        return this.name;
    }

    public final ImageView getSelect() {
        return this.selectView;
    }

    /**
     * Stores the user and shows its nickname, then asynchronously loads its avatar with the
     * default head as placeholder and error image, cropped to rounded corners of 20 dp converted
     * to pixels.
     */
    public final void setData(HelloUser helloUser) {
        Intrinsics.checkNotNullParameter(helloUser, "data");
        this.data = helloUser;
        this.name.setText(helloUser.getNickname());
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(helloUser.getHeadImg())
                .placeholder(R.drawable.default_head)).error(R.drawable.default_head))
                .transform(new CornerTransform(getContext(), ResourceUtils.dpToPx(20.0f)))).into(this.headImage);
    }
}
