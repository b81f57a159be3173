package com.bellazo.videochat;

import android.app.Activity;
import android.content.Intent;

import com.bellazo.videochat.activity.VC_FetchSplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start command: Robolectric, the app's host here, launches the manifest's launcher
 * against the stub server and follows the screens it opens, printing each, until one opens no other
 * screen of the app.
 * Its name keeps it out of the test run.
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() {
        System.out.println("stub server: " + server.baseUrl());
        Activity screen = Robolectric.buildActivity(VC_FetchSplashActivity.class).setup().get();
        while (true) {
            System.out.println("screen: " + screen.getClass().getSimpleName());
            Intent next;
            try {
                next = nextStarted(screen);
            } catch (AssertionError timedOut) {
                break;
            }
            if (next.getComponent() == null) {
                System.out.println("system asks: " + next.getAction());
                break;
            }
            screen = Robolectric.buildActivity(classOf(next), next).setup().get();
        }
        System.out.println("landed on: " + screen.getClass().getSimpleName());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
