/*
 * Recursively empties a directory given by its path.
 */
package com.common.base.util;

import java.io.File;

/**
 * Deletes what a folder holds, keeping the folder.
 */
public class CacheCleaner {
    public void clean(String dir) {
        File[] files = new File(dir).listFiles();
        // listFiles returns null for a missing path or for a file that is not a directory, and
        // then nothing is deleted.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Subfolders are emptied first, because File.delete fails on a non-empty
                // directory.
                clean(file.getPath());
            }
            file.delete();
        }
    }
}
