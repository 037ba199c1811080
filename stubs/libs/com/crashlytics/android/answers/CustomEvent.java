// Stand-in for the Crashlytics Answers library (not served): a custom event with a caller-chosen name.
package com.crashlytics.android.answers;

public class CustomEvent extends AnswersEvent<CustomEvent> {
    public CustomEvent(String eventName) {
        super(eventName);
    }
}
