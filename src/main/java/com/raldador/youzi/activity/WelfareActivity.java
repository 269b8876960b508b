package com.raldador.youzi.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 福利: CloseUtil opens it when the coins are too few for a relationship; the tree holds no screen
 * for it, so it opens empty.
 */
public class WelfareActivity extends AppCompatActivity {
}
