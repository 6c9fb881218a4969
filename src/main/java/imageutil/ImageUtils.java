/*
 * Holds shared image constants and finds or creates the request manager stored in a view's tag.
 * getRequestManager first reads the tag without locking and, only on a miss, reads it again inside
 * synchronized(view), so threads that lock the same view attach no more than one manager to it.
 */
package imageutil;

import android.graphics.Bitmap;
import android.view.View;

import coil.base.R;

import coil.request.ViewTargetRequestManager;

import okhttp3.Headers;

public abstract class ImageUtils {
    public static final Bitmap.Config[] allowedConfigs = {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};
    public static final Bitmap.Config hardwareConfig = Bitmap.Config.HARDWARE;
    /**
     * Built once with no entries and shared by all callers.
     */
    public static final Headers emptyHeaders = new Headers.Builder().build();

    // Returns the view's request manager, creating and attaching one under the view's lock if missing.
    public static final ViewTargetRequestManager getRequestManager(View view) {
        ViewTargetRequestManager lockedManager;
        Object tag = view.getTag(R.id.coil_request_manager);
        ViewTargetRequestManager manager = null;
        if (tag instanceof ViewTargetRequestManager) {
            manager = (ViewTargetRequestManager) tag;
        }
        if (manager == null) {
            synchronized (view) {
                // Read again under the lock because another thread may have stored a manager
                // between the first read and taking the lock.
                Object lockedTag = view.getTag(R.id.coil_request_manager);
                if (lockedTag instanceof ViewTargetRequestManager) {
                    lockedManager = (ViewTargetRequestManager) lockedTag;
                } else {
                    lockedManager = null;
                }
                if (lockedManager != null) {
                    manager = lockedManager;
                } else {
                    ViewTargetRequestManager requestManager = new ViewTargetRequestManager(view);
                    // The new manager is registered for the view's attach and detach callbacks and
                    // then stored in the tag so later calls reuse it.
                    view.addOnAttachStateChangeListener(requestManager);
                    view.setTag(R.id.coil_request_manager, requestManager);
                    manager = requestManager;
                }
            }
        }
        return manager;
    }

}
