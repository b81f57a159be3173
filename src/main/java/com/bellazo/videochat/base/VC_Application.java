/*
 * Runs once at app start: it opens the database session, loads the config, then registers routes
 * by hand before ARouter.init. Each addRoute call adds a group loader that puts one activity route
 * for its path into the named group. Any failure while registering is rethrown as
 * IllegalStateException, which stops startup.
 */
package com.bellazo.videochat.base;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.bellazo.videochat.activity.VC_ChatActivity;
import com.bellazo.videochat.activity.VC_ClickLoginActivity;
import com.bellazo.videochat.activity.VC_MainActivity;
import com.common.base.config.AppConfig;
import com.dasc.base_self_innovate.base_.BaseApplication;
import com.vip.VipActivity;

/**
 * Opens the database, reads the settings and registers the routes the screens navigate to.
 */
public class VC_Application extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        VC_DataManager.getINSTANCE().init(this);
        AppConfig.init(this);
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            addRoute("/app/main", "app", VC_MainActivity.class);
            addRoute("/login_register/login", "login_register", VC_ClickLoginActivity.class);
            addRoute("/chat/chat", "chat", VC_ChatActivity.class);
            addRoute("/vip/vip", "vip", VipActivity.class);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // This is called only after every route group above has been added.
        ARouter.init(this);
    }

    private static void addRoute(String path, String group, Class<?> destination) throws Exception {
        // The null means the route declares no parameter types, -1 is its priority and
        // Integer.MIN_VALUE its extra flags.
        LogisticsCenter.addRouteGroupDynamic(group, atlas -> atlas.put(path,
                RouteMeta.build(RouteType.ACTIVITY, destination, path, group, null, -1, Integer.MIN_VALUE)));
    }
}
