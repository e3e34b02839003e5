// Part of the stand-in for the Xiaomi MiMo ad network, which can't be had here: the creative that
// the network serves is set in served by a caller (a test, the start, a person trying the app);
// while it is null the network has no fill. Shown ads are plain views made from it.
package com.xiaomi.ad.mediation;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AdCreative {
    public static AdCreative served = null;

    public String title;
    public String description;
    public String brand;
    public String ctaText;
    public String iconUrl;
    public List<String> imageUrls = new ArrayList<>();
    public int patternType;
    public int interactionType;

    /** The creative as the user sees it; a tap on it is a click on the ad. */
    public View render(Context context, View.OnClickListener onClick) {
        TextView view = new TextView(context);
        view.setText(title + "\n" + description);
        view.setBackgroundColor(Color.WHITE);
        view.setTextColor(Color.DKGRAY);
        view.setOnClickListener(onClick);
        return view;
    }

    /** A control of the ad with its word and a tag to find it by. */
    public static Button control(Context context, String word, String tag, View.OnClickListener onClick) {
        Button button = new Button(context);
        button.setText(word);
        button.setTag(tag);
        button.setOnClickListener(onClick);
        return button;
    }
}
