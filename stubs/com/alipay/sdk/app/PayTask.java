// Stand-in for the Alipay SDK's PayTask (payment). No payment is made: payV2 answers at once with
// the "user cancelled" result {resultStatus=6001, result="", memo="用户中途取消"}, i.e. not paid.
// Only a test may set another answer, for the next payV2 call, with setNextResultForTest.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> nextResult;

    public PayTask(Activity activity) {
    }

    /** Blocks like the real call would (the app runs it on its own thread); returns the answer. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        synchronized (PayTask.class) {
            if (nextResult != null) {
                Map<String, String> result = nextResult;
                nextResult = null;
                return result;
            }
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }

    /** Test hook: the answer of the next payV2 call (e.g. resultStatus "9000"); null clears it. */
    public static void setNextResultForTest(Map<String, String> result) {
        synchronized (PayTask.class) {
            nextResult = result == null ? null : new HashMap<>(result);
        }
    }
}
