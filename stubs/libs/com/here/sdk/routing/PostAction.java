// Stand-in for the HERE SDK's PostAction (vendor SDK, not served here): what is done at the end of a
// section (charging setup, charging, waiting) and for how long.
package com.here.sdk.routing;

import com.here.time.Duration;

public final class PostAction {
    public PostActionType action;
    public Duration duration;

    public PostAction(PostActionType action, Duration duration) {
        this.action = action;
        this.duration = duration;
    }
}
