// Stand-in for laravel-echo-android's options (the library is not served here): the server's base
// URL, e.g. "http://127.0.0.1:8080/". See Echo for what is asked of it.
package net.mrbin99.laravelechoandroid;

public class EchoOptions {

    public String host;
}
