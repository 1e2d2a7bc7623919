/*
 * Mutable holder for one session's config, handler, enabled flag, count, and start and end times,
 * with no logic of its own.
 */
package session.state;

import config.SessionConfig;
import handlers.SessionHandler;

public final class SessionState {
   public SessionConfig config;
   public long count;
   public boolean enabled;
   public long endTime;
   public SessionHandler handler;
   public long startTime;
}
