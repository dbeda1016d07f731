/*
 * Stand-in for the Alipay SDK payment call (com.alipay.sdk.app.PayTask). The real SDK opens the
 * Alipay client or its web cashier and returns the user's result. This billing stand-in takes no
 * money and opens nothing: every payV2 answers unpaid, resultStatus "6001" (the user left the
 * cashier), so the app never counts an order as paid.
 *
 * Tests only: PayTask.setNextResultForTest(status) makes the NEXT payV2 call (one call, any
 * PayTask instance) answer that status instead; the setting is then cleared, so the call after it
 * is unpaid again. Passing null clears a setting that was not used. No app code calls it.
 * Written from this app's callers only.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String STATUS_UNPAID = "6001";

    private static String sNextResult;

    /** The real SDK opens its cashier over this activity; the stand-in opens nothing. */
    public PayTask(Activity activity) {
    }

    /**
     * Answers as the SDK does: a map with "resultStatus", "result" (the signed result string, empty
     * when unpaid) and "memo". Like the SDK it blocks the calling thread, so callers run it off the
     * main thread. showLoading is accepted for the SDK's signature; nothing is shown here.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = takeNextResult();
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        if ("9000".equals(status)) {
            // A test's paid answer echoes the order so a test can tell which order was "paid".
            result.put("result", orderInfo == null ? "" : orderInfo);
            result.put("memo", "");
        } else {
            result.put("result", "");
            result.put("memo", "unpaid: billing stand-in");
        }
        return result;
    }

    /** Test hook: the status the next payV2 call answers (e.g. "9000"); null clears it. */
    public static synchronized void setNextResultForTest(String resultStatus) {
        sNextResult = resultStatus;
    }

    private static synchronized String takeNextResult() {
        String status = sNextResult != null ? sNextResult : STATUS_UNPAID;
        sNextResult = null;
        return status;
    }
}
