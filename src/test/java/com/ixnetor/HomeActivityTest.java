package com.ixnetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixnetor.fragments.HomeFragment;

import org.junit.Test;

public class HomeActivityTest extends AppTest {

    @Test
    public void startShowsHomeScreen() {
        signIn("1", "Asha", "9876543210", "250");
        launch();
        assertTrue(screen() instanceof HomeFragment);
        assertEquals("Home", activity.getTitle().toString());
    }
}
