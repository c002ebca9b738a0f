package com.ixnetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnetor.fragments.HomeFragment;
import com.ixnetor.fragments.MyOrdersFragment;
import com.ixnetor.fragments.SuccessOrderFragment;
import com.ixnetor.fragments.SupportFragment;
import com.ixnetor.utils.AppConstant;
import com.ixnetor.utils.CameraGallery;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class HomeFragmentTest extends AppTest {
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private void launchSignedIn() {
        signIn("1", "Asha", "9876543210", "250");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        launch();
    }

    /**
     * Opens the chooser, picks the camera and answers with the camera's result.
     */
    private void takePhoto() {
        click(R.id.img_upload_prescription);
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_camera).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
    }

    private int photos() {
        LinearLayout thumbnails = view(R.id.ll_presc);
        return thumbnails.getChildCount();
    }

    private void proceedToAddress() {
        takePhoto();
        click(R.id.tv_proceed);
        awaitLoader();
    }

    @Test
    public void greetsSignedInUserWithWallet() {
        launchSignedIn();
        assertEquals("Asha", ((TextView) view(R.id.tv_username)).getText().toString());
        assertEquals("\u20b9 250", ((TextView) view(R.id.tv_wallet_balance)).getText().toString());
        assertEquals(View.VISIBLE, view(R.id.rl_wallet_main).getVisibility());
    }

    @Test
    public void greetsGuestWithoutWallet() {
        launch();
        assertEquals("Guest", ((TextView) view(R.id.tv_username)).getText().toString());
        assertEquals(View.GONE, view(R.id.rl_wallet_main).getVisibility());
    }

    @Test
    public void askedPermissionsOpenTheChooserOnceGranted() {
        signIn("1", "Asha", "9876543210", "250");
        launch();
        click(R.id.img_upload_prescription);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(101, shadowOf(activity).getLastRequestedPermission().requestCode);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        activity.onRequestPermissionsResult(101, PERMISSIONS, new int[]{0, 0});
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());
        assertTrue(chooser.findViewById(R.id.rl_gallery) != null);
    }

    @Test
    public void cameraPhotoIsAddedOnlyWhenTheResultComesBack() {
        launchSignedIn();
        click(R.id.img_upload_prescription);
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_camera).performClick();
        assertEquals(0, photos());
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(1, photos());
        assertEquals(View.VISIBLE, view(R.id.tv_proceed).getVisibility());
        assertEquals(View.GONE, view(R.id.cv_welcome).getVisibility());
    }

    @Test
    public void galleryPickIsAddedFromItsMediaStorePath() {
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
                cursor.addRow(new Object[]{"/sdcard/DCIM/prescription.png"});
                return cursor;
            }

            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        launchSignedIn();
        click(R.id.img_upload_prescription);
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_gallery).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        assertEquals(1, photos());
    }

    @Test
    public void crossRemovesItsPhotoAndAFifthIsRefused() {
        launchSignedIn();
        for (int i = 0; i < 4; i++) {
            takePhoto();
        }
        assertEquals(4, photos());
        click(R.id.img_upload_prescription);
        assertEquals("Max four photos allowed", ShadowToast.getTextOfLatestToast());
        assertEquals(4, photos());

        LinearLayout thumbnails = view(R.id.ll_presc);
        thumbnails.getChildAt(1).findViewById(R.id.img_cross).performClick();
        assertEquals(3, photos());
    }

    @Test
    public void proceedFetchesSavedAddressesForTheRadios() {
        launchSignedIn();
        proceedToAddress();
        assertEquals(View.VISIBLE, view(R.id.cv_address).getVisibility());
        assertEquals(View.GONE, view(R.id.cv_upload).getVisibility());
        click(R.id.radio_work);
        assertEquals("4th floor, Tech Park, Pune", ((EditText) view(R.id.et_address)).getText().toString());
        click(R.id.radio_other);
        assertEquals("7 Hill Street, Mumbai", ((EditText) view(R.id.et_address)).getText().toString());
    }

    @Test
    public void backLeavesTheAddressCardBeforeTheApp() {
        launchSignedIn();
        proceedToAddress();
        activity.onBackPressed();
        assertEquals(View.VISIBLE, view(R.id.cv_upload).getVisibility());
        assertEquals(1, photos());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void placedOrderOpensSuccessThenShowsInMyOrders() {
        launchSignedIn();
        proceedToAddress();
        click(R.id.radio_home);
        click(R.id.btn_upload);
        awaitLoader();
        assertTrue(screen() instanceof SuccessOrderFragment);
        assertEquals("Order placed", activity.getTitle().toString());
        assertEquals("1001", ((TextView) view(R.id.tv_order_id)).getText().toString());
        click(R.id.tv_go_to_home);
        assertTrue(screen() instanceof HomeFragment);
        assertEquals("Home", activity.getTitle().toString());

        assertTrue(open(R.id.menu_my_orders) instanceof MyOrdersFragment);
        waitFor(() -> view(R.id.tv_order_address) != null);
        assertEquals("12 Lake Road, Pune", ((TextView) view(R.id.tv_order_address)).getText().toString());
    }

    @Test
    public void refusedOrderShowsServerMessageAndStays() {
        signIn("99", "Nobody", "9000000000", "0");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        launch();
        proceedToAddress();
        ((EditText) view(R.id.et_address)).setText("1 Main Road");
        click(R.id.btn_upload);
        awaitLoader();
        assertEquals("Unknown user", ShadowToast.getTextOfLatestToast());
        assertTrue(screen() instanceof HomeFragment);
    }

    @Test
    public void failedOrderCallShowsFailure() {
        launchSignedIn();
        proceedToAddress();
        click(R.id.radio_home);
        backend.stop();
        click(R.id.btn_upload);
        awaitLoader();
        assertEquals("Failure", ShadowToast.getTextOfLatestToast());
        assertTrue(screen() instanceof HomeFragment);
    }

    @Test
    public void whatsappOpensOnlyWhenAnAppResolvesIt() {
        launchSignedIn();
        click(R.id.img_redirect_to_whatsapp);
        assertNull(shadowOf(activity).getNextStartedActivity());

        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.whatsapp";
        info.activityInfo.name = "com.whatsapp.Main";
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=+91-0000000000")).setPackage("com.whatsapp");
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(view, info);
        click(R.id.img_redirect_to_whatsapp);
        assertEquals("com.whatsapp", shadowOf(activity).getNextStartedActivity().getPackage());
    }

    @Test
    public void galleryPickWithoutAPathIsNotAdded() {
        launchSignedIn();
        click(R.id.img_upload_prescription);
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_gallery).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.providers.media.documents/document/image%3A7")));
        assertEquals(0, photos());
    }

    @Test
    public void undecodablePhotoIsLeftOutAtProceed() throws Exception {
        launchSignedIn();
        click(R.id.img_upload_prescription);
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_camera).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri target = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(Environment.getExternalStorageDirectory(), AppConstant.PARENT_DIRECTORY + "/" + target.getLastPathSegment()).toPath(),
                "not an image".getBytes(StandardCharsets.UTF_8));
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        click(R.id.tv_proceed);
        awaitLoader();
        assertEquals(View.VISIBLE, view(R.id.cv_address).getVisibility());
        click(R.id.radio_home);
        click(R.id.btn_upload);
        awaitLoader();
        assertEquals("Missing field: PriscriptionOne", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void orderReplyAfterLeavingHomeOnlyHidesTheLoader() {
        launchSignedIn();
        proceedToAddress();
        click(R.id.radio_home);
        view(R.id.btn_upload).performClick();
        select(R.id.menu_support);
        awaitLoader();
        assertTrue(screen() instanceof SupportFragment);
    }
}
