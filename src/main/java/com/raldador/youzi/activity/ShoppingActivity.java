package com.raldador.youzi.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Started by the home panels; the tree holds no screen for it, so it opens empty.
 */
public class ShoppingActivity extends AppCompatActivity {
}
