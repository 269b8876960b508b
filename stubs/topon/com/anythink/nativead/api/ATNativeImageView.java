/*
 * Stand-in for the TopOn ad SDK's image view (not served). Images are not downloaded: a set
 * image shows as a grey placeholder.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ATNativeImageView extends ImageView {
    public ATNativeImageView(Context context) {
        super(context);
    }

    public ATNativeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(String url) {
        setBackgroundColor(Color.LTGRAY);
    }
}
