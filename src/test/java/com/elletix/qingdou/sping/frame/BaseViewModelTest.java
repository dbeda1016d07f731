/*
 * Checks the request layer of BaseViewModel without any screen. One test compares sign() with md5
 * of the expected concatenation and checks a built request body; the other feeds three observables
 * through requestHttpResult and records where each one arrives.
 */
package com.elletix.qingdou.sping.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.elletix.qingdou.sping.Await;
import com.elletix.qingdou.sping.frame.net.ResultErrorObserver;
import com.elletix.qingdou.sping.frame.net.Results;
import com.elletix.qingdou.sping.frame.net.exception.ServerException;
import com.elletix.qingdou.sping.twmanager.utils.MmkvUtil;
import com.elletix.qingdou.sping.utils.SignUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import okio.Buffer;

/** The request plumbing every screen rests on: signed bodies and the result / error split. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // one sandbox for all tests, so one backend stand-in in the JVM
public class BaseViewModelTest {

    @Test
    public void signSortsKeysAndAddsTheSecretAndOnlyForType1TheToken() throws IOException {
        Map<String, Object> map = new HashMap<>();
        map.put("vId", "12");
        map.put("appChannel", "shvideo");
        map.put("pageNo", 2);
        MmkvUtil.setString("user_token", "tk");
        // Keys are joined in sorted order as key then value, followed by accessSecret; type -1
        // also appends the stored token "tk" and type 0 does not.
        assertEquals(BaseViewModel.md5("appChannelshvideopageNo2vId12accessSecrettk"), BaseViewModel.sign(map, -1));
        assertEquals(BaseViewModel.md5("appChannelshvideopageNo2vId12accessSecret"), BaseViewModel.sign(map, 0));
        // SignUtil.sign must match the type-0 form.
        assertEquals(BaseViewModel.sign(map, 0), SignUtil.sign(map));

        // a body carries the base fields, the caller's fields and a sign over all of them
        Map<String, Object> params = new HashMap<>();
        params.put("vId", "12");
        Buffer buffer = new Buffer();
        // The body is written to a buffer and parsed back, with every value flattened to a string
        // so it can be signed again.
        new BaseViewModel().toRequestBody(params).writeTo(buffer);
        Map<String, Object> body = new Gson().fromJson(buffer.readUtf8(), JsonObject.class).asMap().entrySet().stream()
                .collect(HashMap::new, (m, e) -> m.put(e.getKey(), e.getValue().getAsString()), HashMap::putAll);
        // Removing sign first leaves just the signed fields, so the body's sign equals the type -1
        // form, token included.
        String sign = (String) body.remove("sign");
        assertEquals("12", body.get("vId"));
        assertTrue(body.keySet().containsAll(List.of("appChannel", "appVersion", "timestamp", "deviceId")));
        assertEquals(BaseViewModel.sign(body, -1), sign);
        // Differs from type 0 only because the stored token is non-empty.
        assertNotEquals(BaseViewModel.sign(body, 0), sign);
    }

    @Test
    public void resultsGoToHandlerResultOnlyWithCode0AndFailuresBecomeServerErrors() {
        List<String> seen = new ArrayList<>();
        ResultErrorObserver<String> observer = new ResultErrorObserver<String>() {
            @Override
            public void handlerResult(String data) {
                seen.add("ok " + data);
            }

            @Override
            public void handlerError(int code, String errMsg) {
                seen.add(code + " " + errMsg);
            }
        };
        // A minimal owner held in RESUMED for the requests bound to its lifecycle.
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            {
                registry.setCurrentState(Lifecycle.State.RESUMED);
            }

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        BaseViewModel vm = new BaseViewModel();
        Gson gson = new Gson();
        // Code 0 goes to handlerResult with results; code 808 goes to handlerError with its code
        // and msg.
        vm.requestHttpResult(owner.getLifecycle(), Observable.just(gson.fromJson("{\"code\":0,\"results\":\"a\"}", Results.class)), observer);
        vm.requestHttpResult(owner.getLifecycle(), Observable.just(gson.fromJson("{\"code\":808,\"msg\":\"bound\"}", Results.class)), observer);
        // An IOException reaches handlerError as ServerException.NETWORK_ERROR with the
        // network-failure message.
        vm.requestHttpResult(owner.getLifecycle(), Observable.<Results<String>>error(new IOException("refused")), observer);
        // Delivery is asynchronous and its order is not asserted, hence contains rather than index
        // checks.
        Await.until(() -> seen.size() == 3);
        assertTrue(seen.contains("ok a"));
        assertTrue(seen.contains("808 bound"));
        assertTrue(seen.contains(ServerException.NETWORK_ERROR + " 网络连接失败,请检查网络"));
    }
}
