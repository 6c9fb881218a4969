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
     * A single empty header set, shared by every caller.
     */
    public static final Headers emptyHeaders = new Headers.Builder().build();

    // Returns the view's request manager, creating and attaching one under the view's lock if missing.
    public static final ViewTargetRequestManager getRequestManager(View view) {
        ViewTargetRequestManager requestManagerDirectTag;
        Object tag2 = view.getTag(R.id.coil_request_manager);
        ViewTargetRequestManager requestManagerDirectTag2 = null;
        // A tag of any other type counts as absent and is overwritten below.
        if (tag2 instanceof ViewTargetRequestManager) {
            requestManagerDirectTag2 = (ViewTargetRequestManager) tag2;
        }
        if (requestManagerDirectTag2 == null) {
            // The tag is read again under the view's lock, so two callers of this method cannot
            // both create a manager.
            synchronized (view) {
                Object tag3 = view.getTag(R.id.coil_request_manager);
                if (tag3 instanceof ViewTargetRequestManager) {
                    requestManagerDirectTag = (ViewTargetRequestManager) tag3;
                } else {
                    requestManagerDirectTag = null;
                }
                if (requestManagerDirectTag != null) {
                    requestManagerDirectTag2 = requestManagerDirectTag;
                } else {
                    ViewTargetRequestManager requestManager = new ViewTargetRequestManager(view);
                    // Registered before tagging so the manager receives the view's attach and
                    // detach events.
                    view.addOnAttachStateChangeListener(requestManager);
                    view.setTag(R.id.coil_request_manager, requestManager);
                    requestManagerDirectTag2 = requestManager;
                }
            }
        }
        return requestManagerDirectTag2;
    }

}
