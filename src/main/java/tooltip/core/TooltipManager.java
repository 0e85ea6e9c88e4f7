/*
 * Coordinates which tooltip is on screen through one current and one pending Record, each holding
 * its Callback2 weakly. show() queues a callback and asks the current one to dismiss. The tooltip
 * then reports back through onShown, which arms a main-looper timeout, and onDismissed, which
 * promotes the pending record. Public state changes run under lock, and the timeout message ends
 * in cancelRecord.
 */
package tooltip.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class TooltipManager
{
   public static TooltipManager instance;
   public Record current;
   public final Object lock;
   public final Handler handler;
   public Record next;
   
   /**
    * Created lazily on the first call and reused afterwards.
    */
   public static TooltipManager getInstance() {
      if (TooltipManager.instance == null) {
         TooltipManager.instance = new TooltipManager();
      }
      return TooltipManager.instance;
   }
   
   public TooltipManager() {
      this.lock = new Object();
      // Handler on the main looper; message code 0 with a Record as obj is the hide timeout posted
      // by scheduleHide.
      this.handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
         public boolean handleMessage(final Message message) {
            if (message.what != 0) {
               return false;
            }
            cancelRecord((Record)message.obj);
            return true;
         }
      });
   }
   
   /**
    * Returns false when the callback has been garbage-collected, which show() treats as nothing
    * being on screen.
    */
   public final boolean dismissRecord(final Record record, final int event) {
      final Callback2 callback = record.callbackRef.get();
      if (callback != null) {
         callback.dismiss(event);
         return true;
      }
      return false;
   }
   
   public void show(final int duration, final Callback2 callback) {
      synchronized (this.lock) {
         // Re-showing the current tooltip only updates its duration and restarts its timeout.
         if (this.isCurrentRecord(callback)) {
            this.current.duration = duration;
            this.handler.removeCallbacksAndMessages(this.current);
            this.scheduleHide(this.current);
         }
         else {
            if (this.isNextRecord(callback)) {
               this.next.duration = duration;
            }
            else {
               // A different pending callback is replaced here without being told.
               this.next = new Record(duration, callback);
            }
            // If the current tooltip can still be asked to leave (event 4), the pending one waits
            // for onDismissed; otherwise it is shown at once.
            if (this.current == null || !this.dismissRecord(this.current, 4)) {
               this.current = null;
               this.showNext();
            }
         }
      }
   }
   
   public void dismiss(final Callback2 callback, final int event) {
      synchronized (this.lock) {
         if (this.isCurrentRecord(callback)) {
            this.dismissRecord(this.current, event);
         }
         else if (this.isNextRecord(callback)) {
            this.dismissRecord(this.next, event);
         }
      }
   }
   
   public final boolean isCurrentRecord(final Callback2 callback) {
      return this.current != null && this.current.matchesCallback(callback);
   }
   
   public final boolean isNextRecord(final Callback2 callback) {
      return this.next != null && this.next.matchesCallback(callback);
   }
   
   /**
    * A collected callback leaves current null and the queue empty.
    */
   public final void showNext() {
      if (this.next != null) {
         final Record next = this.next;
         this.current = next;
         this.next = null;
         final Callback2 callback = next.callbackRef.get();
         if (callback != null) {
            callback.show();
         }
         else {
            this.current = null;
         }
      }
   }
   
   public final void cancelRecord(final Record record) {
      synchronized (this.lock) {
         // Ignores timeouts for records that are no longer current or pending.
         if (this.current == record || this.next == record) {
            this.dismissRecord(record, 2);
         }
      }
   }
   
   public boolean isCurrent(final Callback2 callback) {
      synchronized (this.lock) {
         return this.isCurrentRecord(callback);
      }
   }
   
   public boolean isCurrentOrNext(final Callback2 callback) {
      synchronized (this.lock) {
         return this.isCurrentRecord(callback) || this.isNextRecord(callback);
      }
   }
   
   public void onShown(final Callback2 callback) {
      synchronized (this.lock) {
         if (this.isCurrentRecord(callback)) {
            this.scheduleHide(this.current);
         }
      }
   }
   
   /**
    * Only the current callback's dismissal clears it and moves the pending record up.
    */
   public void onDismissed(final Callback2 callback) {
      synchronized (this.lock) {
         if (this.isCurrentRecord(callback)) {
            this.current = null;
            if (this.next != null) {
               this.showNext();
            }
         }
      }
   }
   
   /**
    * cancelTimeout and restoreTimeout pause and restart the hide timer of the current tooltip.
    */
   public void cancelTimeout(final Callback2 callback) {
      synchronized (this.lock) {
         if (this.isCurrentRecord(callback)) {
            this.handler.removeCallbacksAndMessages(this.current);
         }
      }
   }
   
   public void restoreTimeout(final Callback2 callback) {
      synchronized (this.lock) {
         if (this.isCurrentRecord(callback)) {
            this.scheduleHide(this.current);
         }
      }
   }
   
   /**
    * Positive durations are milliseconds, -1 means 1500, -2 means no timeout, and 0 or any other
    * negative value means 2750. Earlier timeouts for the same record are removed, so only one
    * stays pending.
    */
   public final void scheduleHide(final Record record) {
      // -2 keeps the record until it is dismissed explicitly
      if (record.duration == -2) {
         return;
      }
      int duration;
      if (record.duration > 0) {
         duration = record.duration;
      }
      else if (record.duration == -1) {
         duration = 1500;
      }
      else {
         duration = 2750;
      }
      this.handler.removeCallbacksAndMessages(record);
      this.handler.sendMessageDelayed(Message.obtain(this.handler, 0, record), duration);
   }

   public static class Record
   {
      /**
       * Weak so that the manager does not keep a tooltip alive; matching is by identity, and a
       * null callback never matches.
       */
      public final WeakReference<Callback2> callbackRef;
      public int duration;

      public Record(final int duration, final Callback2 callback) {
         this.callbackRef = new WeakReference<Callback2>(callback);
         this.duration = duration;
      }

      public boolean matchesCallback(final Callback2 callback) {
         return callback != null && this.callbackRef.get() == callback;
      }
   }
   
   /**
    * show() is called when the tooltip's record becomes current, and dismiss(event) asks it to
    * leave. The queue advances only when onDismissed is later called for that callback.
    */
   public interface Callback2
   {
      void show();
      
      void dismiss(int event);
   }
}
