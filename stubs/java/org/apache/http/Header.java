// Stand-in for Apache HttpCore's Header (org.apache.http), which android-all no longer holds: one
// response header, as android-async-http hands it to its handlers.
package org.apache.http;

public interface Header {
    String getName();

    String getValue();
}
