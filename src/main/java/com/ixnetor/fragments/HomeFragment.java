/*
 * Runs the home screen: it greets the user or a guest, collects up to four prescription photos
 * from the camera or the gallery as removable thumbnails, then switches to an address card and
 * sends the photos with the address as an order. The photos live in prescriptionImages under the
 * keys "0" up to size-1. Adding, removing, drawing and encoding all walk those keys by index, so
 * the keys must stay consecutive. Proceed must come before upload, because only proceed fills
 * imagesList with the encoded photos. The upload request and the profile request share this class
 * as listener and are told apart by requestType 1 and 2.
 */
package com.ixnetor.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.ixnetor.R;
import com.ixnetor.activities.HomeActivity;
import com.ixnetor.interfaces.NetworkListener;
import com.ixnetor.models.profilemodel.ProfileBaseBean;
import com.ixnetor.models.sendorder.SendOrderResultBean;
import com.ixnetor.network.ApiCall;
import com.ixnetor.network.ApiInterface;
import com.ixnetor.network.RestApi;
import com.ixnetor.utils.AppConstant;
import com.ixnetor.utils.AppSharedPreference;
import com.ixnetor.utils.AppUtils;
import com.ixnetor.utils.CameraGallery;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Listens for replies to both network requests and for check changes on the three address radio
 * buttons.
 */
