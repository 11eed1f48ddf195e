package com.dradalix.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.dradalix.connect.databinding.ActivitySplashBinding;
import com.dradalix.connect.databinding.FragmentAuthLoginBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The layouts in res/ hold every view that the checked-in bindings look up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void checkedInBindingsFindTheirViews() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

        ActivitySplashBinding splash = ActivitySplashBinding.inflate(inflater);
        assertEquals(splash.getRoot(), splash.mainLayout);

        FragmentAuthLoginBinding login = FragmentAuthLoginBinding.inflate(inflater);
        assertNotNull(login.textInputEmail.getEditText());
    }
}
