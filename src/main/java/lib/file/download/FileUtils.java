/*
 * download runs lazily: nothing is fetched until subscription, and then on an IO thread. The body
 * is written whole to a cache file named by the caller, replacing any file of that name.
 */
package lib.file.download;

import com.dasc.base_self_innovate.base_.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Downloads a file into the app's cache folder.
 */
public class FileUtils {
    public static Observable<File> download(final String url, final String name) {
        return Observable.fromCallable(() -> {
            File file = new File(BaseApplication.getContext().getCacheDir(), name);
            // The response opens before the file, so a failed call creates no file and reaches the
            // subscriber as onError; both close on exit.
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                 FileOutputStream out = new FileOutputStream(file)) {
                out.write(response.body().bytes());
            }
            return file;
        }).subscribeOn(Schedulers.io());
    }

    public static boolean deleteFile(File file) {
        return file.delete();
    }
}
