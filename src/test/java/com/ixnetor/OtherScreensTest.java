/*
 * Robolectric tests of the screens outside orders and wallet. They check that each menu item shows
 * the right fragment and activity title. They also cover feedback's rating check, its reply and
 * its no-connection message, and the referral share intent. The last test switches away from a
 * screen before its request has been awaited, then checks that the late reply leaves the newly
 * selected screen in place.
 */
package com.ixnetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixnetor.fragments.AccountFragment;
import com.ixnetor.fragments.FeedbackFragment;
import com.ixnetor.fragments.HomeFragment;
import com.ixnetor.fragments.MyOrdersFragment;
import com.ixnetor.fragments.ReferralFragment;
import com.ixnetor.fragments.SupportFragment;
import com.ixnetor.fragments.WalkThroughFirstFragment;
import com.ixnetor.fragments.WalletFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OtherScreensTest extends AppTest {

    @Test
    public void menuOpensEveryScreenWithItsTitle() {
        signIn("1", "Asha", "9876543210", "250");
        launch();
        // Each row holds a menu item id, the fragment class it should show and the activity title
        // expected.
        Object[][] screens = {
                {R.id.menu_my_orders, MyOrdersFragment.class, "My orders"},
                {R.id.menu_wallet, WalletFragment.class, "Wallet"},
                {R.id.menu_account, AccountFragment.class, "Account"},
                {R.id.menu_feedback, FeedbackFragment.class, "Feedback"},
                {R.id.menu_referral, ReferralFragment.class, "Refer a friend"},
                {R.id.menu_support, SupportFragment.class, "Support"},
                {R.id.menu_walkthrough, WalkThroughFirstFragment.class, "How it works"},
                {R.id.menu_home, HomeFragment.class, "Home"}};
        // The screens open one after another from the previous one, ending back on Home.
        for (Object[] screen : screens) {
            assertEquals(screen[1], open((Integer) screen[0]).getClass());
            assertEquals(screen[2], activity.getTitle().toString());
        }
    }

    @Test
    public void feedbackAsksForRatingThenSendsIt() {
        signIn("1", "Asha", "9876543210", "250");
        launch();
        open(R.id.menu_feedback);
        // Submitting before any smiley is chosen is expected to stop at the rating check with a
        // toast.
        click(R.id.tv_submit);
        assertEquals("Please select rating", ShadowToast.getTextOfLatestToast());

        View smileys = view(R.id.smile_rating);
        // MotionEvent.obtain needs a down time and an event time in the uptime clock.
        long now = SystemClock.uptimeMillis();
        // A single ACTION_UP at 90% of the width falls in the last of five cells: the SmileRating
        // shown maps 0.9 × 5 = 4.5, truncated to smiley 4, rating 5.
        smileys.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, smileys.getWidth() * 0.9f, 10, 0));
        click(R.id.tv_submit);
        // The thank-you toast comes from the request's reply, so the loader is awaited first.
        awaitLoader();
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackWithoutConnectionShowsNoInternet() {
        launch();
        open(R.id.menu_feedback);
        // A null active network makes getActiveNetworkInfo return null, and it is set after the
        // screen opens so that only the submit sees it.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // No rating is chosen, so the expected toast shows the connection is checked before the
        // rating.
        click(R.id.tv_submit);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void referralSharesTheMobileNumberAsCode() {
        signIn("1", "Asha", "9876543210", "250");
        launch();
        open(R.id.menu_referral);
        // The invite code is expected to be the signed-in user's mobile number.
        assertEquals("9876543210", ((TextView) view(R.id.tv_invite_code)).getText().toString());
        click(R.id.tv_invite_friends);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        // The text must end with the code followed by a single quote character.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("Your Referral Code is : 9876543210'"));
    }

    @Test
    public void replyToALeftScreenOnlyHidesTheLoader() {
        signIn("1", "Asha", "9876543210", "250");
        launch();
        for (int menuId : new int[]{R.id.menu_account, R.id.menu_wallet, R.id.menu_my_orders}) {
            // Each of these three screens starts a request when shown, and Support is selected
            // right after it.
            select(menuId);
            select(R.id.menu_support);
            // Awaiting the loader lets the earlier screen's reply arrive after that screen was
            // left.
            awaitLoader();
            // The late reply must not replace or break the Support screen.
            assertTrue(screen() instanceof SupportFragment);
        }
    }
}
