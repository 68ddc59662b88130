package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velmerio.data.DynamicNews;

/**
 * Views of one dynamic (news) row. The bound views (head, nickname, age, city, career, text, time,
 * like icon and like count) are set from news by the subclass; the photos, the option button and
 * the chat group are set by the adapter. Some views carry a second name for the adapter: avatar is
 * headImage, likeButton is likeIcon, detailView and longClickView are newsDescText.
 */
public abstract class DynamicNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView newsDescText;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView ageView;

  @NonNull
  public final TextView cityView;

  @NonNull
  public final TextView careerView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView likeCountView;

  @NonNull
  public final TextView nicknameView;

  /** image_1, shown alone when the news has one photo. */
  @NonNull
  public final ImageView singlePhoto;

  /** image_2: the group of image_2_1 and image_2_2. */
  @NonNull
  public final Group doublePhotoGroup;

  @NonNull
  public final ImageView doublePhotoFirst;

  @NonNull
  public final ImageView doublePhotoSecond;

  /** image_3: the group of image_3_1 to image_3_3. */
  @NonNull
  public final Group triplePhotoGroup;

  @NonNull
  public final ImageView triplePhotoFirst;

  @NonNull
  public final ImageView triplePhotoSecond;

  @NonNull
  public final ImageView triplePhotoThird;

  /** item_option. */
  @NonNull
  public final ImageView optionButton;

  /** icon_char. */
  @NonNull
  public final ImageView chatButton;

  /** text_chat. */
  @NonNull
  public final TextView commentButton;

  /** group_chat: the chat icon and text. */
  @NonNull
  public final Group actionGroup;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView longClickView;

  @Bindable
  protected DynamicNews news;

  /**
   * Parameters in the order the subclass passes them: barrier, desc text, chat group, chat icon,
   * head, like icon, the photos and their groups, option button, age, city, career, time, like
   * count, chat text, nickname.
   */
  public DynamicNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView newsDescText, Group groupChat, ImageView iconChar,
      ImageView headImage, ImageView likeIcon, ImageView image1, Group image2, ImageView image21,
      ImageView image22, Group image3, ImageView image31, ImageView image32, ImageView image33,
      ImageView itemOption, TextView ageView, TextView cityView, TextView careerView,
      TextView timeView, TextView likeCountView, TextView textChat, TextView nicknameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsDescText = newsDescText;
    this.headImage = headImage;
    this.likeIcon = likeIcon;
    this.ageView = ageView;
    this.cityView = cityView;
    this.careerView = careerView;
    this.timeView = timeView;
    this.likeCountView = likeCountView;
    this.nicknameView = nicknameView;
    this.singlePhoto = image1;
    this.doublePhotoGroup = image2;
    this.doublePhotoFirst = image21;
    this.doublePhotoSecond = image22;
    this.triplePhotoGroup = image3;
    this.triplePhotoFirst = image31;
    this.triplePhotoSecond = image32;
    this.triplePhotoThird = image33;
    this.optionButton = itemOption;
    this.chatButton = iconChar;
    this.commentButton = textChat;
    this.actionGroup = groupChat;
    this.avatar = headImage;
    this.likeButton = likeIcon;
    this.detailView = newsDescText;
    this.longClickView = newsDescText;
  }

  @Nullable
  public DynamicNews getNews() {
    return news;
  }

  public abstract void setNews(@Nullable DynamicNews news);
}
