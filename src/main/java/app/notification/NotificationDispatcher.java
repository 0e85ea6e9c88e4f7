package app.notification;

import q.c.c_2;

public interface NotificationDispatcher {
   boolean dispatch(c_2 data);
}
