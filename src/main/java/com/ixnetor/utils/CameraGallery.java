/*
 * Lets the user supply an image from the camera or the gallery to a host Activity. getInstance
 * stores the Activity and Fragment in static fields read by the single instance, so it must be
 * called before checkCameraPermission, and each call replaces the previous host.
 * checkCameraPermission gets camera and storage access through EasyPermissions and then shows a
 * dialog whose two choices start either a capture intent or a gallery pick. The host's
 * onActivityResult receives the outcome under CAMERA_IMAGE_INTENT or EDIT_IMAGE_INTENT. For
 * captures, the target File is also passed straight to HomeActivity when that is the host.
 */
package com.ixnetor.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.ixnetor.R;
import com.ixnetor.activities.HomeActivity;

import java.io.File;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class CameraGallery {
    /**
     * Created eagerly; getInstance returns this same object every time.
     */
    private static final CameraGallery ourInstance = new CameraGallery();
    /**
     * Replaced on each getInstance call, and every method reads it, so it must be set first.
     */
    private static Activity sActivity;
    private static Fragment sFragment;
    /**
     * Request code the host's onActivityResult sees for a gallery pick.
     */
    public static int EDIT_IMAGE_INTENT = 8;
    public static final int CAMERA_IMAGE_INTENT = 1;
    private Uri mImageCaptureUri;
    private final int RC_Camera = 101;
    /**
     * Capture target of the most recent openCamera call.
     */
    private File imageFile;


    private CameraGallery() {

    }

    /**
     * Sets the static host for all later calls and returns the shared instance.
     */
    public static CameraGallery getInstance(Activity activity, Fragment fragment) {
        sActivity = activity;
        sFragment = fragment;
        return ourInstance;
    }

    /**
     * EasyPermissions runs this method again once the permissions asked for with RC_Camera are
     * granted.
     */
    @AfterPermissionGranted(RC_Camera)
    public void checkCameraPermission() {
        // Both permissions must be held; hasPermissions returns false if either one is missing.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(sActivity, perms)) {
            popupSelectionCameraGallery();
        } else {
            // The host must forward onRequestPermissionsResult to EasyPermissions, so that a grant
            // runs checkCameraPermission again through RC_Camera.
            EasyPermissions.requestPermissions(sActivity, sActivity.getString(R.string.turn_on_permission),
                    RC_Camera, perms);
        }
    }

    private void popupSelectionCameraGallery() {
        LayoutInflater layoutInflater = LayoutInflater.from(sActivity);
        // With a null root, layout params on the popup's root view are ignored, and the dialog
        // sizes the view itself.
        View promptView = layoutInflater.inflate(R.layout.camera_gallery_pop_up, null);

        final AlertDialog dialog = new AlertDialog.Builder(sActivity, R.style.TransparentDialog).create();
        dialog.setView(promptView);

        RelativeLayout rl_Camera = promptView.findViewById(R.id.rl_camera);
        RelativeLayout rl_Gallery = promptView.findViewById(R.id.rl_gallery);

        rl_Camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openCamera();
                dialog.dismiss();
            }
        });

        rl_Gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_PICK on the external images collection lets a gallery app return the
                // chosen image's Uri in the result data.
                Intent i = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The result goes to the Activity, not to sFragment, so the Activity's
                // onActivityResult must handle EDIT_IMAGE_INTENT.
                sActivity.startActivityForResult(i,
                        EDIT_IMAGE_INTENT);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * It will open Camera for Image Capture.
     */
    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Captures go into the Ixnetor folder on external storage; mkdirs also creates missing
        // parent folders.
        final File rootDir = new File(Environment.getExternalStorageDirectory(), AppConstant.PARENT_DIRECTORY);
        if (!rootDir.exists()) {
            rootDir.mkdirs();
        }

        // A millisecond timestamp keeps each capture's name distinct, e.g.
        // 1234567890123_prescription.jpg.
        imageFile = new File(rootDir,System.currentTimeMillis() + "_" + "prescription.jpg");

        // The camera app receives a content Uri; the authority "com.ixnetor" must match the
        // FileProvider declared for the app.
        Uri uri = FileProvider.getUriForFile(sActivity,
                "com.ixnetor", imageFile);

        mImageCaptureUri = Uri.fromFile(imageFile);
        // EXTRA_OUTPUT makes the camera app write the full image to imageFile instead of returning
        // only a thumbnail.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

        try {
            takePictureIntent.putExtra("return-data", true);
            // startActivityForResult returns at once, so the next line passes the target path
            // before the camera has written any image to it.
            sActivity.startActivityForResult(takePictureIntent, CAMERA_IMAGE_INTENT);
            sendFileToActivity(imageFile);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * It passes the {@link File} captured using camera to activity if it is {@link HomeActivity}
     * for further tasks.
     *
     * @param file file
     */
    private void sendFileToActivity(File file) {

        // Any other host gets no File here and must rely on the CAMERA_IMAGE_INTENT result alone.
        if (sActivity instanceof HomeActivity) {
            ((HomeActivity) sActivity).photoReceived(file);
        }
    }


}
