/*
 * Stores one LoginResponse as Gson JSON under the single key "login" in a private preferences file
 * named "session", and turns it back into an object on load. Each call fetches the preferences
 * again through the application context, so no method works until the application has been
 * created.
 */
package base.lib.common.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.bellazo.videochat.network.GsonUtil;
import com.dasc.base_self_innovate.base_.BaseApplication;
import com.dasc.base_self_innovate.model.LoginResponse;

/**
 * Keeps the last sign-in across starts.
 */
public class SessionStore {
    private static SharedPreferences preferences() {
        return BaseApplication.getContext().getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public static void save(LoginResponse loginResponse) {
        preferences().edit().putString("login", GsonUtil.GsonToString(loginResponse)).apply();
    }

    /**
     * An empty LoginResponse when nothing is kept.
     */
    public static LoginResponse load() {
        String json = preferences().getString("login", null);
        return json == null ? new LoginResponse() : GsonUtil.GsonToBean(json, LoginResponse.class);
    }

    public static void clear() {
        // This wipes every key in the session file, not only the login entry, and apply returns
        // before the write reaches disk.
        preferences().edit().clear().apply();
    }
}
