/*
 * Keeps a final reference to a chat layout view, which a subclass looks up and passes in while the
 * base binding receives the component, root and field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public abstract class ChatBinding extends ViewDataBinding {
  @NonNull
  public final ChatLayout chatLayout;

  public ChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      final ChatLayout chatLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatLayout = chatLayout;
  }
}
