// Stand-in for the Zego RTC cloud (the rooms and stream relay the Express SDK talks to), which
// can't be had: an in-process registry shared by every ZegoExpressEngine created in this JVM.
// It holds who is in which room, which streams are published (stream IDs are global, as on the
// real service, so a stream can be played from any room) and each login's token expiry.
// A test plays a second user by creating its own engine with ZegoExpressEngine.createEngine(...)
// and logging it into a room; the app's engine (LiveEngineManage) then sees that user and its
// streams through the usual callbacks. reset() clears the registry between tests.
package im.zego.zegoexpress;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ZegoRoomServer {
    /** Seconds a login token lasts before the user is put out of the room; renewToken restarts it. */
    private static volatile long tokenLifetimeSeconds = 24 * 60 * 60;
    /** onRoomTokenWillExpire is reported this many seconds before expiry, as the real service does. */
    static final int TOKEN_WARNING_SECONDS = 30;

    static final Object LOCK = new Object();
    /** roomID → (userID → engine logged in as that user). */
    static final Map<String, LinkedHashMap<String, ZegoExpressEngine>> ROOMS = new LinkedHashMap<>();
    /** streamID → the engine publishing it. */
    static final Map<String, ZegoExpressEngine> STREAMS = new LinkedHashMap<>();
    /** Every engine created and not yet reset, for the periodic quality and token checks. */
    static final List<ZegoExpressEngine> ENGINES = new ArrayList<>();

    private static ScheduledExecutorService ticker;
    private static long ticks;

    private ZegoRoomServer() {
    }

    /** Test hook: how long tokens given to loginRoom/renewToken stay valid. */
    public static void setTokenLifetimeSeconds(long seconds) {
        tokenLifetimeSeconds = seconds;
    }

    static long tokenLifetimeMillis() {
        return tokenLifetimeSeconds * 1000L;
    }

    /** Test hook: the user IDs now in a room, in login order. */
    public static List<String> usersInRoom(String roomID) {
        synchronized (LOCK) {
            LinkedHashMap<String, ZegoExpressEngine> room = ROOMS.get(roomID);
            return room == null ? new ArrayList<>() : new ArrayList<>(room.keySet());
        }
    }

    /** Test hook: the stream IDs now published, in publish order. */
    public static List<String> publishedStreams() {
        synchronized (LOCK) {
            return new ArrayList<>(STREAMS.keySet());
        }
    }

    /** Test hook: forgets every room, stream and engine (an engine receives events again once it logs in again). */
    public static void reset() {
        synchronized (LOCK) {
            ROOMS.clear();
            STREAMS.clear();
            ENGINES.clear();
        }
    }

    static void register(ZegoExpressEngine engine) {
        synchronized (LOCK) {
            ENGINES.add(engine);
            if (ticker == null) {
                ticker = Executors.newSingleThreadScheduledExecutor(r -> {
                    Thread t = new Thread(r, "zego-room-server");
                    t.setDaemon(true);
                    return t;
                });
                ticker.scheduleWithFixedDelay(ZegoRoomServer::tick, 1, 1, TimeUnit.SECONDS);
            }
        }
    }

    /** Runs the task every so many ms on the room server's clock (an engine's sound level monitor). */
    static ScheduledFuture<?> every(long millis, Runnable task) {
        synchronized (LOCK) {
            return ticker.scheduleWithFixedDelay(task, millis, millis, TimeUnit.MILLISECONDS);
        }
    }

    /** Once a second: token expiry; every third second: stream quality reports, as the SDK does. */
    private static void tick() {
        List<ZegoExpressEngine> engines;
        boolean quality;
        synchronized (LOCK) {
            engines = new ArrayList<>(ENGINES);
            quality = ++ticks % 3 == 0;
        }
        long now = System.currentTimeMillis();
        for (ZegoExpressEngine engine : engines) {
            try {
                engine.checkToken(now);
                if (quality) {
                    engine.reportQuality();
                }
            } catch (RuntimeException ignored) {
                // one engine's failure must not stop the clock for the others
            }
        }
    }

    /** Test hook: true while some engine plays this stream. */
    public static boolean isPlayed(String streamID) {
        synchronized (LOCK) {
            for (ZegoExpressEngine engine : ENGINES) {
                if (engine.isPlaying(streamID)) {
                    return true;
                }
            }
            return false;
        }
    }
}
