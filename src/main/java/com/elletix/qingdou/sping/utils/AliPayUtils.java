/*
 * Starts Alipay payments through the SDK's PayTask and reduces each result to 1 for success, 0 for
 * a user cancel and -1 for any other outcome. The single-entry method runs the blocking payV2 call
 * on a new thread and hands the result map back, through a Handler, to the thread that started the
 * payment. The list method pays with the entry at index. If that payment fails and a second entry
 * exists, it reports 101, waits 3500 ms, reports 102 and pays with the second entry. All calls on
 * the shared instance share the index field, so overlapping payment runs would read and move the
 * same position.
 */
package com.elletix.qingdou.sping.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.elletix.qingdou.sping.bean.AliPayBean;

import java.util.List;
import java.util.Map;

public class AliPayUtils {

    public static AliPayUtils mInstance;

    public final int PAY_RESULT = 1001110;

    public static AliPayUtils getInstance() {
        if (mInstance == null) {
            synchronized (AliPayUtils.class) {
                if (mInstance == null) {
                    mInstance = new AliPayUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * Position in the list of the entry being paid. It is reset to 0 when a payment run ends, so the
     * next call starts again from the first entry.
     */
    public int index = 0;

    /**
     * 依次使用列表中的支付数据，首次支付失败时延时用第二条数据再支付一次
     */
    public void alipayDouble(Activity activity, List<AliPayBean> mAliPayList, CallBack<Integer> callBack) {
        // An empty or null list returns at once, and the callback is never called.
        if (mAliPayList==null||mAliPayList.size()==0){
            return;
        }
        Log.e("alipayDoubleNei", index + "第一次支付：" + !TextUtils.isEmpty(mAliPayList.get(index).getRes()));
        alipayDouble(activity, mAliPayList.get(index), integer -> {
            //支付成功
            if (integer == 1) {
                index = 0;
                callBack.accept(1);
            } else if (integer == 0) {
                index = 0;
                callBack.accept(0);
            } else {
                Log.e("alipayDoubleNei", "准备第二次支付" + index);
                // When index already points at the second entry, no further retry is made and -1
                // goes to the caller.
                if (index == 1) {
                    Log.e("alipayDoubleNei", "不再进行第二次支付");
                    callBack.accept(-1);
                } else if (mAliPayList.size() < 2) {
                    //只有一条数据
                    Log.e("alipayDoubleNei", "只有一条数据");
                    callBack.accept(-1);
                } else {
                    //通知调用方准备第二次支付
                    callBack.accept(101);
                    // Increment before posting, so the delayed Runnable reads the second entry
                    // through index.
                    index += 1;
                    Log.e("alipayDoubleNei", "第二次" + index);
                    Log.e("alipayDoubleNei", "第二次" + mAliPayList.get(index).getRes());
                    // This Handler is created on the thread that delivers the first result, which
                    // is the payment's calling thread, so the retry is posted back there.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //开始第二次支付
                            callBack.accept(102);
                            alipayDouble(activity, mAliPayList.get(index), integer -> {
                                if (integer == 1) {
                                    //支付成功
                                    index = 0;
                                    callBack.accept(1);
                                } else if (integer == 0) {
                                    index = 0;
                                    callBack.accept(0);
                                } else {
                                    Log.e("alipayDoubleNei", "第二次支付失败");
                                    index = 0;
                                    callBack.accept(-1);
                                }

                            });
                        }
                    }, 3500);
                }
            }
        });
    }

    /**
     * Maps resultStatus for messages whose what is PAY_RESULT: "9000" becomes 1, "6001" becomes 0,
     * any other status becomes -1.
     */
    public void alipayDouble(Activity activity, AliPayBean bean, CallBack<Integer> callBack) {
        // The no-argument Handler binds to the current thread's Looper, so this method must be
        // called from a thread that has one, such as the main thread.
        @SuppressLint("HandlerLeak")
        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case PAY_RESULT:
                        Map<String, String> map = (Map<String, String>) msg.obj;
                        String status = map.get("resultStatus");
                        Log.e("alipayDoubleNei", "支付状态：" + status);
                        if (status.equals("9000")) {
                            callBack.accept(1);
                        } else if (status.equals("6001")) {
                            callBack.accept(0);
                        } else {
                            callBack.accept(-1);
                        }
                        break;
                }
            }
        };
        // payV2 blocks until the payment UI finishes, so it runs on a new thread; the result map
        // goes back as message obj with what set to PAY_RESULT.
        new Thread(() -> mHandler.sendMessage(mHandler.obtainMessage(PAY_RESULT, new PayTask(activity).payV2(bean.getRes(), true)))).start();
    }
}
