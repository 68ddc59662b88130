// Stand-in for the Alipay SDK's PayTask (payment). No payment is made: payV2 answers at once with
// the "user cancelled" result {resultStatus=6001, result="", memo="用户中途取消"}, i.e. not paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Blocks like the real call would (the app runs it on its own thread); returns the answer. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
