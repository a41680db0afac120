// Stand-in for Twitter Kit's TwitterSession (not served here): the type of a signed-in session.
// The app only checks for one and hands it to TwitterApiClient.
package com.twitter.sdk.android.core;

/**
 * This class is empty here, while the kit's session carries the auth token, user id and user name.
 */
public class TwitterSession {
}
