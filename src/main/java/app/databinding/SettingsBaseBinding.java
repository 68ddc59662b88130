/*
 * Abstract base for a settings layout that only holds references to its widgets: dividers, label
 * and description text views, SwitchCompat toggles, an arrow and an icon image, and two more text
 * views. A concrete subclass finds the views and passes them through the long parameter list. The
 * constructor copies them into final fields and adds no behaviour.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBaseBinding extends ViewDataBinding {

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView label1;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  /**
   * In the parameter list, each switch sits just before the next label and desc pair, so a
   * subclass must keep that sequence.
   */
  @NonNull
  public final SwitchCompat switch1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final SwitchCompat switch2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView desc3;

  @NonNull
  public final SwitchCompat switch3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView desc4;

  @NonNull
  public final SwitchCompat switch4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView desc5;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Many parameters of the same type sit next to each other, so type checks cannot catch two
   * swapped views. A subclass must pass them in exactly this order.
   */
  public SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, TextView label1, ImageView arrow,
      TextView caption1, TextView caption2, TextView caption3,
      TextView caption4, TextView caption5, View divider2,
      View divider3, View divider4, View divider5, SwitchCompat switch1, TextView label2,
      TextView desc2, SwitchCompat switch2, TextView label3, TextView desc3,
      SwitchCompat switch3, TextView label4, TextView desc4, SwitchCompat switch4,
      TextView label5, TextView desc5, TextView caption6,
      ImageView icon, TextView text1, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.label1 = label1;
    this.arrow = arrow;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.switch1 = switch1;
    this.label2 = label2;
    this.desc2 = desc2;
    this.switch2 = switch2;
    this.label3 = label3;
    this.desc3 = desc3;
    this.switch3 = switch3;
    this.label4 = label4;
    this.desc4 = desc4;
    this.switch4 = switch4;
    this.label5 = label5;
    this.desc5 = desc5;
    this.icon = icon;
    this.text1 = text1;
    this.text2 = text2;
  }

}
