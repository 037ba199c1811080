package com.vallanix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.vallanix.activities.singleton.ReservationSteps;
import com.vallanix.activities.utilities.TimerHelper;
import com.vallanix.stubserver.ReplacementServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as a user would under Robolectric: from the launcher activity, against the
 * replacement server, following each activity that is started and letting the main looper and
 * the network run in between.
 */
public final class AppRun {

    private static ReplacementServer server;

    private AppRun() {
    }

    /** The one server of this test run; the app reaches it through the api.url setting. */
    public static synchronized ReplacementServer server() {
        if (server == null) {
            server = ReplacementServer.start();
            System.setProperty("api.url", server.url());
        }
        return server;
    }

    /** Lets the main looper (with its clock) and the network run until the condition holds. */
    public static boolean settle(BooleanSupplier until) {
        return settle(until, 15_000);
    }

    /** Lets pending work run for a while without a condition. */
    public static void settle() {
        settle(() -> false, 600);
    }

    private static boolean settle(BooleanSupplier until, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (until.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }

    /** Stores the seeded demo user's login, as a past sign-in leaves it, so the app starts logged in. */
    public static void storeLogin() {
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        Hawk.put("USER", 2);
        Hawk.put("email", "demo@carrental.example");
        Hawk.put("password", "demo1234");
    }

    /** Forgets the search and reservation state an earlier test left in the singletons. */
    public static void clearReservation() throws ReflectiveOperationException {
        Field instance = ReservationSteps.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        TimerHelper.clear();
    }

    /** Starts the launcher activity and follows the activities it opens until one stays. */
    public static Activity launch() {
        return launch(activity -> { });
    }

    /** As launch(), handing each activity to the listener before the app moves on from it. */
    public static Activity launch(java.util.function.Consumer<Activity> onScreen) {
        server();
        Activity current = Robolectric.buildActivity(com.vallanix.activities.activities.SplashScreenActivity.class).setup().get();
        while (true) {
            Activity from = current;
            Intent[] next = new Intent[1];
            settle(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, 4_000);
            if (next[0] == null || next[0].getComponent() == null) {
                settle();
                return current;
            }
            onScreen.accept(current);
            current = start(next[0]);
        }
    }

    /** Starts the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The page shown in MainActivity's content area. */
    public static androidx.fragment.app.Fragment content(Activity activity) {
        return ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(com.vallanix.R.id.contentFL);
    }

    /**
     * On a place page: waits for its first places, types the term, waits for the answer to that
     * term to replace them, and taps the first row.
     */
    public static void pickPlace(View page, String term) {
        androidx.recyclerview.widget.RecyclerView list = page.findViewById(com.vallanix.R.id.rv_take_point);
        if (!settle(() -> list.getAdapter() != null)) {
            throw new AssertionError("no first places");
        }
        Object first = list.getAdapter();
        ((TextView) page.findViewById(com.vallanix.R.id.edt_take_point)).setText(term);
        if (!settle(() -> list.getAdapter() != first && list.getChildCount() > 0
                && ((TextView) list.getChildAt(0).findViewById(com.vallanix.R.id.tv_row_location)).getText()
                .toString().toLowerCase(new java.util.Locale("tr")).contains(term))) {
            throw new AssertionError("no place for " + term);
        }
        tap(list.getChildAt(0));
    }

    /**
     * Taps the control as a user would: it is first scrolled into view, and must then show on the
     * screen with a size a finger can hit.
     */
    public static void tap(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect shown = new Rect();
        float minimum = 16 * view.getResources().getDisplayMetrics().density;
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        if (!view.isShown() || !view.getGlobalVisibleRect(shown) || shown.width() < minimum || shown.height() < minimum) {
            throw new AssertionError(name + " can't be tapped: shown at " + shown + (view.isShown() ? "" : ", hidden"));
        }
        view.performClick();
    }

    /** Every text shown in the view tree, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
