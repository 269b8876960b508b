package com.raldador.youzi.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Started by the message list for piece (碎片) messages; the tree holds no screen for it, so it
 * opens empty.
 */
public class DebrisActivity extends AppCompatActivity {
}
