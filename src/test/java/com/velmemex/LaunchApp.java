/*
 * Runs the app under Robolectric as a single JUnit test. It starts StubServer, builds the launcher
 * activity and records it, and, if a material dialog is showing, grants three permissions and
 * presses the dialog's positive button. It then follows the activities the app starts, for at most
 * five steps, settling and recording each one. When a screen has a btn_guide_start view, the walk
 * clicks it to reach the next screen. show writes each record: numbered console lines and a PNG
 * whose file name starts with the shared screen counter.
 */
package com.velmemex;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velmemex.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app the way its host does (README: the start command): the server stand-in, then
 * the launcher intent, walking a first run from screen to screen. Each screen's activity, visible
 * texts, dialog and toast are printed and its picture saved under target/screens/. Not part of
 * the test suite (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    /**
     * Counts the screens recorded so far; it numbers both the console lines and the file names.
     */
    private int screen;

    @Test
    public void launch() throws IOException {
        // Started before any activity exists, so the first screen's requests have a server to
        // reach.
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start and resume, and its views are drawn
        // before show reads them.
        Activity activity = Robolectric.buildActivity(activityClass(launcher), launcher).setup().get();
        show(activity);

        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a material dialog is answered. Any other dialog, or none at all, lets the walk go
        // straight to the loop.
        if (dialog instanceof MaterialDialog && dialog.isShowing()) {
            // The permissions are granted before the click, so whatever the positive button starts
            // finds them already held.
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
            ((MaterialDialog) dialog).getActionButton(DialogAction.POSITIVE).performClick();
        }
        // The limit of five stops the walk even if the app keeps starting new activities.
        for (int step = 0; step < 5; step++) {
            // The activity's own started intents are checked first; the application's, such as
            // those started from a non-activity context, are the fallback.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
            // With no started intent left, the walk ends early.
            if (next == null) {
                break;
            }
            activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
            // Settling comes before show, so each screen's server replies are on screen when it is
            // recorded.
            settle();
            show(activity);
            // Resolved by name at run time because the test has no compile-time id for it. Screens
            // without this view give null and are not clicked.
            View start = activity.findViewById(activity.getResources().getIdentifier(
                    "btn_guide_start", "id", app.getPackageName()));
            if (start != null) {
                start.performClick();
            }
        }
    }

    /** Lets the screen's server calls come back (about a second of main-looper turns). */
    private static void settle() {
        // 30 turns, each advancing the main looper clock by 50 ms and also sleeping 50 ms of real
        // time, so 1500 ms of each in total. The real sleep gives work on other threads time to
        // post its results, and the next idleFor then runs them.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                    : RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(intent, 0).activityInfo.name;
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            // A class that cannot be loaded fails the test with the cause attached.
            throw new AssertionError(e);
        }
    }

    private void show(Activity activity) throws IOException {
        // Incremented first, so the first screen is 1. For example, the second activity recorded
        // as class Foo is saved as 2-Foo.png.
        screen++;
        System.out.println("== screen " + screen + ": " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        System.out.println("   texts: " + texts(root, new ArrayList<>()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // ShadowDialog returns the latest dialog even after it has been dismissed, so isShowing
        // filters out stale ones.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   dialog: " + texts(dialog.getWindow().getDecorView(), new ArrayList<>()));
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        }
        // When a dialog is showing, only the dialog's window is drawn instead of the activity's.
        save(dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : root,
                screen + "-" + activity.getClass().getSimpleName());
    }

    private static List<String> texts(View view, List<String> out) {
        // A view that is INVISIBLE or GONE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Any TextView subclass with non-empty text is collected, buttons and edit fields
        // included. Texts are listed in depth-first tree order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private static void save(View view, String name) throws IOException {
        // Clamped to at least 1 because Bitmap.createBitmap rejects a zero width or height, which
        // a view that was never laid out reports.
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The path is relative to the working directory the test runs in.
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + file.getPath());
    }
}
