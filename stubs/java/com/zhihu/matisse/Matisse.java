// Stand-in for Matisse (com.zhihu.android:matisse).
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

// Hands the picking to the device's own content picker.
public final class Matisse {
    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    /**
     * Gives exactly one entry, and a content URI string rather than a file path when the picker
     * returns one, unlike Matisse, which returns the file paths of all picked items.
     */
    public static List<String> obtainPathResult(Intent data) {
        Uri uri = data.getData();
        List<String> paths = new ArrayList<>();
        paths.add("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
        return paths;
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    Activity getActivity() {
        return activity;
    }
}
