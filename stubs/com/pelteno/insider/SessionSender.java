// Stands in for the Insider SDK's SessionSender (not served), an analytics upload: records each payload, then completes.
package com.pelteno.insider;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class SessionSender {
    public static final List<JSONObject> sentPayloads = Collections.synchronizedList(new ArrayList<>());

    public SessionSender(Context context) {
    }

    public void send(JSONObject payload, JobCompletionCallback callback) {
        sentPayloads.add(payload);
        callback.onJobCompleted();
    }
}
