package com.dasc.base_self_innovate.base_;

import android.app.Application;
import android.content.Context;

/**
 * Holds the running application, so code without a context of its own can reach one.
 */
public class BaseApplication extends Application {
    public static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }
}
