/*
 * Reads and writes the profile's age, city and sign. Each getter and setter queries the database
 * again through getUser, so nothing is cached between calls. A setter on a stored account writes
 * the change through with update. A setter on the session user changes only the in-memory object,
 * which is lost unless something else saves it.
 */
package com.bellazo.videochat.tools;

import com.bellazo.videochat.base.VC_DataManager;
import com.bellazo.videochat.db.VC_User;
import com.bellazo.videochat.db.VC_UserDao;
import com.common.base.util.AppSession;
import com.dasc.base_self_innovate.model.vo.UserVo;

import java.util.List;

/**
 * Age, city and sign of the local account: the stored VC_User with userId 753951. Signed in at the
 * server without a local account, they are the session user's.
 */
public class UserLocalTool {
    public static final long LOCAL_USER_ID = 753951L;

    /**
     * The local account, or null when none is stored.
     */
    public static VC_User getUser() {
        // Matches by userId, not by row key; if several rows match, the first one returned wins.
        List<VC_User> users = VC_DataManager.getINSTANCE().getDaoSession().getVC_UserDao().queryBuilder()
                .where(VC_UserDao.Properties.UserId.eq(LOCAL_USER_ID)).list();
        return users.isEmpty() ? null : users.get(0);
    }

    private static UserVo sessionUser() {
        return AppSession.getInstance().getUserVo();
    }

    private static void save(VC_User user) {
        // update changes an existing row by its key, which is why it is called only on the user
        // getUser found.
        VC_DataManager.getINSTANCE().getDaoSession().getVC_UserDao().update(user);
    }

    public static String getUserAge() {
        VC_User user = getUser();
        // The value comes back as text, e.g. 25 becomes "25".
        return String.valueOf(user != null ? user.getAge() : sessionUser().getAge());
    }

    public static void setUserAge(String age) {
        VC_User user = getUser();
        if (user == null) {
            // Integer.parseInt throws NumberFormatException for text such as "" or "abc", before
            // any field is changed.
            sessionUser().setAge(Integer.parseInt(age));
            return;
        }
        // Parsed before the stored user is touched, so bad input leaves the row unchanged.
        user.setAge(Integer.parseInt(age));
        save(user);
    }

    public static String getUserCity() {
        VC_User user = getUser();
        return user != null ? user.getCity() : sessionUser().getCity();
    }

    public static void setUserCity(String city) {
        VC_User user = getUser();
        if (user == null) {
            sessionUser().setCity(city);
            return;
        }
        user.setCity(city);
        save(user);
    }

    public static String getUserSign() {
        VC_User user = getUser();
        return user != null ? user.getSign() : sessionUser().getSign();
    }

    public static void setUserSign(String sign) {
        VC_User user = getUser();
        if (user == null) {
            sessionUser().setSign(sign);
            return;
        }
        user.setSign(sign);
        save(user);
    }
}
