/*
 * Drives the app screen by screen. launch builds each activity, then alternates a short real sleep
 * with 100 ms steps of the main looper's clock until an Intent to start another activity is
 * captured or 8 s of real time are gone. show then records the screen, using collectTexts for the
 * visible texts and drawing the decor view into a bitmap. The next activity is built from the
 * captured Intent only when it names a class of this app's package, so any other target ends the
 * loop.
 */
package com.brinotro.inat_izle.indir_box;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinotro.inat_izle.indir_box.ui.activitys.splashscreen.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as its host would: the manifest's launcher activity on Robolectric, each activity
 * that the app starts after it, the main looper let run. Prints each screen's texts and saves it as
 * target/screens/NN-Activity.png. It drives no clicks. Run by ./start (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // setup takes the splash screen through create, start and resume and makes it visible, so
        // its decor view is laid out and has a size before show draws it.
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int screen = 1; activity != null; screen++) {
            Intent next = null;
            // Let the app work for up to 8 s (network replies and its own delays) or until it opens a screen.
            for (long end = System.currentTimeMillis() + 8000; next == null && System.currentTimeMillis() < end; ) {
                // The real sleep gives background threads, such as network replies, time to post
                // their results before the looper clock moves on.
                Thread.sleep(50);
                // idleFor moves the looper clock forward and runs every task that falls due, so
                // delays posted by the app fire without waiting for them in real time.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // getNextStartedActivity removes the Intent it returns, so each start is seen
                // once; null keeps the loop waiting.
                next = shadowOf(app).getNextStartedActivity();
            }
            // A screen is recorded even when the wait ran out with no next Intent, and the run
            // then ends.
            show(screen, activity);
            activity = null;
            // An implicit Intent has no component and falls to the printout below; so does an
            // explicit one for another package.
            if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                // Passing the captured Intent gives the new activity its extras, such as a
                // category or a channel.
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            } else if (next != null) {
                System.out.println("The app hands on: " + next);
            }
        }
    }

    private static void show(int screen, Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        System.out.println("== Screen " + screen + ": " + activity.getClass().getSimpleName() + " " + texts);
        // The decor view must already have a width and height; createBitmap throws on a zero size.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // For screen 3 of MainActivity the name is 03-MainActivity.png; %02d pads to two digits,
        // so screen 100 gets three.
        File file = new File("target/screens", String.format("%02d-%s.png", screen, activity.getClass().getSimpleName()));
        file.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("   saved " + file);
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees add
        // nothing.
        if (!view.isShown()) {
            return;
        }
        // Empty TextViews are skipped, and texts are listed in depth-first order of the view tree.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
