/*
 * Base for the Robolectric tests, so each test begins with a freshly started activity. Tests then
 * read the events sent to the scripts by name, read log lines by tag, and answer the screens that
 * a bridge opens for a result.
 */
package com.brivetor;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cocos.lib.JsbBridgeWrapper;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** Starts AppActivity, answers its screens and reads what reached the scripts. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {
    protected ActivityController<AppActivity> app;
    protected AppActivity activity;

    @Before
    public void start() {
        // The bridge's event list belongs to a static singleton, so without clearing it one test's
        // events would carry over into the next test's sent() lists.
        JsbBridgeWrapper.getInstance().events.clear();
        // setup runs the activity through create and resume, so every bridge's init and onResume
        // have run before the test body starts.
        app = Robolectric.buildActivity(AppActivity.class).setup();
        activity = app.get();
    }

    protected static List<String> sent(String eventName) {
        return JsbBridgeWrapper.getInstance().events.stream()
                .filter(event -> event[0].equals(eventName)).map(event -> event[1]).collect(Collectors.toList());
    }

    protected static List<String> logged(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** Answers the last screen opened; false if none. */
    protected boolean answerScreen(int resultCode, Intent data) {
        // Takes the screen out of Robolectric's record, so each started screen can be answered at
        // most once.
        ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        if (screen != null) {
            // receiveResult calls the activity's onActivityResult, which AppActivity passes on to
            // every bridge.
            shadowOf(activity).receiveResult(screen.intent, resultCode, data);
        }
        // A false result lets a test assert that the bridge opened no screen, as happens when a
        // sign-in is already kept.
        return screen != null;
    }
}
