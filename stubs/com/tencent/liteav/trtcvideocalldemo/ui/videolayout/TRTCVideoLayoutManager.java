package com.tencent.liteav.trtcvideocalldemo.ui.videolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the TRTC call demo module's TRTCVideoLayoutManager (the module needs Tencent's
 * media server and a camera): holds one TRTCVideoLayout tile per user (up to nine), stacked
 * vertically in equal shares, built in code.
 */
public class TRTCVideoLayoutManager extends LinearLayout {
    private static final int MAX_TILES = 9;
    private final Map<String, TRTCVideoLayout> tiles = new LinkedHashMap<>();
    private String selfUserId;

    public TRTCVideoLayoutManager(Context context) {
        this(context, null);
    }

    public TRTCVideoLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setMySelfUserId(String userId) {
        this.selfUserId = userId;
    }

    /** The user's tile, made if needed; null for a null user or when all tiles are taken. */
    public TRTCVideoLayout allocCloudVideoView(String userId) {
        if (userId == null) {
            return null;
        }
        TRTCVideoLayout tile = tiles.get(userId);
        if (tile != null) {
            return tile;
        }
        if (tiles.size() >= MAX_TILES) {
            return null;
        }
        tile = new TRTCVideoLayout(getContext());
        tiles.put(userId, tile);
        // the own tile goes last, below the peers
        int index = userId.equals(selfUserId) || !tiles.containsKey(selfUserId) ? getChildCount() : getChildCount() - 1;
        addView(tile, index, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        return tile;
    }

    /** The user's tile, or null. */
    public TRTCVideoLayout findCloudViewView(String userId) {
        return userId == null ? null : tiles.get(userId);
    }
}
