package com.common.base.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import net.lingala.zip4j.ZipFile;

import java.io.File;

/**
 * Unpacks an archive locked with a key and reports to the handler: 10002 with the archive's
 * "filePath" when done, 10003 when it fails.
 */
public class ZipExtractor {
    public static void extract(File file, String dir, String key, Handler handler) {
        Message msg = Message.obtain();
        try {
            new ZipFile(file, key.toCharArray()).extractAll(dir);
            msg.what = 10002;
            Bundle data = new Bundle();
            data.putString("filePath", file.getAbsolutePath());
            msg.setData(data);
        } catch (Exception e) {
            msg.what = 10003;
        }
        handler.sendMessage(msg);
    }
}
