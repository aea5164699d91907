// Stand-in for the app's REST backend (server side): the in-memory accounts, sign-in tokens,
// verification codes and device ids behind the /user/ login endpoints, and who follows and who
// blocked whom.
package backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Accounts {
    /** How long a sent verification code stays valid. */
    static final long CODE_LIFETIME_MS = 5 * 60 * 1000L;

    static final class User {
        final long userId;
        final long userNumber;
        final long createTime;
        volatile String nickname;
        volatile String areaCode;
        volatile String phoneNumber;
        volatile String gmail;
        volatile String deviceKey;
        /** Plain password, null until one is set. */
        volatile String password;
        /** Ids of the users this one follows, and of those it blocked, in the order added. */
        final Set<Long> following = new LinkedHashSet<>();
        final Set<Long> blocked = new LinkedHashSet<>();

        User(long userId, long createTime) {
            this.userId = userId;
            this.userNumber = 1_000_000L + userId;
            this.createTime = createTime;
            this.nickname = "User" + userNumber;
        }
    }

    private static final class Code {
        final String code;
        final long sentAt;

        Code(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    /** How each token's session signed in: 0 phone, 1 Google, 5 Gmail, 6 device, 8 user number. */
    private final Map<String, Integer> loginTypes = new HashMap<>();
    /** Last code per target: "phone:areaCode phoneNumber" or "gmail:address". */
    private final Map<String, Code> codes = new HashMap<>();
    /** uniqueId per device, as handed out by the post-config. */
    private final Map<String, String> uniqueIds = new HashMap<>();
    private long nextUserId = 10_001L;

    static String phoneKey(String areaCode, String phoneNumber) {
        return "phone:" + (areaCode == null ? "" : areaCode.trim()) + " " + phoneNumber.trim();
    }

    static String gmailKey(String gmail) {
        return "gmail:" + gmail.trim().toLowerCase();
    }

    synchronized String sendCode(String target, long now) {
        String code = String.format("%04d", random.nextInt(10_000));
        codes.put(target, new Code(code, now));
        return code;
    }

    synchronized String lastCode(String target) {
        Code code = codes.get(target);
        return code == null ? null : code.code;
    }

    /** True when code is the last one sent to target and still valid; a matched code is used up. */
    synchronized boolean useCode(String target, String code, long now) {
        Code sent = codes.get(target);
        if (sent == null || code == null || !sent.code.equals(code.trim()) || now - sent.sentAt > CODE_LIFETIME_MS) {
            return false;
        }
        codes.remove(target);
        return true;
    }

    synchronized User create(long now) {
        User user = new User(nextUserId++, now);
        users.put(user.userId, user);
        return user;
    }

    synchronized User byPhone(String areaCode, String phoneNumber) {
        for (User user : users.values()) {
            if (phoneNumber.equals(user.phoneNumber) && (areaCode == null || areaCode.equals(user.areaCode))) {
                return user;
            }
        }
        return null;
    }

    synchronized User byGmail(String gmail) {
        for (User user : users.values()) {
            if (user.gmail != null && user.gmail.equalsIgnoreCase(gmail.trim())) {
                return user;
            }
        }
        return null;
    }

    synchronized User byUserNumber(long userNumber) {
        for (User user : users.values()) {
            if (user.userNumber == userNumber) {
                return user;
            }
        }
        return null;
    }

    synchronized User byDevice(String deviceKey) {
        for (User user : users.values()) {
            if (deviceKey.equals(user.deviceKey)) {
                return user;
            }
        }
        return null;
    }

    synchronized User byId(long userId) {
        return users.get(userId);
    }

    /** The users that follow this one (its fans), oldest account first. */
    synchronized List<User> fansOf(User user) {
        List<User> fans = new ArrayList<>();
        for (User other : users.values()) {
            if (other.following.contains(user.userId)) {
                fans.add(other);
            }
        }
        return fans;
    }

    /** The users behind these ids, in the same order; ids of unknown users are skipped. */
    synchronized List<User> usersOf(Collection<Long> ids) {
        List<User> result = new ArrayList<>();
        for (Long id : ids) {
            User user = users.get(id);
            if (user != null) {
                result.add(user);
            }
        }
        return result;
    }

    synchronized String newToken(User user, int loginType) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.userId);
        loginTypes.put(token, loginType);
        return token;
    }

    synchronized Integer loginType(String token) {
        return loginTypes.get(token);
    }

    synchronized User byToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    synchronized void dropToken(String token) {
        tokens.remove(token);
        loginTypes.remove(token);
    }

    synchronized int userCount() {
        return users.size();
    }

    /** The uniqueId of a device: the one it already has, or a new one. */
    synchronized String uniqueId(String deviceId) {
        return uniqueIds.computeIfAbsent(deviceId, d -> UUID.randomUUID().toString().replace("-", ""));
    }

    // ---- for the home lists (Home) ----

    /** Every user, oldest account first. */
    synchronized List<User> all() {
        return new ArrayList<>(users.values());
    }

    /** True while the user holds a sign-in token. */
    synchronized boolean signedIn(User user) {
        return tokens.containsValue(user.userId);
    }
}
