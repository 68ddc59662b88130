package com.velmerio.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.cyvaza.friend.R;

import app.widget.pic.PicAddClickListener;
import app.widget.pic.PicRemoveClickListener;
import app.widget.pic.PicSelectListener;

/**
 * One picture slot of the publish and report pages: an empty slot shows the add placeholder and
 * asks its callback for a picture when tapped; a filled slot shows the picture and a delete mark
 * that asks the callback to remove it. index is the slot's number, set by the page.
 */
public class PicSelectView extends ConstraintLayout {
    public PicSelectListener callback;
    public int index;
    public String picPath;
    public boolean hasImage;

    private final ImageView imageView;
    private final ImageView deleteView;

    public PicSelectView(Context context) {
        this(context, null);
    }

    public PicSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_pic_select, this);
        imageView = findViewById(R.id.image);
        deleteView = findViewById(R.id.delete_icon);
        imageView.setOnClickListener(new PicAddClickListener(this));
        deleteView.setOnClickListener(new PicRemoveClickListener(this));
        resetPic();
    }

    public String getPicPath() {
        return picPath;
    }

    /** Shows the picture at path and marks the slot filled. */
    public void setImagePath(String path) {
        picPath = path;
        hasImage = true;
        deleteView.setVisibility(VISIBLE);
        Glide.with(this).load(path).placeholder(R.drawable.icon_add_pic).into(imageView);
    }

    /** Empties the slot: back to the add placeholder. */
    public void resetPic() {
        if (picPath != null) {
            Glide.with(this).clear(imageView);
        }
        picPath = null;
        hasImage = false;
        deleteView.setVisibility(GONE);
        imageView.setImageResource(R.drawable.icon_add_pic);
    }
}
