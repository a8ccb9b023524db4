package com.zenlavex.magnetotaku;

import android.content.Context;

import backend.State;
import backend.TestServer;

import com.google.gson.Gson;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.model.request.GetUserStatusVo;
import com.zenlavex.magnetotaku.model.request.PublicVo;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zenlavex.magnetotaku.utils.PhoneInfo;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Accounts at the server replacement for tests that start with a signed-in user, and the SMS codes
 * it sends (it has no SMS gateway; the code is what a user would read on the phone).
 */
public final class Accounts {

    private Accounts() {
    }

    /**
     * The phone's account (made when missing), signed in on this device as a finished sign-in
     * leaves it: the token and phone kept by the app, and the user status that MainActivity's
     * drawer then fetches. Returns the token.
     */
    public static String signIn(String phone) {
        Context app = RuntimeEnvironment.getApplication();
        PhoneInfo.getInstance().savePhoneInfo(app);
        State state = TestServer.state();
        State.User user = state.byPhone(phone);
        if (user == null) {
            user = state.register(phone, "");
        }
        String token = state.login(user, PublicVo.getDevice_id());
        Cache.getCache().setToken(token);
        Cache.getCache().setPhone(phone);
        // Both modules' request fields take the saved token, as a finished sign-in saves them.
        PhoneInfo.getInstance().savePhoneInfo(app);
        Cache.getCache().setUserStatus("");
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new GetUserStatusVo())),
                new OkHttpCommonUtils.ResponseCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        Cache.getCache().setUserStatus(data);
                    }
                });
        Ui.waitFor(() -> !Cache.getCache().getUserStatus().isEmpty());
        return token;
    }

    /**
     * A fresh install for each test: the app's settings store (Cache, a process-wide singleton that
     * Robolectric does not reset between tests) starts empty, and the request fields get a new
     * device id and no token.
     */
    public static void newInstall() throws ReflectiveOperationException {
        Field instance = Cache.class.getDeclaredField("_instance");
        instance.setAccessible(true);
        instance.set(null, null);
        PhoneInfo.getInstance().savePhoneInfo(RuntimeEnvironment.getApplication());
    }

    public static String smsCode(String phone) {
        return TestServer.state().sentCaptcha(phone);
    }
}
