/*
 * Pulls the three payV2 keys into fields once, so toString can print them for the log.
 */
package app.util;

import java.util.Map;

/**
 * The Alipay SDK's payV2 answer (resultStatus, result, memo) read for the log.
 */
public final class PayResultWrapper {
    private final String resultStatus;
    private final String result;
    private final String memo;

    public PayResultWrapper(Map<String, String> rawResult) {
        // A null map, or a key that is missing, leaves its field null.
        this.resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        this.result = rawResult == null ? null : rawResult.get("result");
        this.memo = rawResult == null ? null : rawResult.get("memo");
    }

    @Override
    public String toString() {
        // Prints status, then memo, then result, unlike the field order; a null field shows as
        // "null", e.g. "resultStatus={null};memo={null};result={null}" for a null map.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
