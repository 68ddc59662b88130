/*
 * Date picker callback that formats the chosen date as yyyy-MM-dd, so 5 March 1990 becomes
 * "1990-03-05". It stores that text in both the page's birthday field and its model's birthday
 * value.
 */
package app.friend.setting.coroutine;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.TimeUtils;

import com.velmerio.ui.main.setting.PersonalPage;

import java.util.Date;

//  将显示的数据转化为字符串
public final class BirthdayPickListener implements OnTimeSelectListener {
    public final PersonalPage page;

    @Override
    public final void onTimeSelect(Date date, View view) {
        String birthday = page.birthday = TimeUtils.date2String(date, "yyyy-MM-dd");
        page.mModel.birthday.setValue(birthday);
    }

    public BirthdayPickListener(PersonalPage page) {
        this.page = page;
    }
}
