package com.tencent.qcloud.tim.uikit.modules.chat.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.imsdk.v2.V2TIMConversation;

import java.util.Objects;

/**
 * Stand-in for TUIKit's ChatInfo (TUIKit is a customised copy that was never published): which
 * conversation a chat shows (peer or group id, its name, one-to-one or group). Parcelable, so it
 * travels as a navigation argument.
 */
public class ChatInfo implements Parcelable {
    private String id;
    private String chatName;
    private int type = V2TIMConversation.V2TIM_C2C;

    public ChatInfo() {
    }

    protected ChatInfo(Parcel in) {
        id = in.readString();
        chatName = in.readString();
        type = in.readInt();
    }

    public static final Creator<ChatInfo> CREATOR = new Creator<ChatInfo>() {
        @Override
        public ChatInfo createFromParcel(Parcel in) {
            return new ChatInfo(in);
        }

        @Override
        public ChatInfo[] newArray(int size) {
            return new ChatInfo[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    /** V2TIMConversation.V2TIM_C2C or V2TIM_GROUP. */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(chatName);
        dest.writeInt(type);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ChatInfo)) {
            return false;
        }
        ChatInfo other = (ChatInfo) o;
        return type == other.type && Objects.equals(id, other.id) && Objects.equals(chatName, other.chatName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, chatName, type);
    }

    @Override
    public String toString() {
        return "ChatInfo{id=" + id + ", chatName=" + chatName + ", type=" + type + "}";
    }
}
