/*
 * Base data binding of the messages tab. The constructor passes the component, root and local
 * field count to ViewDataBinding and stores each of the ten views in the field of the same name,
 * so a subclass must pass them in exactly this order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;

/**
 * Views of the messages tab: a header of four labels, each over its own background view, and the
 * conversation list below them. Subclasses pass the views in this parameter order.
 */
public abstract class ConversationListBinding extends ViewDataBinding {
  @NonNull
  public final ConversationListLayout conversationList;

  @NonNull
  public final TextView friend;

  @NonNull
  public final View friendBj;

  @NonNull
  public final TextView guanzhu;

  @NonNull
  public final View guanzhuBj;

  @NonNull
  public final TextView intimate;

  @NonNull
  public final View intimateBj;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleBj;

  @NonNull
  public final ImageView topBjView;

  /**
   * Arguments are matched by position, and four of them are plain Views, so swapping two Views or
   * two TextViews still compiles.
   */
  public ConversationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConversationListLayout conversationList, TextView friend, View friendBj, TextView guanzhu,
      View guanzhuBj, TextView intimate, View intimateBj, TextView title, View titleBj,
      ImageView topBjView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationList = conversationList;
    this.friend = friend;
    this.friendBj = friendBj;
    this.guanzhu = guanzhu;
    this.guanzhuBj = guanzhuBj;
    this.intimate = intimate;
    this.intimateBj = intimateBj;
    this.title = title;
    this.titleBj = titleBj;
    this.topBjView = topBjView;
  }
}
