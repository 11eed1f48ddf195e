/*
 * Declares an activity with no members of its own; everything comes from AppCompatActivity.
 */
package com.dradalix.connect.tiktokapi;

import androidx.appcompat.app.AppCompatActivity;

public class TikTokEntryActivity extends AppCompatActivity {
}
