package com.dradalix.connect.ui.home.designs;

import static com.dradalix.connect.ui.home.designs.DesignSteps.showing;
import static com.dradalix.connect.ui.home.designs.DesignSteps.shown;
import static com.dradalix.connect.ui.home.designs.DesignSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dradalix.connect.R;
import com.dradalix.connect.ui.home.fragments.HomeProfileBuilderMyDesignFragment;
import com.dradalix.connect.ui.home.mydesigns.designdetails.DesignDetailsFragment;
import com.dradalix.connect.ui.home.mydesigns.designlist.DesignListFragment;
import com.dradalix.connect.ui.home.ownprofileview.OwnProfileViewFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From the own profile's design, my designs grouped by type, one group's list, a design's
 * details (favourite, apply), and save: the profile now has that design.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDesignsTest {

    @Test
    public void appliedDesignIsSavedOnTheProfile() throws Exception {
        Activity chooser = DesignSteps.addProfile(DesignSteps.start(), "My bio");
        Activity mine = openMyDesigns(chooser);
        assertEquals(List.of("Pink"), checked(mine));

        Activity list = tap(mine, shown(mine, R.id.textViewTitle, "Standard"));
        showing(list, DesignListFragment.class);
        Activity details = tap(list, shown(list, R.id.imageViewTheme, "Night"));
        showing(details, DesignDetailsFragment.class);
        tap(details, R.id.ivStar);
        tap(details, R.id.btnApplyDesign);
        assertTrue(details.isFinishing());
        assertEquals(List.of("Night"), checked(list));
        tap(list, R.id.btnSave);
        assertTrue(list.isFinishing());
        tap(mine, R.id.btnSave);
        assertTrue(mine.isFinishing());

        mine = openMyDesigns(chooser);
        assertEquals(List.of("Night"), checked(mine));
        // The favourite's bookmark is shown in its row.
        assertTrue(shown(mine, R.id.imageViewBookmark, "Night") != null);
    }

    /** Chooser -> the profile's own view -> its design: my designs. */
    private static Activity openMyDesigns(Activity chooser) {
        View card = shown(chooser, R.id.layoutProfile, null);
        // The card's options menu may be open; a tap on the card first closes it.
        if (((View) card.getParent()).findViewById(R.id.layoutOptions).getVisibility() == View.VISIBLE) {
            tap(chooser, card);
        }
        Activity own = tap(chooser, card);
        showing(own, OwnProfileViewFragment.class);
        Activity mine = tap(own, R.id.ivDesignBackground);
        showing(mine, HomeProfileBuilderMyDesignFragment.class);
        return mine;
    }

    /** The names of the designs whose radio button is checked. */
    private static List<String> checked(Activity screen) {
        List<String> names = new ArrayList<>();
        for (View radio : DesignSteps.all(screen.getWindow().getDecorView(), R.id.radioButtonTheme)) {
            if (((CompoundButton) radio).isChecked()) {
                names.add(((TextView) ((View) radio.getParent()).findViewById(R.id.txtDesignName)).getText().toString());
            }
        }
        return names;
    }
}
