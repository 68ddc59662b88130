/*
 * Custom layout that shows one gift. It inflates the gift item layout into itself and keeps its
 * image, title and price views; setData fills them from a GiftItem and keeps the item for getData.
 * Selection state is not kept on the layout itself but forwarded to the image view, so isSelected
 * and setSelected both read and write that child.
 */
package com.velmerio.ui.main.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.velmerio.data.GiftItem;
import com.cyvaza.friend.R;

import java.util.Objects;

public final class GiftView extends ConstraintLayout {

    private ImageView giftImage;
    private TextView giftTitle;
    private GiftItem mGiftData;
    private TextView giftPrice;

    public GiftView(Context ctx) {
        this(ctx, null);
    }

    public GiftView(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    public GiftView(Context ctx, AttributeSet attrs, int defStyle) {
        this(ctx, attrs, defStyle, 0);
    }

    /**
     * Every shorter constructor funnels here, so the child views are looked up once, right after
     * inflation.
     */
    public GiftView(Context ctx, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(ctx, attrs, defStyle, defStyleRes);
        inflate(ctx, R.layout.view_gift_item, this);
        this.giftImage = (ImageView) this.findViewById(R.id.image);
        this.giftTitle = (TextView) this.findViewById(R.id.title);
        this.giftPrice = (TextView) this.findViewById(R.id.price);
    }

    public final GiftItem getData() {
        // Throws NullPointerException if called before setData has stored an item.
        return Objects.requireNonNull(this.mGiftData);
    }

    @Override
    public boolean isSelected() {
        return this.giftImage.isSelected();
    }

    public final void setData(GiftItem giftData) {
        this.mGiftData = giftData;
        this.giftTitle.setText(this.mGiftData.getGiftName());
        this.giftPrice.setText(this.mGiftData.getShowPrice());
        // The same drawable serves as the placeholder while loading and as the image when loading
        // fails.
        Glide.with(this).load(giftData.getSmallIcon()).placeholder(R.drawable.icon_gift_demo)
                .error(R.drawable.icon_gift_demo).into(this.giftImage);
    }

    @Override
    public void setSelected(boolean value) {
        this.giftImage.setSelected(value);
    }
}
