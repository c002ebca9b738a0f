package com.ixnetor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import backend.StubBackend;

import com.ixnetor.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The app's start here (not a test; the build's test run leaves it out): starts the stand-in
 * backend at the base_url setting's port, signs in its first user as a sign-in would, launches
 * HomeActivity under Robolectric, the app's host on this machine, and prints what the home screen
 * shows, also saved to target/home-screen.txt. Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        StubBackend backend = new StubBackend(8080, "stubs/users.json");
        AppTest.signIn("1", "Asha", "9876543210", "250");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        StringBuilder screen = new StringBuilder("== " + activity.getTitle() + " ==\n");
        describe(activity.findViewById(R.id.container), screen);
        System.out.print(screen);
        Files.write(Paths.get("target/home-screen.txt"), screen.toString().getBytes(StandardCharsets.UTF_8));
        backend.stop();
    }

    private static void describe(View view, StringBuilder screen) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            screen.append(text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]").append('\n');
        } else if (view instanceof ImageView) {
            screen.append("[image ").append(view.getResources().getResourceEntryName(view.getId())).append("]\n");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), screen);
            }
        }
    }
}
