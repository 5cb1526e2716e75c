package com.dradatro.tms.mobile.droid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.schedulers.AndroidSchedulers;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import tmsserver.TmsServer;

/**
 * Runs the app as a person would in tests and in the start: the TMS server stand-in on this
 * machine, the launcher activity that the manifest names, waiting for the server's answers on the
 * main thread, and the texts a screen shows.
 */
public final class App {

    private App() {
    }

    /** Starts the TMS stand-in with fresh seed data and points the app at it. */
    public static void serve() throws IOException {
        // A negative port() is passed as 0. The URL uses the port start returns, not the one asked
        // for.
        int port = TmsServer.start(Math.max(TmsServer.port(), 0));
        System.setProperty("tms.server", "http://127.0.0.1:" + port + "/");
        // The app's calls run as they are made, so that none of one test's answers reaches the
        // next; their answers reach the main thread as in the app, once the screen that asked is
        // drawn, as they would over a network.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        // RxAndroidPlugins takes only one hook, and AndroidSchedulers caches the main scheduler.
        // Without these resets a second test would keep the first test's hook.
        RxAndroidPlugins.getInstance().reset();
        RxAndroidPlugins.getInstance().registerSchedulersHook(new Answers());
        AndroidSchedulers.reset();
        // Drops answers left behind by a start that threw.
        Answers.held.clear();
    }

    /** Starts the activity that the manifest names as the launcher, as the system does. */
    public static Activity launch() throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        main.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        return start(Class.forName(info.activityInfo.name).asSubclass(Activity.class), main);
    }

    /** Starts an activity from the intent that opened it. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // While holding, answers posted during create, start and resume are kept, so none arrives
        // before setup ends.
        Answers.holding = true;
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Answers.holding = false;
        // Posted in the order they were held; idle below runs them.
        for (Runnable answer : Answers.held) {
            new Handler(Looper.getMainLooper()).post(answer);
        }
        Answers.held.clear();
        idle();
        return activity;
    }

    /** The app's main-thread scheduler: holds the answers while a screen is being set up. */
    private static class Answers extends RxAndroidSchedulersHook {
        /**
         * Static, so it outlives each activity. It is cleared by serve and after each start.
         */
        static final List<Runnable> held = new ArrayList<>();
        static boolean holding;

        @Override
        public Scheduler getMainThreadScheduler() {
            // Each answer goes through the main Looper and never runs on the calling thread.
            return Schedulers.from(answer -> {
                if (holding) {
                    held.add(answer);
                } else {
                    new Handler(Looper.getMainLooper()).post(answer);
                }
            });
        }
    }

    /** Starts the activity that the last screen opened. */
    public static Activity next() throws ClassNotFoundException {
        // Taking the intent off the queue means each started screen is returned only once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no screen was opened");
        }
        // Needs an explicit intent; one with no component throws here.
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Logs in through the login screen and returns the screen it opens. */
    public static Activity login(String user, String password) throws ClassNotFoundException {
        Activity login = launch();
        ((TextView) login.findViewById(R.id.edt_login_account)).setText(user);
        ((TextView) login.findViewById(R.id.edt_login_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // Only after the login screen finishes is the screen it started queued for next.
        waitFor(login::isFinishing);
        return next();
    }

    /** Clicks what shows the text, as a person taps it, and returns the screen that opens. */
    public static Activity open(Activity screen, String text) throws ClassNotFoundException {
        View view = find(screen.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + texts(screen));
        }
        // The matched text is often inside a clickable row, so this climbs to the nearest
        // clickable ancestor, stopping at the root.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
        return next();
    }

    /** The shown view whose text is the given one, or null. */
    public static View find(View view, String text) {
        // isShown also checks ancestors, so text on a hidden tab or GONE view is never found.
        if (!view.isShown()) {
            return null;
        }
        // The whole text must match. The first shown match in depth-first order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main thread's work until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // Wall-clock deadline of 10000 ms, checked between idles.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            idle();
            try {
                // Gives background threads time between idles. An interrupt is restored and the
                // loop goes on.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Runs work queued by whatever made the condition true.
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the screen shows the text. */
    public static void waitForText(Activity activity, String text) {
        waitFor(() -> texts(activity).contains(text));
    }

    /** The texts and hints that the screen shows, top to bottom. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Non-empty text wins. An empty field adds its hint instead, so empty inputs still
            // appear.
            if (text.getText().length() > 0) {
                texts.add(text.getText().toString());
            } else if (text.getHint() != null) {
                texts.add(text.getHint().toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
