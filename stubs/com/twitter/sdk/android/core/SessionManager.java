// Stand-in for Twitter Kit's session manager (not served here). Nothing in the app signs in to
// Twitter, so there is never an active session.
package com.twitter.sdk.android.core;

public class SessionManager<T> {

    private T activeSession;

    public synchronized T getActiveSession() {
        return activeSession;
    }
}
