/*
 * Checks the rule both ways on the "$ 1.99" design. On the real library the buy button stays and
 * no owned mark appears after the tap. With PaidBilling the same tap brings the added-to-designs
 * alert and the owned mark. Only the second test opts into PaidBilling, through a method-level
 * @Config.
 */
package com.dradalix.connect.ui.home.designs;

import static com.dradalix.connect.ui.home.designs.DesignSteps.openDesign;
import static com.dradalix.connect.ui.home.designs.DesignSteps.tap;
import static com.dradalix.connect.ui.home.designs.DesignSteps.text;
import static com.dradalix.connect.ui.home.designs.DesignSteps.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dradalix.connect.AppDriver;
import com.dradalix.connect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A paid design is got only once Play Billing reports it paid. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseRulesTest {

    /** The real billing library finds no Play Store here, so the purchase never completes. */
    @Test
    public void unpaidDesignIsNotGot() throws Exception {
        Activity details = openDesign(DesignSteps.openShop(DesignSteps.start()), "$ 1.99");
        assertEquals("Buy design", text(details, R.id.btnBuyDesign));

        // No purchase result ever arrives, so the details screen stays as it was before the tap.
        tap(details, R.id.layoutBuyDesign);
        assertTrue(visible(details, R.id.btnBuyDesign));
        assertFalse(visible(details, R.id.ivChecked));
    }

    @Test
    @Config(shadows = PaidBilling.class)
    public void paidDesignIsGot() throws Exception {
        Activity details = openDesign(DesignSteps.openShop(DesignSteps.start()), "$ 1.99");

        // PaidBilling reports the purchase within this tap, so the alert can be read right away.
        tap(details, R.id.layoutBuyDesign);
        assertEquals("The design has been added to your designs.", AppDriver.alert());
        assertTrue(visible(details, R.id.ivChecked));
        assertFalse(visible(details, R.id.btnBuyDesign));
    }
}
