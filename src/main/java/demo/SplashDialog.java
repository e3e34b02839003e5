/*
 * A dialog in the platform's full-screen, no-title theme whose content is the splash_dialog
 * layout. The layout is set in the constructor, so showSplash only has to show the dialog.
 */
package demo;

import android.app.Dialog;
import android.content.Context;

import com.mibeto.bgmnq.mi.R;

/**
 * Covers the screen while the engine loads the game.
 */
public class SplashDialog extends Dialog {

    public SplashDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar_Fullscreen);
        setContentView(R.layout.splash_dialog);
    }

    public void showSplash() {
        show();
    }
}
