/*
 * Checks that collecting one free design in the studio shows up on the challenges screens. The
 * Collector ring reads 10 and only its update dot shows, and its details report the first step as
 * done. Reopening the overview after the details were seen hides the dot. The same overview then
 * opens the Infomatik card, whose timeline switches title and count when another step is tapped.
 * openChallenges is shared with ProgressRulesTest: it expects the home activity and returns
 * whichever activity is on top after the challenges button.
 */
package com.dradalix.connect.ui.home.challenges;

import static com.dradalix.connect.ui.home.designs.DesignSteps.showing;
import static com.dradalix.connect.ui.home.designs.DesignSteps.tap;
import static com.dradalix.connect.ui.home.designs.DesignSteps.text;
import static com.dradalix.connect.ui.home.designs.DesignSteps.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.dradalix.connect.R;
import com.dradalix.connect.ui.home.challengesoverview.ChallengesOverviewFragment;
import com.dradalix.connect.ui.home.challengesoverview.infomatik.InfomatikFragment;
import com.dradalix.connect.ui.home.challengesoverview.linkeddetails.ChallengesDetailsFragment;
import com.dradalix.connect.ui.home.designs.DesignSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A design collected in the studio moves the Collector challenge on: the overview shows its
 * progress and update dot, its details the step reached, and once seen the dot is gone; the
 * Infomatik timeline shows each step tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengesTest {

    @Test
    public void collectedDesignMovesTheCollectorChallenge() throws Exception {
        Activity home = DesignSteps.start();
        // Getting this free design is the only action taken, so any progress seen later comes from
        // that one design.
        Activity details = DesignSteps.openDesign(DesignSteps.openShop(home), "Free");
        tap(details, R.id.layoutBuyDesign);
        // Leaves the design details so the following steps start again from home.
        details.onBackPressed();

        Activity overview = openChallenges(home);
        // One collected design sets the Collector ring to 10, and the linked challenge has had no
        // activity, so only the Collector dot is shown.
        assertEquals(10, overview.<CircleProgressBar>findViewById(R.id.circleProgressCollector).getProgress());
        assertTrue(visible(overview, R.id.ivCollectorDotUpdate));
        assertFalse(visible(overview, R.id.ivLinkedDotUpdate));

        Activity collector = tap(overview, R.id.cardCollector);
        showing(collector, ChallengesDetailsFragment.class);
        assertEquals("Collect your first design", text(collector, R.id.txtTitle));
        assertEquals("1 designs collected", text(collector, R.id.txtNetworkWith));
        assertTrue(visible(collector, R.id.ivProgressCompleted));
        // Closing the details counts as having seen the update, so a newly opened overview no
        // longer shows the Collector dot.
        collector.finish();
        assertFalse(visible(openChallenges(home), R.id.ivCollectorDotUpdate));

        // The first overview activity is tapped again here, and its dot state is not checked a
        // second time.
        Activity infomatik = tap(overview, R.id.cardInfomatik);
        showing(infomatik, InfomatikFragment.class);
        assertEquals("Add your first link", text(infomatik, R.id.txtTitle));
        // Index 1 is the second step's tap area in the timeline, and tapping it swaps the title
        // and count to that step, where zero links have been added.
        tap(infomatik, DesignSteps.all(infomatik.findViewById(R.id.recyclerView), R.id.viewClick).get(1));
        assertEquals("Add 3 links", text(infomatik, R.id.txtTitle));
        assertEquals("0 links added", text(infomatik, R.id.txtNetworkWith));
    }

    /** Home -> design studio -> its challenges button: the overview. */
    static Activity openChallenges(Activity home) {
        // The lightning item shows the design studio inside home, and the challenges button there
        // opens the overview.
        tap(home, R.id.ivNavLightning);
        Activity overview = tap(home, R.id.ivChallenges);
        showing(overview, ChallengesOverviewFragment.class);
        return overview;
    }
}
