/*
 * Checks where a challenge step turns from in progress to done. A new user's Linked challenge
 * shows zero progress, no dot, an open progress label and a locked next step. One collected design
 * completes the Collector's first step but leaves its second, "Collect 3 designs", open. Each test
 * signs up a new user through DesignSteps.start, so every count starts at zero.
 */
package com.dradalix.connect.ui.home.challenges;

import static com.dradalix.connect.ui.home.challenges.ChallengesTest.openChallenges;
import static com.dradalix.connect.ui.home.designs.DesignSteps.settle;
import static com.dradalix.connect.ui.home.designs.DesignSteps.tap;
import static com.dradalix.connect.ui.home.designs.DesignSteps.text;
import static com.dradalix.connect.ui.home.designs.DesignSteps.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.dradalix.connect.R;
import com.dradalix.connect.ui.home.designs.DesignSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A challenge step is done once the user's own count reaches the step's required count. */
@RunWith(RobolectricTestRunner.class)
public class ProgressRulesTest {

    @Test
    public void newUserHasNoStepDone() throws Exception {
        Activity home = DesignSteps.start();
        Activity overview = openChallenges(home);
        assertEquals(0, overview.<CircleProgressBar>findViewById(R.id.circleProgressLinked).getProgress());
        assertFalse(visible(overview, R.id.ivLinkedDotUpdate));

        Activity linked = tap(overview, R.id.cardLinked);
        // With zero connections the count text reads 0, and the first step is not yet reached.
        assertEquals("Networked with 0 mings", text(linked, R.id.txtNetworkWith));
        assertTrue(visible(linked, R.id.txtProgress));
        assertFalse(visible(linked, R.id.ivProgressCompleted));
        // The second page of the step pager holds the next step, and settle lets the page change
        // and its text update run before the text is read.
        linked.<ViewPager>findViewById(R.id.viewPager).setCurrentItem(1);
        settle(linked);
        assertEquals("Don't be so shy, connect with 5 people to unlock this design", text(linked, R.id.txtDesc));
    }

    @Test
    public void stepIsDoneFromItsRequiredCountOn() throws Exception {
        Activity home = DesignSteps.start();
        Activity details = DesignSteps.openDesign(DesignSteps.openShop(home), "Free");
        tap(details, R.id.layoutBuyDesign);
        details.onBackPressed();

        Activity collector = tap(openChallenges(home), R.id.cardCollector);
        // One collected design meets the first step's required count of one, so the completed mark
        // shows.
        assertTrue(visible(collector, R.id.ivProgressCompleted));
        collector.<ViewPager>findViewById(R.id.viewPager).setCurrentItem(1);
        settle(collector);
        assertEquals("Collect 3 designs", text(collector, R.id.txtTitle));
        assertTrue(visible(collector, R.id.txtProgress));
        // One design is below the three the second step needs, so the progress label shows instead
        // of the mark.
        assertFalse(visible(collector, R.id.ivProgressCompleted));
    }
}
