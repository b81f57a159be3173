package com.bellazo.videochat.tools;

import com.bellazo.videochat.base.VC_DataManager;
import com.bellazo.videochat.db.VC_User;
import com.bellazo.videochat.db.VC_UserDao;

/**
 * Age, city and sign of the local account: the stored VC_User with userId 753951.
 */
public class UserLocalTool {
    public static final long LOCAL_USER_ID = 753951L;

    public static VC_User getUser() {
        return VC_DataManager.getINSTANCE().getDaoSession().getVC_UserDao().queryBuilder()
                .where(VC_UserDao.Properties.UserId.eq(LOCAL_USER_ID)).list().get(0);
    }

    private static void save(VC_User user) {
        VC_DataManager.getINSTANCE().getDaoSession().getVC_UserDao().update(user);
    }

    public static String getUserAge() {
        return String.valueOf(getUser().getAge());
    }

    public static void setUserAge(String age) {
        VC_User user = getUser();
        user.setAge(Integer.parseInt(age));
        save(user);
    }

    public static String getUserCity() {
        return getUser().getCity();
    }

    public static void setUserCity(String city) {
        VC_User user = getUser();
        user.setCity(city);
        save(user);
    }

    public static String getUserSign() {
        return getUser().getSign();
    }

    public static void setUserSign(String sign) {
        VC_User user = getUser();
        user.setSign(sign);
        save(user);
    }
}
