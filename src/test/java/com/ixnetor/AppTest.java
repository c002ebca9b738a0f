package com.ixnetor;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;

import backend.StubBackend;

import com.ixnetor.activities.HomeActivity;
import com.ixnetor.utils.AppSharedPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/**
 * Runs each test against a fresh stand-in backend on a free loopback port, with HomeActivity as
 * the app's host.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StubBackend backend;
    protected HomeActivity activity;

    @Before
    public void startBackend() throws Exception {
        // FileProvider keeps the storage root of its first use, so every test shares one.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("target/external").toAbsolutePath());
        backend = new StubBackend(0, "stubs/users.json");
        System.setProperty("ixnetor.base_url", "http://127.0.0.1:" + backend.getPort() + "/");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Stores the user's values as a sign-in would.
     */
    protected static void signIn(String userId, String name, String mobile, String wallet) {
        SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences(AppSharedPreference.PREF_NAME, 0).edit();
        editor.putBoolean(AppSharedPreference.IS_LOGGED_IN_USER, true)
                .putString(AppSharedPreference.USERID, userId)
                .putString(AppSharedPreference.USERNAME, name)
                .putString(AppSharedPreference.MOBILE_NUMBER, mobile)
                .putString(AppSharedPreference.WALLET_AMOUNT, wallet)
                .commit();
    }

    protected HomeActivity launch() {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        return activity;
    }

    /**
     * Opens a screen as the user does, from the options menu, and waits for its call to end.
     */
    protected Fragment open(int menuId) {
        select(menuId);
        awaitLoader();
        return screen();
    }

    /**
     * Opens a screen from the options menu at once, before any network answer is let in.
     */
    protected void select(int menuId) {
        Menu menu = new PopupMenu(activity, view(R.id.container)).getMenu();
        activity.getMenuInflater().inflate(R.menu.menu_home, menu);
        activity.onOptionsItemSelected(menu.findItem(menuId));
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    protected Fragment screen() {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    protected <V extends View> V view(int id) {
        return activity.findViewById(id);
    }

    protected void click(int id) {
        view(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until the loader is hidden, which every network callback does.
     */
    protected void awaitLoader() {
        waitFor(() -> view(R.id.loader).getVisibility() == View.GONE);
    }

    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
