package imageutil;

import android.graphics.Bitmap;
import android.view.View;

import imageres.ResourceIds;

import imagerequest.RequestManager;

import okhttp3.Headers;

public abstract class ImageUtils {
    public static final Bitmap.Config[] allowedConfigs = {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};
    public static final Bitmap.Config hardwareConfig = Bitmap.Config.HARDWARE;
    /**
     * A single empty header set, shared by every caller.
     */
    public static final Headers emptyHeaders = new Headers.Builder().build();

    // Returns the view's request manager, creating and attaching one under the view's lock if missing.
    public static final RequestManager getRequestManager(View view) {
        RequestManager requestManagerDirectTag;
        Object tag2 = view.getTag(ResourceIds.coil_request_manager);
        RequestManager requestManagerDirectTag2 = null;
        // A tag of any other type counts as absent and is overwritten below.
        if (tag2 instanceof RequestManager) {
            requestManagerDirectTag2 = (RequestManager) tag2;
        }
        if (requestManagerDirectTag2 == null) {
            // The tag is read again under the view's lock, so two callers of this method cannot
            // both create a manager.
            synchronized (view) {
                Object tag3 = view.getTag(ResourceIds.coil_request_manager);
                if (tag3 instanceof RequestManager) {
                    requestManagerDirectTag = (RequestManager) tag3;
                } else {
                    requestManagerDirectTag = null;
                }
                if (requestManagerDirectTag != null) {
                    requestManagerDirectTag2 = requestManagerDirectTag;
                } else {
                    RequestManager requestManager = new RequestManager(view);
                    // Registered before tagging so the manager receives the view's attach and
                    // detach events.
                    view.addOnAttachStateChangeListener(requestManager);
                    view.setTag(ResourceIds.coil_request_manager, requestManager);
                    requestManagerDirectTag2 = requestManager;
                }
            }
        }
        return requestManagerDirectTag2;
    }

}
