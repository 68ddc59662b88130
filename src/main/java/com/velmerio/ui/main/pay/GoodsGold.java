/*
 * Custom ConstraintLayout that shows one gold-coin goods item. setup inflates its own layout into
 * this view and caches the price, count and icon children. setData then fills those children from
 * a GoodsItem. The getters throw UninitializedPropertyAccessException when a child is null, so
 * setData fails at once if the layout lacks one of the expected ids.
 */
package com.velmerio.ui.main.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.velmerio.data.GoodsItem;
import com.cyvaza.friend.R;

import kotlin.UninitializedPropertyAccessException;

/**
 * 商品 - 元宝
 */
public final class GoodsGold extends ConstraintLayout {
    //元宝价格
    public TextView goldPrice;
    //元宝数量
    public TextView countGold;
    //元宝图标
    public ImageView iconGold;

    /**
     * Works like a Kotlin lateinit check: it throws instead of returning null.
     */
    public TextView getCountGold() {
        if (countGold != null) {
            return countGold;
        } else {
            throw new UninitializedPropertyAccessException("countGold");
        }
    }

    public TextView getGoldPrice() {
        if (goldPrice != null) {
            return goldPrice;
        } else {
            throw new UninitializedPropertyAccessException("goldPrice");
        }
    }

    public ImageView getIconGold() {
        if (iconGold != null) {
            return iconGold;
        } else {
            throw new UninitializedPropertyAccessException("iconGold");
        }
    }

    public void setCountGold(TextView countGold) {
        this.countGold = countGold;
    }

    /**
     * The texts come from the item's ready-made display strings, while Glide loads the icon
     * asynchronously, bound to this view's lifecycle.
     */
    public void setData(GoodsItem goodsItem) {
        //获取显示数据
        String price = goodsItem.getPriceShow();
        String count = goodsItem.getGoodsShow();

        getGoldPrice().setText(price);
        getCountGold().setText(count);

        Glide.with(this)
                .load(goodsItem.getIcon())
                .into(getIconGold());
    }

    public void setGoldPrice(TextView goldPrice) {
        this.goldPrice = goldPrice;
    }

    public void setIconGold(ImageView iconGold) {
        this.iconGold = iconGold;
    }

    private void setup(Context ctx) {
        // Passing this as the root attaches the inflated children directly to this layout, so the
        // findViewById calls below can find them.
        inflate(ctx, R.layout.view_goods_gold,this);

        setGoldPrice(findViewById(R.id.gold_price));
        setCountGold(findViewById(R.id.count_gold));
        setIconGold(findViewById(R.id.icon_gold));
    }

    /**
     * Only this two-argument constructor is defined, so the view is built with XML attributes and
     * cannot be created from a Context alone.
     */
    public GoodsGold(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        setup(ctx);
    }
}
