// Stand-in for com.luck.picture.lib.PictureSelector, written for this app's callers:
// create(Activity).openGallery/openCamera(..)...forResult(code) asks the device's own
// gallery or camera, and obtainMultipleResult(Intent) turns what comes back (data.getData(),
// ClipData, a "path"/"paths" extra, a camera thumbnail or the camera's output) into local files.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /** Files up to this size are used as they are; bigger ones get a scaled-down JPEG copy. */
    private static final long COMPRESS_MIN_BYTES = 200 * 1024;
    private static final int COMPRESS_MAX_SIDE = 1280;

    static Uri pendingCameraUri;
    static PictureSelectionModel lastRequest;
    private static Context appContext;

    private final WeakReference<Activity> activity;

    private PictureSelector(Activity activity) {
        this.activity = new WeakReference<>(activity);
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    Activity getActivity() {
        return activity.get();
    }

    /** The pictures returned to onActivityResult, each as a local file path. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // The library reads back the LocalMedia list that its own picker screen put in the result
        // Intent; this stub instead gathers paths from the extras, ClipData, data URI, camera
        // thumbnail or pending camera URI, and returns an empty list when it finds none.
        List<String> paths = new ArrayList<>();
        if (data != null) {
            String path = data.getStringExtra(com.luck.picture.lib.config.PictureConfig.EXTRA_PATH);
            if (path != null) {
                paths.add(path);
            }
            ArrayList<String> more = data.getStringArrayListExtra(com.luck.picture.lib.config.PictureConfig.EXTRA_PATHS);
            if (more != null) {
                paths.addAll(more);
            }
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    addUri(paths, clip.getItemAt(i).getUri());
                }
            }
            if (clip == null && data.getData() != null) {
                addUri(paths, data.getData());
            }
            if (paths.isEmpty() && data.getExtras() != null) {
                Object thumb = data.getExtras().get("data");
                if (thumb instanceof Bitmap) {
                    String saved = saveBitmap((Bitmap) thumb);
                    if (saved != null) {
                        paths.add(saved);
                    }
                }
            }
        }
        if (paths.isEmpty() && pendingCameraUri != null) {
            addUri(paths, pendingCameraUri);
        }
        pendingCameraUri = null;
        boolean compress = lastRequest == null || lastRequest.isCompress();

        List<LocalMedia> result = new ArrayList<>();
        for (String p : paths) {
            // Here the original path is stored as compressPath until a smaller copy replaces it;
            // in the library, getCompressPath is empty unless compression ran, and the original is
            // kept in a separate path field.
            LocalMedia media = new LocalMedia(p);
            if (compress) {
                String small = compressCopy(p);
                if (small != null) {
                    media.setCompressPath(small);
                }
            }
            result.add(media);
        }
        return result;
    }

    private static void addUri(List<String> paths, Uri uri) {
        if (uri == null) {
            return;
        }
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            if (uri.getPath() != null) {
                paths.add(uri.getPath());
            }
        } else if ("content".equals(scheme)) {
            String copied = copyContent(uri);
            if (copied != null) {
                paths.add(copied);
            }
        }
    }

    private static File newCacheFile(String suffix) {
        if (appContext == null) {
            return null;
        }
        File dir = new File(appContext.getCacheDir(), "picture_selector");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        return new File(dir, "IMG_" + System.nanoTime() + suffix);
    }

    /** Copies a content:// picture into the app's cache so callers get a file path. */
    private static String copyContent(Uri uri) {
        File out = newCacheFile(".jpg");
        if (out == null) {
            return null;
        }
        InputStream in = null;
        OutputStream os = null;
        try {
            in = appContext.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            os = new FileOutputStream(out);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            Log.w("PictureSelector", "cannot read " + uri, e);
            return null;
        } finally {
            close(in);
            close(os);
        }
    }

    private static String saveBitmap(Bitmap bitmap) {
        File out = newCacheFile(".jpg");
        if (out == null) {
            return null;
        }
        OutputStream os = null;
        try {
            os = new FileOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return null;
        } finally {
            close(os);
        }
    }

    /** A scaled-down JPEG copy of a big picture, or null when the original is used as it is. */
    private static String compressCopy(String path) {
        File src = new File(path);
        if (!src.isFile() || src.length() <= COMPRESS_MIN_BYTES) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= COMPRESS_MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        if (bitmap == null) {
            return null;
        }
        File out = newCacheFile("_c.jpg");
        if (out == null) {
            return null;
        }
        OutputStream os = null;
        try {
            os = new FileOutputStream(out);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os)) {
                return null;
            }
            return out.getAbsolutePath();
        } catch (IOException e) {
            return null;
        } finally {
            close(os);
        }
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }
}
