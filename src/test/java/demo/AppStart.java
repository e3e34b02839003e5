/*
 * Gives the other tests launch, which brings MainActivity all the way up and past its permission
 * request. It is also a runnable test that prints the log and the view trees of the window and of
 * every dialog still showing, so the app can be looked at without a device.
 */
package demo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Runs the app the way its host runs it: mvn test -Dtest=AppStart. It launches MainActivity,
 * grants what the app asked for, then prints the window's view tree and the log.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** Creates, starts and resumes MainActivity, then answers its permission request as granted. */
    static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        // The result array is zero-filled, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // permission asked for is answered as granted. This relies on MainActivity having asked
        // during setup.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        return activity;
    }

    @Test
    public void run() {
        // Log lines go to standard output as they are written, so the launch's log prints ahead of
        // the trees.
        ShadowLog.stream = System.out;
        MainActivity activity = launch();
        print(activity.getWindow().getDecorView(), "");
        // getShownDialogs also holds dialogs that have since closed, which is why isShowing is
        // checked.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                print(dialog.getWindow().getDecorView(), "");
            }
        }
    }

    private static void print(View view, String indent) {
        // Each view gets one line: its class name, its resource name when the id is positive (a
        // view with no id has View.NO_ID, which is -1), and GONE or INVISIBLE when not visible.
        // Each level of children is indented two more spaces.
        System.out.println(indent + view.getClass().getSimpleName()
                + (view.getId() > 0 ? " " + view.getResources().getResourceEntryName(view.getId()) : "")
                + (view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " GONE" : " INVISIBLE"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
