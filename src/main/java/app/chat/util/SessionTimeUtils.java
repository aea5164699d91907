/*
 * Turns message timestamps and session records into short display strings for a chat list, and
 * makes the device buzz for incoming notices. messageTime and sessionTime share one ladder: a
 * different calendar year gives a full date. Otherwise the day-of-year gap from dayDifference
 * chooses between a time, "yesterday" plus a time, and coarser forms. sessionItemContent unpacks a
 * SessionEntity into sessionContent, which swaps the raw content for a localized label picked by
 * the message type. lastTime and vibrator are static state shared by every vibrate call.
 */
package app.chat.util;

import account.UserSession;

import android.os.Vibrator;

import com.blankj.utilcode.util.StringUtils;
import com.ixleto.live.im.db.entity.SessionEntity;
import com.ixleto.live.im.sfs.bean.chat.ext.SingleMessageExtBean;
import com.ixleto.live.translation.R;
import com.ixleto.live.utils.AppUtils2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class SessionTimeUtils {
    /**
     * Epoch milliseconds of the last vibration that passed the throttle; it starts at 0, so the
     * first call passes the one-second check.
     */
    public static volatile long lastTime;
    /**
     * System vibrator, fetched on the first vibrate call that passes the throttle and reused after
     * that.
     */
    public static volatile Vibrator vibrator;

    /**
     * Locale.ENGLISH keeps digits and month text the same whatever the device locale is. A new
     * SimpleDateFormat is built on each call, so no formatter instance is shared between callers.
     */
    public static String formatDate(Date data, String format) {
        return new SimpleDateFormat(format, Locale.ENGLISH).format(data);
    }

    /**
     * Maps the date's day of week in the default calendar to a localized string resource. The
     * default branch would return the empty string, but Calendar.DAY_OF_WEEK only yields SUNDAY
     * through SATURDAY.
     */
    public static String weekName(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int week = cal.get(Calendar.DAY_OF_WEEK);
        String weekName = "";
        switch (week) {
            case Calendar.SUNDAY:
                weekName = StringUtils.getString(R.string.sunday);
                break;
            case Calendar.MONDAY:
                weekName = StringUtils.getString(R.string.monday);
                break;
            case Calendar.TUESDAY:
                weekName = StringUtils.getString(R.string.tuesday);
                break;
            case Calendar.WEDNESDAY:
                weekName = StringUtils.getString(R.string.wednesday);
                break;
            case Calendar.THURSDAY:
                weekName = StringUtils.getString(R.string.thursday);
                break;
            case Calendar.FRIDAY:
                weekName = StringUtils.getString(R.string.friday);
                break;
            case Calendar.SATURDAY:
                weekName = StringUtils.getString(R.string.saturday);
                break;
            default:
                break;
        }
        return weekName;
    }

    /**
     * Checks the type masks in a fixed order, and the first one AppUtils2.hasFlag accepts decides
     * the text, so a type matching several masks gets the earliest branch. Branches marked "do
     * nothing" return the caller's content as is; a type matching none becomes the
     * unsupported-content label.
     */
    public static String sessionContent(long type, Long senderId, String content, SingleMessageExtBean ext) {
        if (AppUtils2.INSTANCE.hasFlag(2L, type)) {
            // do nothing
        } else if (AppUtils2.INSTANCE.hasFlag(4L, type)) {
            content = StringUtils.getString(R.string.session_content_photo);
        } else if (AppUtils2.INSTANCE.hasFlag(8L, type)) {
            // A gift line depends on who sent it: a null sender, or one that differs from the
            // logged-in user, reads as received; otherwise it reads as sent. With a null ext, the
            // brackets hold the word "null", because string concatenation prints a null gift name
            // that way.
            long userId = UserSession.getUserId();
            // senderId != userId unboxes the Long to compare values, which is why the null check
            // must come first.
            if (senderId == null || senderId != userId) {
                content = StringUtils.getString(R.string.give_you) + "[" + (ext != null ? ext.getGiftName() : null) + "]";
            } else {
                content = StringUtils.getString(R.string.you_send) + "[" + (ext != null ? ext.getGiftName() : null) + "]";
            }
        } else if (AppUtils2.INSTANCE.hasFlag(1073741824L, type)) {
            content = StringUtils.getString(R.string.session_content_call);
        } else if (AppUtils2.INSTANCE.hasFlag(1024L, type)) {
            // do nothing
        } else if (AppUtils2.INSTANCE.hasFlag(1048576L, type)) {
            content = StringUtils.getString(R.string.session_room_invitation);
        } else if (AppUtils2.INSTANCE.hasFlag(2097152L, type)
                || AppUtils2.INSTANCE.hasFlag(4194304L, type)) {
            // do nothing
        } else {
            content = StringUtils.getString(R.string.session_content_unsupported);
        }
        return content;
    }

    /**
     * Returns null when the entity has no type, so callers must handle a missing label; otherwise
     * the type is unboxed and passed on with the sender, content and ext.
     */
    public static String sessionItemContent(SessionEntity it) {
        Long type = it.getType();
        if (type != null) {
            return sessionContent(type, it.getSenderId(), it.getContent(), it.getExtBean());
        }
        return null;
    }

    /**
     * Formats a message timestamp in milliseconds for a chat bubble; any exception leaves the text
     * "unknown". Example: with now at 10:05 and a message at 10:03 the same day, the gap is 120000
     * ms, under 180000, so the just-now string shows. A message at 10:01 would show "10:01".
     */
    public static String messageTime(long time) {
        Date nowTime = new Date(time);
        String tText = "unknown";
        try {
            Date now = new Date();
            if (!isSameYear(now, nowTime)) {
                tText = formatDate(nowTime, "yyyy-MM-dd");
            } else {
                // Subtracting day-of-year values only works because both dates fall in the same
                // year here. A timestamp later today, or in the future, gives 0 or a negative
                // number and takes the first branch.
                long days = dayDifference(now, nowTime);
                if (days <= 0L) {
                    // Reuses one Calendar to read both millisecond values, which equal
                    // now.getTime() and nowTime.getTime().
                    Calendar c1 = Calendar.getInstance();
                    c1.setTime(now);
                    long diffTime = c1.getTimeInMillis();
                    c1.setTime(nowTime);
                    long diffTime2 = c1.getTimeInMillis();
                    // A future timestamp gives a negative difference, which is also under three
                    // minutes, so it shows as just now.
                    boolean lessThan3Minutes = diffTime - diffTime2 < 3 * 60 * 1000;
                    if (lessThan3Minutes) {
                        tText = StringUtils.getString(R.string.message_time_just);
                    } else {
                        tText = formatDate(nowTime, "HH:mm");
                    }
                } else if (days <= 1L) {
                    tText = formatDate(nowTime, "HH:mm");
                    tText = StringUtils.getString(R.string.yesterday) + " " + tText;
                } else {
                    // Two or more days back in the same year shows month, day and time of day.
                    tText = formatDate(nowTime, "MM-dd HH:mm");
                }
            }
        } catch (Throwable e) {
            //do nothing
        }
        return tText;
    }

    /**
     * Returns date1's day of year minus date2's in the default time zone; day 60 against day 59
     * gives 1. Across a year boundary the number has no meaning, so both callers check isSameYear
     * first.
     */
    public static long dayDifference(Date date1, Date date2){
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date1);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(date2);
        return c1.get(Calendar.DAY_OF_YEAR) - c2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Compares calendar years in the default time zone.
     */
    public static boolean isSameYear(Date date1, Date date2){
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date1);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(date2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR);
    }

    /**
     * Session-list variant of messageTime. It has no just-now case. A gap of two to seven days
     * shows the weekday name from weekName, and larger gaps show only month and day. Example: a
     * message from five days ago in the same year shows that weekday's name, while one from ten
     * days ago shows "MM-dd".
     */
    public static String sessionTime(long time) {
        Date nowTime = new Date(time);
        String tText = "unknown";
        try {
            Date now = new Date();
            if (!isSameYear(now, nowTime)) {
                tText = formatDate(nowTime, "yyyy-MM-dd");
            } else {
                long days = dayDifference(now, nowTime);
                if (days <= 0L) {
                    tText = formatDate(nowTime, "HH:mm");
                } else if (days <= 1L) {
                    tText = formatDate(nowTime, "HH:mm");
                    tText = StringUtils.getString(R.string.yesterday) + " " + tText;
                } else if (days <= 7L) {
                    tText = weekName(nowTime);
                } else {
                    tText = formatDate(nowTime, "MM-dd");
                }
            }
        } catch (Throwable e) {
            //do nothing
        }
        return tText;
    }

    /**
     * Buzzes briefly for an incoming notice; a call within a second of the last buzz is skipped.
     */
    @SuppressWarnings("deprecation")
    public static void vibrate() {
        long now = System.currentTimeMillis();
        // A call less than 1000 ms after the last accepted one returns without vibrating and
        // without moving lastTime, so a steady stream of calls buzzes about once per second at
        // most.
        if (now - lastTime < 1000) {
            return;
        }
        // lastTime is set before the vibrator lookup, so a call on a device without a vibrator
        // still counts toward the throttle.
        lastTime = now;
        if (vibrator == null) {
            // Looked up through the application from Utils.getApp; the result may be null, which
            // the next check handles.
            vibrator = (Vibrator) com.blankj.utilcode.util.Utils.getApp().getSystemService(android.content.Context.VIBRATOR_SERVICE);
        }
        if (vibrator != null && vibrator.hasVibrator()) {
            // The pattern {0, 40} means no delay and then 40 ms on; repeat index -1 plays it once.
            // This overload is the deprecated one, hence the suppressed warning.
            vibrator.vibrate(new long[]{0, 40}, -1);
        }
    }
}
