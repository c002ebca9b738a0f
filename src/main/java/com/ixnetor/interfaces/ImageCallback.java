package com.ixnetor.interfaces;

import android.net.Uri;

/**
 * Callback that receives the Uri of an image once it is available.
 */
public interface ImageCallback {
    /**
     * {@link Uri} of image is returned by this method.
     * You can Load this {@link Uri} into {@link android.widget.ImageView}
     * or Use this for some other purpose.
     *
     * @param imageUri Uri
     */
    public void onSuccess(Uri imageUri);
}
