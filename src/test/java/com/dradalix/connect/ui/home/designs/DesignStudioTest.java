/*
 * Walks from home into the first studio's shop and opens the free design "Pearl". It gets the
 * design with the buy-design button, then checks the confirmation alert and the owned mark. It
 * shares the design and reads the text of the wrapped share intent. Going back to the reloaded
 * shop and opening the design again checks that it still shows as owned.
 */
package com.dradalix.connect.ui.home.designs;

import static com.dradalix.connect.ui.home.designs.DesignSteps.openDesign;
import static com.dradalix.connect.ui.home.designs.DesignSteps.tap;
import static com.dradalix.connect.ui.home.designs.DesignSteps.text;
import static com.dradalix.connect.ui.home.designs.DesignSteps.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's design studio button, a studio's shop, a free design got with buy-design and shared. */
@RunWith(RobolectricTestRunner.class)
public class DesignStudioTest {

    @Test
    public void freeDesignIsGotAndShared() throws Exception {
        Activity shop = DesignSteps.openShop(DesignSteps.start());
        Activity details = openDesign(shop, "Free");
        assertEquals("Pearl", text(details, R.id.txtDesignName));
        // A free design's button reads "Get design", whereas a paid one reads "Buy design".
        assertEquals("Get design", text(details, R.id.btnBuyDesign));

        tap(details, R.id.layoutBuyDesign);
        assertEquals("The design has been added to your designs.", AppDriver.alert());
        assertTrue(visible(details, R.id.ivChecked));
        assertFalse(visible(details, R.id.btnBuyDesign));

        details.findViewById(R.id.ivShareDesign).performClick();
        // Share starts a chooser, so the real share intent is taken from the chooser's
        // EXTRA_INTENT extra.
        Intent shared = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The text must end in an http link to a png image, so only the shape of the link is
        // matched, not its exact value.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).matches("Look at this card design: http://.+\\.png"));

        // Back in the shop, which reloads, the design is now the user's own.
        details.onBackPressed();
        AppDriver.back(shop, details);
        // The design is opened afresh from the reloaded shop, so the owned state comes from the
        // new load and not from the old details screen.
        details = openDesign(shop, "Free");
        assertTrue(visible(details, R.id.ivChecked));
        assertFalse(visible(details, R.id.btnBuyDesign));
    }
}
