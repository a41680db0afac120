// Stand-in for laravel-echo-android's callback (the library is not served here): called with the
// arguments of a connection result or of a received event (see Echo).
package net.mrbin99.laravelechoandroid;

public interface EchoCallback {

    void call(Object... args);
}