public class HomeFragment extends Fragment implements NetworkListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Set in onCreateView and released in onDestroyView; after that every bound view field is
     * null.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_hi)
    TextView tvHi;
    @BindView(R.id.img_upload_prescription)
    ImageView imgUploadPrescription;
    @BindView(R.id.ic_wallet_icon)
    ImageView icWalletIcon;
    @BindView(R.id.tv_upload_prescription)
    TextView tvUploadPrescription;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_wallet_balance)
    TextView tvWalletBalance;
    @BindView(R.id.rl_wallet_main)
    RelativeLayout rlWalletMain;
    @BindView(R.id.ll_presc)
    LinearLayout llPresc;
    @BindView(R.id.tv_proceed)
    TextView tvProceed;
    @BindView(R.id.cv_upload)
    CardView cvUpload;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.cv_address)
    CardView cvAddress;
    @BindView(R.id.cv_welcome)
    CardView cvWelcome;
    @BindView(R.id.radio_work)
    RadioButton radioWork;
    @BindView(R.id.radio_home)
    RadioButton radioHome;
    @BindView(R.id.radio_other)
    RadioButton radioOther;
    @BindView(R.id.img_redirect_to_whatsapp)
    ImageView imgWhatsapp;
    /**
     * Created on the first photo tap and reused for later taps.
     */
    private CameraGallery mCameraGalleryInstance;
    /**
     * Set through cameraFile(File) and by photoReceived. A camera result hands this field to
     * photoReceived, so it must hold the capture target before that result arrives.
     */
    private File cameraFile = null;
    /**
     * Photos in display and upload order, keyed "0", "1", and so on with no gaps. photoReceived
     * appends at key size, and removeImage renumbers after a delete.
     */
    private HashMap<String, File> prescriptionImages;
    private Activity mActivity;
    /**
     * Base64 text of each photo that decodes, in key order. It is rebuilt on each tap of proceed
     * and read by uploadPrescription.
     */
    ArrayList<String> imagesList;
    /**
     * Scratch list reused by removeImage when keys are renumbered.
     */
    ArrayList<File> tempList;

    /**
     * True when the logged-in flag in preferences is false; set in setData.
     */
    private boolean isGuestUser;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding comes before initViews and setData because both touch bound views. mActivity is
        // set first because both read preferences through it.
        unbinder = ButterKnife.bind(this, view);
        mActivity = getActivity();
        initViews();
        setData();
        return view;

    }

    private void setData() {
        if (AppSharedPreference.getInstance().getBoolean(mActivity, AppSharedPreference.IS_LOGGED_IN_USER)) {
            isGuestUser = false;
        } else {
            isGuestUser = true;
        }

        // Guests see "Guest" and no wallet row; logged-in users see their stored name.
        if (!isGuestUser) {
            tvUsername.setText("" + AppSharedPreference.getInstance().getString(mActivity, AppSharedPreference.USERNAME));
        } else {
            tvUsername.setText("Guest");
            rlWalletMain.setVisibility(View.GONE);
        }
        // The rupee sign comes first, followed by the stored amount, set even when the wallet row
        // is hidden.
        tvWalletBalance.setText("\u20b9 " + AppSharedPreference.getInstance().getString(mActivity, AppSharedPreference.WALLET_AMOUNT));
    }

    private void initViews() {
        // New collections on each view creation, so photos picked before the view was recreated
        // are dropped.
        prescriptionImages = new HashMap<>();
        imagesList = new ArrayList<>();
        tempList = new ArrayList<>();

        // Each radio fills the address field from its saved address; see onCheckedChanged.
        radioHome.setOnCheckedChangeListener(this);
        radioWork.setOnCheckedChangeListener(this);
        radioOther.setOnCheckedChangeListener(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick({R.id.btn_upload, R.id.img_upload_prescription, R.id.tv_proceed, R.id.ic_wallet_icon, R.id.img_redirect_to_whatsapp})
    public void onViewClicked(View view) {
        // Dispatches by view id; the wallet icon is routed here but does nothing.
        switch (view.getId()) {
            case R.id.img_redirect_to_whatsapp:
                redirectToWhatsapp();
                break;
            case R.id.btn_upload:
                uploadPrescription();
                break;
            case R.id.ic_wallet_icon:
                break;
            case R.id.img_upload_prescription:
                openCameraGallery();
                break;
            case R.id.tv_proceed:
                // Encodes the photos now so upload can send them, and requests the profile to
                // refresh the saved addresses. It then swaps the photo card for the address card.
                getImageStringFormat();
                getProfileData();
                cvAddress.setVisibility(View.VISIBLE);
                cvUpload.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void redirectToWhatsapp() {
        PackageManager packageManager = mActivity.getPackageManager();
        Intent i = new Intent(Intent.ACTION_VIEW);
        try {
            // Limits the intent to the chat app's package. If no activity resolves, for example
            // because the app is not installed, nothing happens and no message is shown.
            i.setPackage("com.whatsapp");
            String url = "https://api.whatsapp.com/send?phone=" + "+91-0000000000";
            i.setData(Uri.parse(url));
            if (i.resolveActivity(packageManager) != null) {
                mActivity.startActivity(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getProfileData() {
        ((HomeActivity) mActivity).showLoader();
        try {
            ApiInterface mApiService = RestApi.createService(mActivity, ApiInterface.class);
            HashMap<String, String> params = new HashMap<>();

            // Tagged 2, so onSuccess parses the reply as a profile.
            params.put("UserId", "" + AppSharedPreference.getInstance().getString(mActivity, AppSharedPreference.USERID));

            Call<ResponseBody> results = mApiService.myProfile(params);
            ApiCall.getInstance().hitService(mActivity, results, this, 2);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openCameraGallery() {
        // The limit of four matches the four prescription slots sent by uploadPrescription; with
        // four stored, the toast is shown instead.
        if (prescriptionImages.size() < 4) {
            if (mCameraGalleryInstance == null) {
                mCameraGalleryInstance = CameraGallery.getInstance(mActivity, this);
            }
            mCameraGalleryInstance.checkCameraPermission();
        } else
            AppUtils.showToast(mActivity, "Max four photos allowed");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A camera result takes the photo from cameraFile. A gallery result arrives under
        // EDIT_IMAGE_INTENT and is resolved through the MediaStore path column.
        if (requestCode == CameraGallery.CAMERA_IMAGE_INTENT && resultCode == Activity.RESULT_OK) {
            try {
                photoReceived(cameraFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == CameraGallery.EDIT_IMAGE_INTENT && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                // A pick with no cursor, no row, no such column or no path there, as from a
                // document provider, is not added.
                Cursor cursor = getActivity().getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);
                if (cursor == null) {
                    return;
                }

                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                // moveToFirst is false when there is no row, and columnIndex is -1 when the column
                // is absent; either gives a null path.
                String picturePath = cursor.moveToFirst() && columnIndex != -1 ? cursor.getString(columnIndex) : null;
                cursor.close();
                if (picturePath != null) {
                    File file = new File(picturePath);
                    photoReceived(file);
                }
            }
        }

    }

    /**
     * Appends at the key equal to the current size; with "0" and "1" stored, the new photo gets
     * "2". It also records the file as cameraFile, then redraws the row.
     */
    public void photoReceived(File fileReceived) {

        cameraFile = fileReceived;
        int size = prescriptionImages.size();
        prescriptionImages.put("" + size, fileReceived);
        inflatingViewsDynamically();

    }

    /**
     * Records where the next camera capture is written.
     */
    public void cameraFile(File fileUri) {
        this.cameraFile = fileUri;
    }

    /**
     * Rebuilds the whole thumbnail row from the map. With no photos it shows the welcome, wallet
     * and chat entries; otherwise it shows the row and proceed instead.
     */
    private void inflatingViewsDynamically() {
        // Cleared first so repeated calls do not stack duplicate thumbnails.
        llPresc.removeAllViews();
        if (prescriptionImages.size() == 0) {
            cvWelcome.setVisibility(View.VISIBLE);
            rlWalletMain.setVisibility(View.VISIBLE);
            llPresc.setVisibility(View.GONE);
            tvProceed.setVisibility(View.GONE);
            imgWhatsapp.setVisibility(View.VISIBLE);
        } else {
            cvWelcome.setVisibility(View.GONE);
            rlWalletMain.setVisibility(View.GONE);
            llPresc.setVisibility(View.VISIBLE);
            tvProceed.setVisibility(View.VISIBLE);
            imgWhatsapp.setVisibility(View.GONE);
        }
        for (int i = 0; i < prescriptionImages.size(); i++) {
            LayoutInflater inflater = (LayoutInflater)
                    mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View convertView = inflater.inflate(R.layout.photo_view_prescription, null);
            ImageView imageView = convertView.findViewById(R.id.img_pres);
            ImageView imageViewCross = convertView.findViewById(R.id.img_cross);
            imageView.setImageURI(Uri.parse(prescriptionImages.get("" + i).getPath()));
            // Copied so the listener keeps this thumbnail's index.
            int finalI = i;
            imageViewCross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Redrawing after removal rebinds every cross to its new index. The indices
                    // shift: removing "1" from "0" to "2" moves the old "2" to "1".
                    removeImage(finalI);
                    inflatingViewsDynamically();
                }
            });
            // Added at i so the row order matches the key order.
            llPresc.addView(convertView, i);
        }
    }

    // Removes the image at the given position and re-keys the rest so keys stay consecutive
    private void removeImage(int position) {
        // Copies the files out in key order, drops one by index, and writes them back under keys 0
        // up to n-2. For example, {"0":A,"1":B,"2":C} with position 1 becomes [A,C], then
        // {"0":A,"1":C}.
        tempList.clear();
        for (int i = 0; i < prescriptionImages.size(); i++) {
            tempList.add(prescriptionImages.get("" + i));
        }
        tempList.remove(position);
        prescriptionImages.clear();
        for (int i = 0; i < tempList.size(); i++) {
            prescriptionImages.put("" + i, tempList.get(i));
        }
    }

    /**
     * Returns true after moving from the address card back to the photo card, and false when the
     * photo card is already shown. Redrawing restores the visibility of the welcome, wallet,
     * proceed and chat views.
     */
    public boolean checkIfVisibility() {
        if (cvUpload.getVisibility() == View.GONE) {
            cvUpload.setVisibility(View.VISIBLE);
            cvAddress.setVisibility(View.GONE);
            inflatingViewsDynamically();
            return true;
        }
        return false;
    }

    private void getImageStringFormat() {
        // Cleared so the list reflects the current photos, not an earlier proceed.
        imagesList.clear();
        for (int i = 0; i < prescriptionImages.size(); i++) {
            Bitmap bitmap = BitmapFactory
                    .decodeFile(prescriptionImages.get("" + i).getPath());
            // A file that is missing or can't be read or decoded is left out of the upload.
            if (bitmap == null) {
                continue;
            }
            // Every photo is scaled to exactly 600 by 500 pixels, whatever its original shape.
            int width = 600;
            int height = 500;
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, baos);
            byte[] imageBytes = baos.toByteArray();
            // DEFAULT flags break the Base64 text into lines.
            String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
            imagesList.add(encodedImage);
            Log.e("String : ", "" + encodedImage);
            Log.e("ppii size : ", "" + encodedImage.length() / 1024);
        }
    }


    private void uploadPrescription() {
        ((HomeActivity) mActivity).showLoader();
        try {
            ApiInterface mApiService = RestApi.createService(mActivity, ApiInterface.class);
            HashMap<String, String> params = new HashMap<>();

            params.put("UserId", AppSharedPreference.getInstance().getString(mActivity, AppSharedPreference.USERID));
            params.put("Address", etAddress.getText().toString());
            params.put("MobileNo", AppSharedPreference.getInstance().getString(mActivity, AppSharedPreference.MOBILE_NUMBER));
            // Home is sent as 1, work as 2 and other as 3; with none checked, AddressType is left
            // out.
            if (radioHome.isChecked()) {
                params.put("AddressType", "1");
            } else if (radioWork.isChecked()) {
                params.put("AddressType", "2");
            } else if (radioOther.isChecked()) {
                params.put("AddressType", "3");
            }
            // All four slots start empty so unused ones are still sent. With two encoded photos,
            // One and Two are filled, and Three and Four stay empty.
            params.put("PriscriptionOne", "");
            params.put("PriscriptionTwo", "");
            params.put("PriscriptionThree", "");
            params.put("PriscriptionFour", "");

            for (int i = 0; i < imagesList.size(); i++) {
                if (i == 0) {
                    params.put("PriscriptionOne", imagesList.get(0));
                } else if (i == 1) {
                    params.put("PriscriptionTwo", imagesList.get(1));
                } else if (i == 2) {
                    params.put("PriscriptionThree", imagesList.get(2));
                } else if (i == 3) {
                    params.put("PriscriptionFour", imagesList.get(3));
                }
            }

            Log.e("Lists size", "" + imagesList.size());
            Call<ResponseBody> results = mApiService.uploadPrescription(params);
            // Tagged 1, so onSuccess parses the reply as an order result.
            ApiCall.getInstance().hitService(mActivity, results, this, 1);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(int statusCode, String result, int requestType) {
        Log.e("Upload Prescription Reponse", "" + result);
        ((HomeActivity) mActivity).hideLoader();
        Gson gson = new Gson();
        if (requestType == 1) {
            SendOrderResultBean sendOrderResultBean = gson.fromJson(result, SendOrderResultBean.class);
            // Success and partial success both count as a placed order; any other status shows the
            // server's message.
            if (sendOrderResultBean.getStatus() == AppConstant.SUCCESS || sendOrderResultBean.getStatus() == AppConstant.PARTIAL_SUCCESS) {
                // Left before the reply: the order stays placed and My orders lists it.
                if (getView() == null) {
                    return;
                }
                // With order data the success screen opens with the order id; without it, the orders
                // list opens instead.
                if (sendOrderResultBean.getData() != null) {
                    SuccessOrderFragment successOrderFragment = new SuccessOrderFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString(AppConstant.ORDERID, "" + sendOrderResultBean.getData().getOrderId());
                    successOrderFragment.setArguments(bundle);
                    ((HomeActivity) mActivity).replaceFragment
                            (successOrderFragment, SuccessOrderFragment.class.toString(),
                                    getResources().getString(R.string.home_success));

                } else {
                    MyOrdersFragment myOrdersFragment = new MyOrdersFragment();
                    ((HomeActivity) mActivity).replaceFragment
                            (myOrdersFragment, MyOrdersFragment.class.toString(),
                                    getResources().getString(R.string.home_orders));
                }

            } else {
                AppUtils.showToast(mActivity, sendOrderResultBean.getMessage());
            }
        } else if (requestType == 2) {
            ProfileBaseBean profileBaseBean = gson.fromJson(result, ProfileBaseBean.class);
            // Saved addresses change only on success with profile data; otherwise the earlier
            // values stay.
            if (profileBaseBean.getStatus() == AppConstant.SUCCESS && profileBaseBean.getData() != null) {
                setUpdatedAddress(profileBaseBean);
            }
        }
    }

    private void setUpdatedAddress(ProfileBaseBean profileBaseBean) {

        // Each address is stored as text, or as an empty string when it is null or reads "null" in
        // any case. This keeps the word "null" out of the address field.
        if (profileBaseBean.getData().getHomeAddress() != null
                && !profileBaseBean.getData().getHomeAddress().toString().equalsIgnoreCase("null")) {
            AppSharedPreference.getInstance().putString(mActivity, AppSharedPreference.HOME_ADDRESS, "" + profileBaseBean.getData().getHomeAddress());
        } else {
            AppSharedPreference.getInstance().putString(mActivity, AppSharedPreference.HOME_ADDRESS, "");
        }

        if (profileBaseBean.getData().getOfficeAddress() != null
                && !profileBaseBean.getData().getOfficeAddress().toString().equalsIgnoreCase("null")) {
            AppSharedPreference.getInstance().putString(mActivity, AppSharedPreference.OFFICE_ADDRESS, "" + profileBaseBean.getData().getOfficeAddress());
        } else {
            AppSharedPreference.getInstance().putString(mActivity, AppSharedPreference.OFFICE_ADDRESS, "");
        }

        if (profileBaseBean.getData().getSecondaryAddress() != null
                && !profileBaseBean.getData().getSecondaryAddress().toString().equalsIgnoreCase("null")) {
            AppSharedPreference.getInstance().putString(mActivity, AppSharedPreference.OTHER_ADDRESS, "" + profileBaseBean.getData().getSecondaryAddress());
        } else {
            AppSharedPreference.getInstance().putString(mActivity, AppSharedPreference.OTHER_ADDRESS, "");
        }

    }

    @Override
    public void onError(String error, int requestType) {
        // Shows the error text and hides the loader shown by either request.
        AppUtils.showToast(mActivity, "" + error);
        ((HomeActivity) mActivity).hideLoader();
    }

    @Override
    public void onFailure() {
        AppUtils.showToast(mActivity, "Failure");
        ((HomeActivity) mActivity).hideLoader();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking also fires this listener, but each isChecked guard ignores it. Only the
        // button becoming checked copies its saved address into the field, or empty text when the
        // preference is null.
        switch (buttonView.getId()) {
            case R.id.radio_home:
                if (radioHome.isChecked()) {
                    if (AppSharedPreference.getInstance().getString(mActivity, AppSharedPreference.HOME_ADDRESS) != null) {
                        etAddress.setText("" + AppSharedPreference.getInstance().getString(mActivity, AppSharedPreference.HOME_ADDRESS));
                    } else {
                        etAddress.setText("");
                    }
                }
                break;
            case R.id.radio_work:
                if (radioWork.isChecked()) {
                    if (AppSharedPreference.getInstance().getString(mActivity, AppSharedPreference.OFFICE_ADDRESS) != null) {
                        etAddress.setText("" + AppSharedPreference.getInstance().getString(mActivity, AppSharedPreference.OFFICE_ADDRESS));
                    } else {
                        etAddress.setText("");
                    }
                }
                break;
            case R.id.radio_other:
                if (radioOther.isChecked()) {
                    if (AppSharedPreference.getInstance().getString(mActivity, AppSharedPreference.OTHER_ADDRESS) != null) {
                        etAddress.setText("" + AppSharedPreference.getInstance().getString(mActivity, AppSharedPreference.OTHER_ADDRESS));
                    } else {
                        etAddress.setText("");
                    }
                }
                break;
            default:
                break;
        }

    }
}
