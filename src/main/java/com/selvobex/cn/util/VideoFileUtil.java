/*
 * Copies a bundled asset into an app-specific "video" directory once, preferring external app
 * storage and falling back to internal files storage. copyAssetToVideoDir resolves that directory
 * through getAppDir, which tries getExternalDir and then getInternalDir. It skips files already
 * present and prints, then swallows, every failure, so callers never see an exception.
 */
package com.selvobex.cn.util;

import storage.DirectoryRecorder;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.selvobex.cn.DanceFitApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class VideoFileUtil {

    /**
     * Returns without copying on a null app, an empty name or no usable directory. Example: a
     * 2500-byte asset is written in chunks of 1024, 1024 and 452 bytes.
     */
    public static void copyAssetToVideoDir(String fileName) {
        try {
            if (DanceFitApp.Companion.getApp() == null || TextUtils.isEmpty(fileName)) {
                return;
            }
            File videoDir = getAppDir(DanceFitApp.Companion.getApp(), "video");
            if (videoDir == null) {
                return;
            }
            File videoFile = new File(videoDir, fileName);
            if (videoFile.exists() && videoFile.isFile()) {
                return;
            }
            // The streams are always closed. An exception while copying removes the partial file,
            // so the exists() check above does not skip it on later calls.
            try (InputStream inputStream = DanceFitApp.Companion.getApp().getAssets().open(fileName);
                 FileOutputStream fos = new FileOutputStream(videoFile)) {
                byte[] buffer = new byte[1024];
                int byteCount;
                while ((byteCount = inputStream.read(buffer)) != -1) {
                    fos.write(buffer, 0, byteCount);
                }
                fos.flush();
            } catch (Exception e) {
                videoFile.delete();
                throw e;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static File getAppDir(@NonNull Context context, @NonNull String subDir) {
        File appDir = getExternalDir(context, subDir);
        // A null from the external lookup, such as when shared storage is not mounted, moves to
        // internal storage; the result can still be null if both lookups fail.
        return appDir != null ? appDir : getInternalDir(context, subDir);
    }

    public static File getExternalDir(@NonNull Context context, @NonNull String subDir) {
        try {
            // The platform call also creates the sub directory; an exception is printed and turned
            // into null so getAppDir can fall back.
            return context.getExternalFilesDir(subDir);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static File getInternalDir(@NonNull Context context, @NonNull String subDir) {
        try {
            File rootDir = context.getFilesDir();
            if (rootDir == null) {
                return null;
            }

            // Falls back to the files root when the sub directory can't be created
            File subDirFile = new File(rootDir, subDir);
            // mkdirs returns false for a directory that already exists, so the second test accepts
            // that case. Only paths chosen in this method are passed to DirectoryRecorder; the
            // external branch records nothing.
            if (subDirFile.mkdirs() || (subDirFile.exists() && subDirFile.isDirectory())) {
                DirectoryRecorder.INSTANCE.record(subDirFile.getAbsolutePath());
                return subDirFile;
            } else {
                DirectoryRecorder.INSTANCE.record(rootDir.getAbsolutePath());
                return rootDir;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
