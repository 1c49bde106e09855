// Stand-in for Volley (com.android.volley): a request for a URL whose answer body is parsed into T.
package com.android.volley;

public abstract class Request<T> {
    final String url;
    final Response.Listener<T> listener;
    final Response.ErrorListener errorListener;

    protected Request(String url, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /** Turns a 2xx answer body into the result; a throw is delivered as a VolleyError. */
    protected abstract T parse(String body) throws Exception;
}
