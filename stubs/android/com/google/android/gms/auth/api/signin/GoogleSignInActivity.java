// Stand-in for Google Sign-In (play-services-auth), a sign-in service: only the members this app
// calls. GoogleSignInAccount and GoogleSignInOptions come from play-services-base, which is served.
// The sign-in screen is a plain one: the user types the account in.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The sign-in screen, declared in the app's manifest: a field for each hint (email and name unless
 * the intent names others) and a sign-in button. With the first field filled it finishes RESULT_OK
 * with what was typed; with it empty, RESULT_CANCELED. The Twitter Kit stand-in uses it too.
 */
public class GoogleSignInActivity extends Activity {

    public static final String EXTRA_HINTS = "hints";
    public static final String EXTRA_TYPED = "typed";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] hints = getIntent().getStringArrayExtra(EXTRA_HINTS);
        if (hints == null) {
            hints = new String[] {"Email", "Name"};
        }
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        EditText[] fields = new EditText[hints.length];
        for (int i = 0; i < hints.length; i++) {
            fields[i] = new EditText(this);
            fields[i].setHint(hints[i]);
            screen.addView(fields[i]);
        }
        Button signIn = new Button(this);
        signIn.setText("Sign in");
        signIn.setOnClickListener(view -> {
            String[] typed = new String[fields.length];
            for (int i = 0; i < fields.length; i++) {
                typed[i] = fields[i].getText().toString().trim();
            }
            if (!typed[0].isEmpty()) {
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_TYPED, typed));
            }
            finish();
        });
        screen.addView(signIn);
        setContentView(screen);
    }
}
