/*
 * Stand-in for the app's HTTP backend (which can't be had here): the in-memory data and rules
 * behind BackendServer. One method per FriendApi call, named after the FriendApi method; each
 * returns the reply's data in the shape of the com.velmerio.data class the app reads, or throws
 * ApiException for a failure code. Public members other than the handlers are hooks for tests.
 * Seed data comes from seed.json beside this file (see loadSeed for where it is looked up).
 * Like the app's server, it gives the IM service (IMStore) every account's nickname and face.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.IMStore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class BackendState {

    // MsgBox codes (com/velmerio/data/MsgBox.kt)
    public static final int CODE_SUCCESS = 2000;
    public static final int CODE_INVALID_TOKEN = 5100;
    public static final int CODE_BUSINESS_ERROR = 5000;
    public static final int CODE_CALL_SERVICE_ERROR = 6000;

    // LoginResult.state values (the app's LoginState enum must carry the same numbers)
    public static final int STATE_LOGIN_SUCCESS = 1;
    public static final int STATE_LOGIN_FALSE = 2;
    public static final int STATE_LOGIN_NOT_REGISTER = 3;
    public static final int STATE_LOGIN_SMS_MSG_NOT_PASS = 4;
    public static final int STATE_LOGIN_PASSWD_NOT_PASS = 5;
    public static final int STATE_LOGIN_OFF = 6;
    public static final int STATE_LOGIN_REGISTER_SUCCESS_NEED_INFO = 7;

    // UserDetail.role: 1 is a normal user, anything else an anchor (UserDetail.isAnchor)
    public static final int ROLE_NORMAL = 1;
    public static final int ROLE_ANCHOR = 2;

    // TradeRecordParam.recordType and TradeRecord.currency
    static final int RECORD_PAY = 1;
    static final int RECORD_USE = 2;
    static final int RECORD_INCOME = 3;
    static final int CURRENCY_GOLD = 1;
    static final int CURRENCY_DIAMOND = 2;
    static final int CURRENCY_HEART = 3;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final long DAY = 24L * 3600 * 1000;
    /** Order of the user lists: online first, then by star label, then by uid. */
    private static final Comparator<User> ONLINE_STAR_FIRST = Comparator.comparingInt((User u) -> -u.online)
            .thenComparingInt(u -> -u.starUser).thenComparingInt(u -> u.uid);

    /** A failure answered as {code, message}. */
    public static final class ApiException extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int code;

        public ApiException(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static final class User {
        public int uid;
        public String mobile = "";
        public String password = "";
        public String nickname = "";
        public int sex;
        public String birthday;
        public String career = "";
        public int cityCode;
        public String cityName = "";
        public int education;
        public String headImg = "";
        public int height;
        public String sign = "";
        public int relationshipStatus;
        public int role = ROLE_NORMAL;
        public int anchorRank;
        public int realAuthStatus;
        public String realAuthVideo;
        public int identityAuthStatus;
        public String realName = "";
        public String idCardNum = "";
        public String certifyId;
        public String certifyName;
        public String certifyIdCard;
        public int starUser;
        public int online;
        public int joinedDaysAgo;
        public transient List<Photo> photos = new ArrayList<>();
        public String audio;
        public int messagePrice;
        public int phoneAccept = 1;
        public int phonePrice;
        public int videoAccept = 1;
        public int videoPrice;
        public int cityHidden;
        public int invisible;
        public int goldCoin;
        public int diamond;
        public int heart;
        public int callCoupons;
        public int matchCoupons;
        public int msgCoupons;
        public boolean couponReceived;
        public String bankName = "";
        public String bankCity = "";
        public String bankBranch = "";
        public String cardNo;
        public boolean loggedOff;
        public String imUserSig;
        public String deviceId = "";
        public String channel = "";
        public long created;
        public long modified;
        public long loginTime;
        public long offlineTime;

        public boolean isAnchor() {
            return role != ROLE_NORMAL;
        }
    }

    public static final class Photo {
        public int asCover;
        public String key;
        public int sequence;

        Photo(int asCover, String key, int sequence) {
            this.asCover = asCover;
            this.key = key;
            this.sequence = sequence;
        }
    }

    public static final class News {
        public int id;
        public int uid;
        public String newsDesc = "";
        public List<String> newsPhotoArray = new ArrayList<>();
        public String publishTime;
        public int newsType;
        public Set<Integer> likes = new HashSet<>();
    }

    public static final class Phrase {
        public int id;
        public int uid;
        public String text;
        public long created;
    }

    public static final class Trade {
        public int uid;
        public int recordType;
        public int amount;
        public int currency;
        public String remark;
        public long time;
    }

    public static final class Withdraw {
        public int id;
        public int uid;
        public int currency;
        public int amount;
        public int money;
        public int moneyPaid;
        public int status;
        public long time;
        public long handleTime;
    }

    public static final class Order {
        public String tradeNo;
        public String payOrderNo;
        public int uid;
        public int goodsId;
        public int number;
        public int gold;
        public int price;
        public int payChannel;
        public String tradeStatus = "WAIT_BUYER_PAY";
        public long created;
    }

    public static final class CallSession {
        public String sessionId;
        public int caller;
        public int callee;
        public int callType;
        public String roomId;
        public int price;
        public int minutesCharged;
        public boolean ended;
        public long start;
        public final List<String> snapshots = new ArrayList<>();

        public boolean isVideo() {
            return callType % 2 == 1;
        }
    }

    public static final class Report {
        public int reporter;
        public String reason;
        public int reporterType;
        public String respondent;
        public List<String> screenshots = new ArrayList<>();
        public long time;
    }

    public static final class Gift {
        public int giftId;
        public String giftName;
        public int giftGroup;
        public int giftType;
        public int costValue;
        public int costType;
        public String smallIcon;
    }

    public static final class Goods {
        public int id;
        public String name;
        public int price;
        public int goodsAmount;
        public int goodsType;
        public String icon;
        public String remark;
        public int cornerMarker;
        public int platform;
    }

    public static final class Banner {
        public String id;
        public String position;
        public String img;
        public String html;
        public int status;
    }

    public static final class StoredFile {
        public final byte[] bytes;
        public final String contentType;
        public final String etag;

        StoredFile(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
            this.etag = md5Hex(bytes);
        }
    }

    private static final class Captcha {
        String code;
        String smsId;
        long expires;
    }

    public final String baseUrl;
    public final String bucket;
    /** The URL of the bucket's files: a stored key follows it. */
    private final String filePrefix;
    /** The stand-in face check of identity auth: false makes queryCert report a failure. */
    public boolean identityCheckPasses = true;

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final long startTime = now();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Captcha> captchas = new HashMap<>();
    private final Map<String, String> lastCaptcha = new HashMap<>();
    private final Map<String, String> tmpTokens = new HashMap<>();
    private final Map<Integer, Set<Integer>> follows = new HashMap<>();
    private final Map<Integer, Set<Integer>> blocks = new HashMap<>();
    /** visited uid -> visitor uids, most recent last. */
    private final Map<Integer, LinkedHashSet<Integer>> visits = new HashMap<>();
    private final Map<String, Long> chats = new HashMap<>();
    private final Map<String, Integer> intimacy = new HashMap<>();
    private final List<News> news = new ArrayList<>();
    private final List<Phrase> phrases = new ArrayList<>();
    private final List<Trade> trades = new ArrayList<>();
    private final List<Withdraw> withdraws = new ArrayList<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, CallSession> calls = new LinkedHashMap<>();
    private final List<Report> reports = new ArrayList<>();
    private final Map<String, StoredFile> objects = new HashMap<>();
    private final Set<Integer> matchPool = new LinkedHashSet<>();
    private final Map<String, LocalDate> popupRecords = new HashMap<>();
    private final Map<Integer, LocalDate> recommendShown = new HashMap<>();
    private final List<String> giftGroupNames = new ArrayList<>();
    private final List<Gift> gifts = new ArrayList<>();
    private final List<Goods> goods = new ArrayList<>();
    private final List<Banner> banners = new ArrayList<>();
    private final Map<String, String> pages = new HashMap<>();

    // settings read from the seed
    private final int imSdkAppId;
    private final int freeMsgAllowLv;
    private final int[] intimacyLevels;
    private final List<Integer> audioPrices;
    private final List<Integer> videoPrices;
    private final int matchPrice;
    private final int grantCall;
    private final int grantMatch;
    private final int grantMsg;
    private final int withdrawMinDiamond;
    private final int withdrawFeePercent;
    private final List<String> defaultGroups;
    private final List<String> helloWords;
    private final List<String> illegalWords;
    private final List<String> nickPrefixes;
    private final List<String> nickSuffixes;
    private final Map<Integer, String> occupations = new HashMap<>();

    private int nextUid;
    private int nextNewsId = 1;
    private int nextPhraseId = 1;
    private int nextWithdrawId = 1;
    private int nextSerial = 1;

    BackendState(String baseUrl) {
        this.baseUrl = baseUrl;
        JsonObject seed = loadSeed();
        bucket = seed.get("bucket").getAsString();
        filePrefix = baseUrl + "oss/" + bucket + "/";
        imSdkAppId = seed.get("imSdkAppId").getAsInt();
        freeMsgAllowLv = seed.get("freeMsgAllowLv").getAsInt();
        intimacyLevels = gson.fromJson(seed.get("intimacyLevels"), int[].class);
        JsonObject callPrices = seed.getAsJsonObject("callPrices");
        audioPrices = intList(callPrices.get("audio"));
        videoPrices = intList(callPrices.get("video"));
        matchPrice = seed.get("matchPrice").getAsInt();
        JsonObject grant = seed.getAsJsonObject("couponGrant");
        grantCall = grant.get("call").getAsInt();
        grantMatch = grant.get("match").getAsInt();
        grantMsg = grant.get("msg").getAsInt();
        JsonObject withdraw = seed.getAsJsonObject("withdraw");
        withdrawMinDiamond = withdraw.get("minDiamond").getAsInt();
        withdrawFeePercent = withdraw.get("feePercent").getAsInt();
        defaultGroups = stringList(seed.get("defaultGroups"));
        helloWords = stringList(seed.get("helloWords"));
        illegalWords = stringList(seed.get("illegalWords"));
        nickPrefixes = stringList(seed.get("nickPrefixes"));
        nickSuffixes = stringList(seed.get("nickSuffixes"));
        for (Map.Entry<String, JsonElement> job : seed.getAsJsonObject("occupations").entrySet()) {
            occupations.put(Integer.parseInt(job.getKey()), job.getValue().getAsString());
        }

        for (JsonElement element : seed.getAsJsonArray("users")) {
            // User.photos is transient: Gson leaves it empty and the seed's keys are read here
            JsonObject json = element.getAsJsonObject();
            JsonArray photoKeys = json.has("photos") ? json.getAsJsonArray("photos") : new JsonArray();
            User user = gson.fromJson(json, User.class);
            for (int i = 0; i < photoKeys.size(); i++) {
                user.photos.add(new Photo(i == 0 ? 1 : 0, photoKeys.get(i).getAsString(), i));
            }
            addSeedUser(user);
        }
        addFillerUsers(seed.getAsJsonObject("fillerUsers"), seed.getAsJsonArray("cities"));
        nextUid = users.keySet().stream().mapToInt(Integer::intValue).max().orElse(100000) + 1;

        for (JsonElement pair : seed.getAsJsonArray("follows")) {
            relation(follows, pair.getAsJsonArray().get(0).getAsInt()).add(pair.getAsJsonArray().get(1).getAsInt());
        }
        for (JsonElement pair : seed.getAsJsonArray("visits")) {
            visits.computeIfAbsent(pair.getAsJsonArray().get(1).getAsInt(), k -> new LinkedHashSet<>())
                    .add(pair.getAsJsonArray().get(0).getAsInt());
        }
        for (JsonElement element : seed.getAsJsonArray("news")) {
            News item = gson.fromJson(element, News.class);
            item.id = nextNewsId++;
            item.likes = new HashSet<>();
            news.add(item);
        }
        int groupIndex = 0;
        for (JsonElement element : seed.getAsJsonArray("giftGroups")) {
            JsonObject group = element.getAsJsonObject();
            groupIndex++;
            giftGroupNames.add(group.get("groupName").getAsString());
            for (JsonElement g : group.getAsJsonArray("gifts")) {
                Gift gift = gson.fromJson(g, Gift.class);
                gift.giftGroup = groupIndex;
                gifts.add(gift);
            }
        }
        for (JsonElement element : seed.getAsJsonArray("goods")) {
            goods.add(gson.fromJson(element, Goods.class));
        }
        for (JsonElement element : seed.getAsJsonArray("banners")) {
            banners.add(gson.fromJson(element, Banner.class));
        }
        for (Map.Entry<String, JsonElement> page : seed.getAsJsonObject("pages").entrySet()) {
            pages.put(page.getKey(), page.getValue().getAsString());
        }
    }

    private void addSeedUser(User user) {
        user.created = startTime - user.joinedDaysAgo * DAY;
        user.modified = user.created;
        user.loginTime = startTime - 3600_000L;
        user.offlineTime = user.online == 1 ? 0 : startTime - 2 * 3600_000L;
        users.put(user.uid, user);
        updateImProfile(user);
    }

    /** Gives the IM service the account's nickname and face, as the app's server does. */
    private void updateImProfile(User user) {
        IMStore.setUserProfile(String.valueOf(user.uid), user.nickname, url(user.headImg));
    }

    /** Plain generated users, so that the home list has more than one page. */
    private void addFillerUsers(JsonObject filler, JsonArray cities) {
        Random seeded = new Random(filler.get("firstUid").getAsInt());
        int uid = filler.get("firstUid").getAsInt();
        for (int i = 0; i < filler.get("count").getAsInt(); i++, uid++) {
            User user = new User();
            user.uid = uid;
            user.mobile = "1390000" + String.format("%04d", i + 1);
            user.password = "123456";
            user.sex = i % 2 == 0 ? 2 : 1;
            user.nickname = nickPrefixes.get(i % nickPrefixes.size()) + nickSuffixes.get((i / nickPrefixes.size() + i) % nickSuffixes.size()) + (i + 1);
            user.birthday = LocalDate.now().minusYears(20 + seeded.nextInt(16)).minusDays(seeded.nextInt(300)).toString();
            JsonObject city = cities.get(i % cities.size()).getAsJsonObject();
            user.cityCode = city.get("cityCode").getAsInt();
            user.cityName = city.get("cityName").getAsString();
            user.education = 1 + seeded.nextInt(6);
            user.height = user.sex == 2 ? 155 + seeded.nextInt(16) : 168 + seeded.nextInt(16);
            user.relationshipStatus = 1;
            user.headImg = "seed/" + uid + "-head.png";
            user.photos.add(new Photo(1, "seed/" + uid + "-1.png", 0));
            user.online = seeded.nextInt(3) == 0 ? 0 : 1;
            user.joinedDaysAgo = seeded.nextInt(30);
            user.realAuthStatus = seeded.nextInt(2);
            if (user.sex == 2) {
                user.role = ROLE_ANCHOR;
                user.anchorRank = 1;
                user.messagePrice = 200;
                user.phonePrice = audioPrices.get(seeded.nextInt(audioPrices.size()));
                user.videoPrice = videoPrices.get(seeded.nextInt(videoPrices.size()));
            }
            addSeedUser(user);
        }
    }

    // ------------------------------------------------------------------ test hooks

    /** The last SMS code sent to the mobile, or null. */
    public synchronized String lastCaptcha(String mobile) {
        return lastCaptcha.get(mobile);
    }

    public synchronized User user(String uid) {
        return users.get(parseUid(uid));
    }

    public synchronized User userByMobile(String mobile) {
        for (User user : users.values()) {
            if (user.mobile.equals(mobile)) {
                return user;
            }
        }
        return null;
    }

    /** A new login token for the user, as doLogin would give (for tests that start logged in). */
    public synchronized String createToken(String uid) {
        User user = users.get(parseUid(uid));
        if (user == null) {
            throw new IllegalArgumentException("no user " + uid);
        }
        return newToken(user);
    }

    /** The uid a token stands for, or null. */
    public synchronized String uidForToken(String token) {
        User user = userForToken(token);
        return user == null ? null : String.valueOf(user.uid);
    }

    public synchronized void addGold(String uid, int amount) {
        User user = users.get(parseUid(uid));
        user.goldCoin += amount;
        addTrade(user.uid, RECORD_PAY, amount, CURRENCY_GOLD, "系统充值");
    }

    /**
     * Marks a charge order paid (by tradeNo or payOrderNo) and credits its gold; false when there
     * is no such unpaid order. Billing is a stand-in: nothing else ever pays an order.
     */
    public synchronized boolean markOrderPaid(String orderId) {
        Order order = orders.get(orderId);
        if (order == null) {
            order = orders.values().stream().filter(o -> o.payOrderNo.equals(orderId)).findFirst().orElse(null);
        }
        if (order == null || !order.tradeStatus.equals("WAIT_BUYER_PAY")) {
            return false;
        }
        order.tradeStatus = "TRADE_SUCCESS";
        User user = users.get(order.uid);
        user.goldCoin += order.gold;
        addTrade(user.uid, RECORD_PAY, order.gold, CURRENCY_GOLD, String.format("充值 ￥%d.%02d", order.price / 100, order.price % 100));
        return true;
    }

    public synchronized List<Order> orders() {
        return new ArrayList<>(orders.values());
    }

    public synchronized List<Report> reports() {
        return new ArrayList<>(reports);
    }

    public synchronized List<String> phrasesOf(String uid) {
        int id = parseUid(uid);
        return phrases.stream().filter(p -> p.uid == id).map(p -> p.text).collect(Collectors.toList());
    }

    public synchronized List<News> news() {
        return new ArrayList<>(news);
    }

    public synchronized List<Trade> tradesOf(String uid) {
        int id = parseUid(uid);
        return trades.stream().filter(t -> t.uid == id).collect(Collectors.toList());
    }

    public synchronized List<Withdraw> withdraws() {
        return new ArrayList<>(withdraws);
    }

    public synchronized List<CallSession> calls() {
        return new ArrayList<>(calls.values());
    }

    public synchronized boolean isFollowing(String uid, String followUid) {
        return relation(follows, parseUid(uid)).contains(parseUid(followUid));
    }

    public synchronized boolean isBlocking(String uid, String blockUid) {
        return relation(blocks, parseUid(uid)).contains(parseUid(blockUid));
    }

    /** Whether the two users have chatted (a greeting or chat recorded through the record paths). */
    public synchronized boolean hasChatted(String uid, String peerUid) {
        return chats.containsKey(pairKey(parseUid(uid), parseUid(peerUid)));
    }

    /** Whether the user waits in the match pool (joinMatch, until leaveMatch). */
    public synchronized boolean inMatchPool(String uid) {
        return matchPool.contains(parseUid(uid));
    }

    /** Whether the popup of this type (1 coupon, 2 say hello) was reported shown today. */
    public synchronized boolean popupReported(String uid, int popupType) {
        return shownToday(parseUid(uid), popupType);
    }

    public synchronized int intimacyScore(String uid, String friendUid) {
        return intimacy.getOrDefault(pairKey(parseUid(uid), parseUid(friendUid)), 0);
    }

    /** Finishes the review of a real-person video: status 1 (passed). */
    public synchronized void approveRealAuth(String uid) {
        users.get(parseUid(uid)).realAuthStatus = 1;
    }

    /** Moves a withdraw request on: 0 under review, 1 being paid, 2 done. */
    public synchronized void setWithdrawStatus(int withdrawId, int status) {
        for (Withdraw w : withdraws) {
            if (w.id == withdrawId) {
                w.status = status;
                w.handleTime = now();
            }
        }
    }

    /** Lets the daily popups and the recommend page show again. */
    public synchronized void resetDailyPopups() {
        popupRecords.clear();
        recommendShown.clear();
    }

    /** Keys of the files put under the bucket (uploads, not the drawn seed images). */
    public synchronized List<String> uploadedKeys() {
        String prefix = bucket + "/";
        return objects.keySet().stream().filter(k -> k.startsWith(prefix) && !k.startsWith(prefix + "seed/"))
                .map(k -> k.substring(prefix.length())).sorted().collect(Collectors.toList());
    }

    /** The bytes stored under an object key (without the bucket), or null. */
    public synchronized byte[] uploadedBytes(String key) {
        StoredFile file = objects.get(bucket + "/" + key);
        return file == null ? null : file.bytes;
    }

    /** The URL the app is given for a stored key. */
    public String fileUrl(String key) {
        return url(key);
    }

    // ------------------------------------------------------------------ login and account

    User userForToken(String token) {
        if (token == null) {
            return null;
        }
        Integer uid = tokens.get(token.trim());
        User user = uid == null ? null : users.get(uid);
        return user == null || user.loggedOff ? null : user;
    }

    Object doLogin(BackendServer.Request r) {
        JsonObject p = r.jsonObject();
        String mobile = str(p, "mobile");
        User user = mobile == null ? null : userByMobile(mobile);
        if ("password".equals(str(p, "loginTypeEnum"))) {
            if (user == null) {
                return loginResult(STATE_LOGIN_NOT_REGISTER, null);
            }
            if (user.loggedOff) {
                return loginResult(STATE_LOGIN_OFF, null);
            }
            String password = str(p, "password");
            if (user.password.isEmpty() || !user.password.equals(password)) {
                return loginResult(STATE_LOGIN_PASSWD_NOT_PASS, null);
            }
            return loginSuccess(user, p);
        }
        // "mobile": the tmpPassToken from /pub/captcha/verify stands for the SMS check
        String tmpToken = str(p, "tmpPassToken");
        if (mobile == null || tmpToken == null || !mobile.equals(tmpTokens.get(tmpToken))) {
            return loginResult(STATE_LOGIN_SMS_MSG_NOT_PASS, null);
        }
        if (user != null) {
            if (user.loggedOff) {
                return loginResult(STATE_LOGIN_OFF, null);
            }
            tmpTokens.remove(tmpToken);
            return loginSuccess(user, p);
        }
        // A new number: the first call (no sex/nickname) asks for the set-info page; the call from
        // that page carries them and registers the account.
        Integer sex = integer(p, "sex");
        String nickname = str(p, "nickname");
        if (sex == null || (sex != 1 && sex != 2) || nickname == null || nickname.isBlank()) {
            return loginResult(STATE_LOGIN_REGISTER_SUCCESS_NEED_INFO, null);
        }
        String birthday = str(p, "birthday");
        Integer age = ageOf(birthday);
        if (age == null || age < 18 || nickname.trim().length() > 20) {
            return loginResult(STATE_LOGIN_FALSE, null);
        }
        User created = new User();
        created.uid = nextUid++;
        created.mobile = mobile;
        created.nickname = nickname.trim();
        created.sex = sex;
        created.birthday = birthday;
        created.role = sex == 2 ? ROLE_ANCHOR : ROLE_NORMAL;
        created.headImg = sex == 2 ? "seed/default-female.png" : "seed/default-male.png";
        if (created.isAnchor()) {
            created.messagePrice = 200;
            created.phonePrice = audioPrices.get(0);
            created.videoPrice = videoPrices.get(0);
        }
        created.created = now();
        created.modified = created.created;
        users.put(created.uid, created);
        updateImProfile(created);
        tmpTokens.remove(tmpToken);
        System.out.println("[backend] registered user " + created.uid + " for " + mobile);
        return loginSuccess(created, p);
    }

    private Object loginSuccess(User user, JsonObject p) {
        user.deviceId = orEmpty(str(p, "deviceId"));
        user.channel = orEmpty(str(p, "channel"));
        return loginResult(STATE_LOGIN_SUCCESS, user);
    }

    private Map<String, Object> loginResult(int state, User user) {
        String token = user == null ? "" : newToken(user);
        return obj("state", state, "token", token, "uid", user == null ? "" : String.valueOf(user.uid));
    }

    private String newToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.uid);
        user.loginTime = now();
        user.online = 1;
        return token;
    }

    Object sendCaptcha(BackendServer.Request r) {
        String mobile = r.param("mobile");
        if (mobile == null || !mobile.matches("1[3-9]\\d{9}")) {
            throw new ApiException(CODE_BUSINESS_ERROR, "手机号格式错误");
        }
        Captcha captcha = new Captcha();
        captcha.code = String.format("%04d", random.nextInt(10000));
        captcha.smsId = "sms" + (nextSerial++) + Long.toHexString(random.nextLong() & 0xffffffL);
        captcha.expires = now() + 10 * 60_000L;
        captchas.put(mobile, captcha);
        lastCaptcha.put(mobile, captcha.code);
        // no SMS is sent: the code is only written here
        System.out.println("[backend] SMS code for " + mobile + ": " + captcha.code + " (smsId " + captcha.smsId + ")");
        return obj("mobile", mobile, "smsId", captcha.smsId);
    }

    Object verifyCaptcha(BackendServer.Request r) {
        String mobile = r.param("mobile");
        String code = r.param("captcha");
        String smsId = r.param("smsId");
        Captcha captcha = mobile == null ? null : captchas.get(mobile);
        if (captcha == null || captcha.expires < now() || !captcha.code.equals(code)
                || (smsId != null && !smsId.isEmpty() && !smsId.equals(captcha.smsId))) {
            throw new ApiException(CODE_BUSINESS_ERROR, "验证码错误");
        }
        captchas.remove(mobile);
        String tmpToken = UUID.randomUUID().toString().replace("-", "");
        tmpTokens.put(tmpToken, mobile);
        return obj("tmpPassToken", tmpToken);
    }

    Object getRandomNickname(BackendServer.Request r) {
        Set<String> taken = users.values().stream().map(u -> u.nickname).collect(Collectors.toSet());
        String name = null;
        for (int i = 0; i < 30 && (name == null || taken.contains(name)); i++) {
            name = pick(nickPrefixes) + pick(nickSuffixes);
        }
        while (taken.contains(name)) {
            name = pick(nickSuffixes) + random.nextInt(1000);
        }
        return obj("randomNickname", name);
    }

    /** The version code under app-store review; that version is answered the audit environment (this host). */
    public volatile String auditVersionCode;

    Object queryAppEnv(BackendServer.Request r) {
        boolean audit = r.param("versionCode") != null && r.param("versionCode").equals(auditVersionCode);
        return obj("isAuditEnv", audit ? 1 : 0, "auditHost", audit ? baseUrl : null);
    }

    /** app/sysconfig/host.json: the API host and the IM app id, in the app's HostInfo shape. */
    Object hostInfo() {
        return obj("api", baseUrl, "api-audit", baseUrl, "appid", imSdkAppId);
    }

    Object logOff(BackendServer.Request r) {
        User user = r.user;
        user.loggedOff = true;
        user.online = 0;
        user.offlineTime = now();
        tokens.values().removeIf(uid -> uid == user.uid);
        matchPool.remove(user.uid);
        return null;
    }

    Object updatePassword(BackendServer.Request r) {
        String password = r.param("password");
        String tmpToken = r.param("tmpPassToken");
        if (tmpToken == null || !r.user.mobile.equals(tmpTokens.get(tmpToken))) {
            throw new ApiException(CODE_BUSINESS_ERROR, "验证码已失效，请重新获取");
        }
        if (password == null || password.length() < 6 || password.length() > 18) {
            throw new ApiException(CODE_BUSINESS_ERROR, "密码长度为6-18位");
        }
        tmpTokens.remove(tmpToken);
        r.user.password = password;
        touch(r.user);
        return null;
    }

    Object getUserInfo(BackendServer.Request r) {
        return userDetail(r.user);
    }

    Object queryCompleteInfo(BackendServer.Request r) {
        User target = requireUser(r.param("uid"));
        List<String> latestPhotos = new ArrayList<>();
        for (int i = news.size() - 1; i >= 0 && latestPhotos.size() < 8; i--) {
            if (news.get(i).uid == target.uid) {
                for (String key : news.get(i).newsPhotoArray) {
                    if (latestPhotos.size() < 8) {
                        latestPhotos.add(url(key));
                    }
                }
            }
        }
        Map<String, Object> detail = obj(
                "latestNewsPhotos", latestPhotos,
                "userInfo", userDetail(target),
                "userPhotos", photos(target),
                "userPrice", obj("messagePrice", target.messagePrice, "phoneAccept", target.phoneAccept,
                        "phonePrice", target.phonePrice, "videoAccept", target.videoAccept, "videoPrice", target.videoPrice),
                "isFollowed", relation(follows, r.user.uid).contains(target.uid) ? 1 : 0,
                "isChatted", chats.containsKey(pairKey(r.user.uid, target.uid)) ? 1 : 0);
        if (target.audio != null && !target.audio.isEmpty()) {
            detail.put("userAudio", url(target.audio));
        }
        return detail;
    }

    Object updateUserInfo(BackendServer.Request r) {
        JsonObject p = r.jsonObject();
        User user = r.user;
        String birthday = str(p, "birthday");
        if (birthday != null) {
            Integer age = ageOf(birthday);
            if (age == null || age < 18) {
                throw new ApiException(CODE_BUSINESS_ERROR, "生日格式错误或未满18岁");
            }
            user.birthday = birthday;
        }
        String nickname = str(p, "nickname");
        if (nickname != null) {
            if (nickname.isBlank() || nickname.trim().length() > 20) {
                throw new ApiException(CODE_BUSINESS_ERROR, "昵称不能为空且不超过20字");
            }
            user.nickname = nickname.trim();
        }
        Integer career = integer(p, "career");
        if (career != null) {
            // the app sends the job's code and reads UserDetail.career as the job's label
            user.career = occupations.getOrDefault(career, "");
        }
        String cityCode = str(p, "cityCode");
        if (cityCode != null) {
            user.cityCode = parseIntOr(cityCode, user.cityCode);
        }
        String cityName = str(p, "cityName");
        if (cityName != null) {
            user.cityName = cityName;
        }
        Integer education = integer(p, "education");
        if (education != null) {
            user.education = education;
        }
        String headImg = str(p, "headImg");
        if (headImg != null && !headImg.isBlank()) {
            user.headImg = toKey(headImg);
        }
        if (nickname != null || headImg != null) {
            updateImProfile(user);
        }
        Integer height = integer(p, "height");
        if (height != null) {
            user.height = height;
        }
        Integer relationship = integer(p, "relationshipStatus");
        if (relationship != null) {
            user.relationshipStatus = relationship;
        }
        String sign = str(p, "sign");
        if (sign != null) {
            user.sign = sign;
        }
        touch(user);
        return 1;
    }

    Object updateUserAudio(BackendServer.Request r) {
        String key = str(r.jsonObject(), "audioUrl");
        r.user.audio = key == null || key.isBlank() ? null : toKey(key);
        touch(r.user);
        return null;
    }

    Object updateUserPhotoBatch(BackendServer.Request r) {
        List<Photo> list = new ArrayList<>();
        for (JsonElement element : r.jsonArray()) {
            JsonObject p = element.getAsJsonObject();
            String key = str(p, "photoUrl");
            if (key == null || key.isBlank()) {
                continue;
            }
            Integer cover = integer(p, "asCover");
            Integer sequence = integer(p, "sequence");
            list.add(new Photo(cover == null ? 0 : cover, toKey(key), sequence == null ? list.size() : sequence));
        }
        list.sort(Comparator.comparingInt(ph -> ph.sequence));
        r.user.photos = list;
        touch(r.user);
        return null;
    }

    /**
     * The access key, secret and security token are random values that serveOss never checks.
     * Credentials issued by Alibaba Cloud STS are signed and time-limited, and OSS rejects
     * requests signed with keys it did not issue.
     */
    Object getStsCredentials(BackendServer.Request r) {
        // endPoint is this server: the OSS stand-in PUTs {endPoint}/{bucket}/{key}
        return obj("accessKeyId", "stand-in-" + r.user.uid,
                "accessKeySecret", Long.toHexString(random.nextLong()),
                "bucket", bucket,
                "fileDirectory", "upload/" + r.user.uid + "/",
                "securityToken", UUID.randomUUID().toString(),
                "durationSeconds", 3600,
                "expiration", (int) (now() / 1000 + 3600),
                "endPoint", baseUrl + "oss");
    }

    Object getAnchorRank(BackendServer.Request r) {
        return obj("anchorRank", r.user.isAnchor() ? r.user.anchorRank : 0);
    }

    Object getUserPrivacy(BackendServer.Request r) {
        String uid = r.param("uid");
        User user = uid == null || uid.isBlank() ? r.user : requireUser(uid);
        return obj("cityHidden", user.cityHidden, "invisible", user.invisible,
                "messagePrice", user.messagePrice, "phoneAccept", user.phoneAccept, "phonePrice", user.phonePrice,
                "videoAccept", user.videoAccept, "videoPrice", user.videoPrice);
    }

    Object setUserPrivacy(BackendServer.Request r) {
        JsonObject p = r.jsonObject();
        User user = r.user;
        Integer phonePrice = integer(p, "phonePrice");
        Integer videoPrice = integer(p, "videoPrice");
        Integer messagePrice = integer(p, "messagePrice");
        for (Integer price : new Integer[]{phonePrice, videoPrice, messagePrice}) {
            if (price != null && (price < 0 || price > 100000)) {
                throw new ApiException(CODE_BUSINESS_ERROR, "价格不正确");
            }
        }
        if (!user.isAnchor() && ((phonePrice != null && phonePrice > 0) || (videoPrice != null && videoPrice > 0))) {
            throw new ApiException(CODE_BUSINESS_ERROR, "普通用户不能设置通话价格");
        }
        Integer value;
        if ((value = switchValue(p, "cityHidden")) != null) user.cityHidden = value;
        if ((value = switchValue(p, "invisible")) != null) user.invisible = value;
        if ((value = switchValue(p, "phoneAccept")) != null) user.phoneAccept = value;
        if ((value = switchValue(p, "videoAccept")) != null) user.videoAccept = value;
        if (phonePrice != null) user.phonePrice = phonePrice;
        if (videoPrice != null) user.videoPrice = videoPrice;
        if (messagePrice != null) user.messagePrice = messagePrice;
        touch(user);
        return null;
    }

    Object getAccostList(BackendServer.Request r) {
        return helloWords.stream().map(w -> obj("phrase", w)).collect(Collectors.toList());
    }

    Object getBankCard(BackendServer.Request r) {
        User user = r.user;
        Map<String, Object> card = obj("alipayAccount", "", "bankBranch", user.bankBranch, "bankCity", user.bankCity,
                "bankName", user.bankName, "phone", user.mobile, "realName", user.realName,
                // 1: real name known, the card may be used; 2: identity auth first
                "cardStatus", user.identityAuthStatus == 1 ? 1 : 2);
        if (user.cardNo != null) {
            card.put("cardNo", user.cardNo);
        }
        return card;
    }

    Object setBankCard(BackendServer.Request r) {
        JsonObject p = r.jsonObject();
        User user = r.user;
        if (user.identityAuthStatus != 1) {
            throw new ApiException(CODE_BUSINESS_ERROR, "请先完成实名认证");
        }
        String bankName = str(p, "bankName");
        String bankCity = str(p, "bankCity");
        String bankBranch = str(p, "bankBranch");
        String cardNo = str(p, "cardNo");
        if (isBlank(bankName) || isBlank(bankCity) || isBlank(bankBranch) || isBlank(cardNo)) {
            throw new ApiException(CODE_BUSINESS_ERROR, "银行卡信息不完整");
        }
        cardNo = cardNo.replace(" ", "");
        if (!cardNo.matches("\\d{12,19}")) {
            throw new ApiException(CODE_BUSINESS_ERROR, "银行卡号格式错误");
        }
        user.bankName = bankName;
        user.bankCity = bankCity;
        user.bankBranch = bankBranch;
        user.cardNo = cardNo;
        touch(user);
        return null;
    }

    // ------------------------------------------------------------------ identity checks

    Object getCertParam(BackendServer.Request r) {
        String realName = r.param("realName");
        String idCardNum = r.param("idCardNum");
        if (realName == null || realName.trim().length() < 2 || realName.trim().length() > 9) {
            throw new ApiException(CODE_BUSINESS_ERROR, "姓名格式错误");
        }
        if (idCardNum == null || !idCardNum.matches("\\d{17}[\\dXx]")) {
            throw new ApiException(CODE_BUSINESS_ERROR, "身份证号格式错误");
        }
        User user = r.user;
        user.certifyId = "cert" + (nextSerial++) + Long.toHexString(random.nextLong() & 0xffffffL);
        user.certifyName = realName.trim();
        user.certifyIdCard = idCardNum;
        return obj("certifyId", user.certifyId, "certifyParam", baseUrl + "h5/cert.html?certifyId=" + user.certifyId, "status", 0);
    }

    Object queryCert(BackendServer.Request r) {
        User user = r.user;
        String certifyId = r.param("certifyId");
        if (certifyId == null || !certifyId.equals(user.certifyId)) {
            throw new ApiException(CODE_BUSINESS_ERROR, "认证记录不存在");
        }
        // no face check can run here: identityCheckPasses decides the outcome
        if (!identityCheckPasses) {
            return obj("certStatus", 0, "certType", 1, "failReason", 1);
        }
        user.identityAuthStatus = 1;
        user.realName = user.certifyName;
        user.idCardNum = user.certifyIdCard;
        touch(user);
        return obj("certStatus", 1, "certType", 1, "failReason", 0);
    }

    Object submitRealCert(BackendServer.Request r) {
        String video = r.param("videoUrl");
        if (isBlank(video)) {
            throw new ApiException(CODE_BUSINESS_ERROR, "请上传认证视频");
        }
        r.user.realAuthVideo = toKey(video);
        // 2: under review until approveRealAuth
        r.user.realAuthStatus = 2;
        touch(r.user);
        return obj("status", "2");
    }

    // ------------------------------------------------------------------ wallet and pay

    Object getUserAccount(BackendServer.Request r) {
        User user = r.user;
        return obj("diamond", user.diamond, "gmtCreated", time(user.created), "gmtModified", time(user.modified),
                "goldCoin", user.goldCoin, "heart", user.heart, "id", user.uid, "uid", user.uid, "valid", true);
    }

    Object getTradeRecordList(BackendServer.Request r) {
        JsonObject p = r.jsonObject();
        int type = intOr(p, "recordType", RECORD_PAY);
        List<Object> items = new ArrayList<>();
        for (int i = trades.size() - 1; i >= 0; i--) {
            Trade t = trades.get(i);
            if (t.uid == r.user.uid && t.recordType == type) {
                items.add(obj("amount", t.amount, "currency", t.currency, "remark", t.remark, "tradeTime", time(t.time)));
            }
        }
        return page(items, intOr(p, "pageNo", 1), intOr(p, "pageSize", 30));
    }

    Object askForWithdraw(BackendServer.Request r) {
        User user = r.user;
        int currency = r.intParam("currency", 0);
        int amount = r.intParam("cybermoney", 0);
        String problem = null;
        int balance = currency == CURRENCY_DIAMOND ? user.diamond : currency == CURRENCY_HEART ? user.heart : 0;
        if (!user.isAnchor()) {
            problem = "仅主播可以提现";
        } else if (currency != CURRENCY_DIAMOND && currency != CURRENCY_HEART) {
            problem = "不支持的提现类型";
        } else if (user.identityAuthStatus != 1) {
            problem = "请先完成实名认证";
        } else if (isBlank(user.cardNo)) {
            problem = "请先绑定银行卡";
        } else if (amount <= 0) {
            problem = "提现数量不正确";
        } else if (currency == CURRENCY_DIAMOND && amount < withdrawMinDiamond) {
            problem = "钻石提现最低" + withdrawMinDiamond;
        } else if (amount > balance) {
            problem = "余额不足";
        }
        if (problem != null) {
            return obj("message", problem, "status", 0);
        }
        if (currency == CURRENCY_DIAMOND) {
            user.diamond -= amount;
        } else {
            user.heart -= amount;
        }
        Withdraw w = new Withdraw();
        w.id = nextWithdrawId++;
        w.uid = user.uid;
        w.currency = currency;
        w.amount = amount;
        // 1000 units are one yuan; money is in hundredths, less the fee for moneyPaid
        w.money = amount / 10;
        w.moneyPaid = (amount - amount * withdrawFeePercent / 100) / 10;
        w.time = now();
        withdraws.add(w);
        return obj("message", "提现申请已提交", "status", 1);
    }

    Object getWithdrawRecordList(BackendServer.Request r) {
        JsonObject p = r.jsonObject();
        int status = intOr(p, "status", 0);
        List<Object> items = new ArrayList<>();
        for (int i = withdraws.size() - 1; i >= 0; i--) {
            Withdraw w = withdraws.get(i);
            if (w.uid == r.user.uid && w.status == status) {
                items.add(obj("handleTime", w.handleTime == 0 ? "" : time(w.handleTime), "money", w.money,
                        "moneyPaid", w.moneyPaid, "statusLabel", status == 0 ? "审核中" : status == 1 ? "打款中" : "已完成",
                        "timeLabel", time(w.time)));
            }
        }
        return pageOf(r, items);
    }

    /**
     * scene 1 video call, 2 voice call, 3 video match / after a video call, 4 voice match / after a
     * voice call. remind 1: the gold covers a minute, 2: a coupon covers it, 3: pay first.
     */
    Object getChargeRemind(BackendServer.Request r) {
        User user = r.user;
        int scene = r.intParam("scene", 2);
        String uid = r.param("uid");
        boolean video = scene % 2 == 1;
        int price;
        int coupons;
        if (isBlank(uid)) {
            price = matchPrice;
            coupons = user.matchCoupons;
        } else {
            User peer = requireUser(uid);
            price = video ? peer.videoPrice : peer.phonePrice;
            coupons = user.callCoupons;
        }
        int remind = price <= 0 || user.goldCoin >= price ? 1 : coupons > 0 ? 2 : 3;
        return obj("remind", remind);
    }

    Object getPayGoodsList(BackendServer.Request r) {
        int platform = r.intParam("platform", 0);
        List<Object> list = new ArrayList<>();
        for (Goods g : goods) {
            if (g.platform == platform) {
                Map<String, Object> item = obj("name", g.name, "price", g.price, "goodsAmount", g.goodsAmount,
                        "goodsType", g.goodsType, "icon", url(g.icon), "cornerMarker", g.cornerMarker,
                        "gmtCreated", time(startTime), "gmtModified", time(startTime), "id", g.id);
                if (g.remark != null) {
                    item.put("remark", g.remark);
                }
                list.add(item);
            }
        }
        return list;
    }

    /** Orders stay unpaid: billing is a stand-in, only markOrderPaid pays one. */
    Object createChargeOrder(BackendServer.Request r) {
        String channel = r.param("payChannel");
        int productId = r.intParam("productId", -1);
        int number = Math.max(1, r.intParam("productNumber", 1));
        Goods item = goods.stream().filter(g -> g.id == productId).findFirst()
                .orElseThrow(() -> new ApiException(CODE_BUSINESS_ERROR, "商品不存在"));
        if (!"0".equals(channel) && !"10".equals(channel)) {
            throw new ApiException(CODE_BUSINESS_ERROR, "不支持的支付方式");
        }
        Order order = new Order();
        order.created = now();
        order.tradeNo = "T" + order.created + (nextSerial++);
        order.payOrderNo = "P" + order.created + (nextSerial++);
        order.uid = r.user.uid;
        order.goodsId = item.id;
        order.number = number;
        order.gold = item.goodsAmount * number;
        order.price = item.price * number;
        order.payChannel = Integer.parseInt(channel);
        orders.put(order.tradeNo, order);
        Object payParam;
        if (order.payChannel == 10) {
            String nonce = Long.toHexString(random.nextLong());
            String stamp = String.valueOf(order.created / 1000);
            // The sign here is an MD5 over payOrderNo, nonce and timestamp only. WeChat Pay signs
            // the sorted appid, noncestr, package, partnerid, prepayid and timestamp fields with
            // the merchant key, so the WeChat client would reject this request.
            payParam = obj("timeStamp", stamp, "packageValue", "Sign=WXPay", "appId", "stand-in-wechat",
                    "sign", md5Hex((order.payOrderNo + nonce + stamp).getBytes(StandardCharsets.UTF_8)),
                    "partnerId", "stand-in-partner", "prepayId", "prepay-" + order.payOrderNo, "nonceStr", nonce);
        } else {
            // This order string has no biz_content, charset, timestamp or sign. The Alipay app
            // payment order string carries the order in biz_content and must be signed with the
            // merchant's private key before the Alipay client accepts it.
            payParam = "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + order.payOrderNo
                    + "&total_amount=" + String.format("%d.%02d", order.price / 100, order.price % 100)
                    + "&subject=" + item.name;
        }
        return obj("expireSeconds", 900, "payChannel", order.payChannel, "payOrderNo", order.payOrderNo,
                "payParam", payParam, "tradeNo", order.tradeNo, "tradeStatus", order.tradeStatus);
    }

    // ------------------------------------------------------------------ home

    Object getBannerList(BackendServer.Request r) {
        String position = r.param("position");
        List<Object> list = new ArrayList<>();
        for (Banner b : banners) {
            if (position == null || position.equals(b.position)) {
                list.add(obj("id", b.id, "gmtCreated", time(startTime), "gmtModified", time(startTime),
                        "position", b.position, "img", url(b.img), "html", b.html.startsWith("http") ? b.html : baseUrl + b.html,
                        "status", b.status));
            }
        }
        return list;
    }

    Object getUserList(BackendServer.Request r) {
        JsonObject p = r.jsonObject();
        Integer sex = integer(p, "sex");
        Integer auth = integer(p, "realAuthStatus");
        Integer minAge = integer(p, "minAge");
        Integer maxAge = integer(p, "maxAge");
        User me = r.user;
        List<User> list = visibleTo(me, u -> u.invisible != 1
                && (sex == null || u.sex == sex)
                && (auth == null || (auth == 1 ? u.realAuthStatus == 1 : u.realAuthStatus != 1))
                && (minAge == null || age(u) >= minAge)
                && (maxAge == null || age(u) <= maxAge));
        list.sort(ONLINE_STAR_FIRST);
        List<Object> items = list.stream().map(u -> homeUser(me, u)).collect(Collectors.toList());
        return page(items, intOr(p, "pageNo", 1), intOr(p, "pageSize", 20));
    }

    Object getPopupUserList(BackendServer.Request r) {
        return greetCandidates(r.user, 9).stream()
                .map(u -> obj("uid", String.valueOf(u.uid), "nickname", u.nickname, "headImg", url(u.headImg)))
                .collect(Collectors.toList());
    }

    Object submitPopupRecord(BackendServer.Request r) {
        popupRecords.put(popupKey(r.user.uid, r.intParam("popupType", 0)), LocalDate.now());
        return null;
    }

    Object getSayHelloUserList(BackendServer.Request r) {
        return greetCandidates(r.user, 20).stream()
                .map(u -> obj("chated", 0, "uid", String.valueOf(u.uid)))
                .collect(Collectors.toList());
    }

    /** typeList 1: the coupon dialog (coupons not yet claimed), 2: say hello to a batch; once a day each. */
    Object getPopupGuild(BackendServer.Request r) {
        User me = r.user;
        List<Integer> types = new ArrayList<>();
        if (!me.couponReceived && !shownToday(me.uid, 1)) {
            types.add(1);
        }
        if (!shownToday(me.uid, 2) && !greetCandidates(me, 1).isEmpty()) {
            types.add(2);
        }
        return obj("message", types.isEmpty() ? "" : "今日推荐", "needShow", types.isEmpty() ? 0 : 1, "typeList", types);
    }

    /** The recommend page shows once a day, with up to 6 users of the other sex. */
    Object getRecommondPage(BackendServer.Request r) {
        User me = r.user;
        List<Object> list = new ArrayList<>();
        if (!LocalDate.now().equals(recommendShown.get(me.uid))) {
            List<User> candidates = visibleTo(me, u -> u.invisible != 1 && (me.sex == 0 || u.sex != me.sex) && !u.photos.isEmpty());
            candidates.sort(ONLINE_STAR_FIRST);
            for (User u : candidates.subList(0, Math.min(6, candidates.size()))) {
                Map<String, Object> item = obj("age", age(u), "career", u.career, "cityCode", u.cityCode,
                        "cityName", cityOf(u), "education", u.education, "headImg", url(u.headImg), "height", u.height,
                        "nickname", u.nickname, "realAuthStatus", u.realAuthStatus, "relationshipStatus", u.relationshipStatus,
                        "sign", u.sign, "uid", String.valueOf(u.uid), "userPhotos", photos(u));
                if (u.audio != null) {
                    item.put("audioUrl", url(u.audio));
                }
                list.add(item);
            }
            if (!list.isEmpty()) {
                recommendShown.put(me.uid, LocalDate.now());
            }
        }
        return obj("message", list.isEmpty() ? "" : "为你推荐", "needShow", list.isEmpty() ? 0 : 1, "userList", list);
    }

    Object queryAllCouponNum(BackendServer.Request r) {
        return coupons(r.user);
    }

    Object receiveCoupon(BackendServer.Request r) {
        User user = r.user;
        if (user.couponReceived) {
            throw new ApiException(CODE_BUSINESS_ERROR, "优惠券已领取");
        }
        user.couponReceived = true;
        user.callCoupons += grantCall;
        user.matchCoupons += grantMatch;
        user.msgCoupons += grantMsg;
        return null;
    }

    Object joinMatch(BackendServer.Request r) {
        matchPool.add(r.user.uid);
        return null;
    }

    Object leaveMatch(BackendServer.Request r) {
        matchPool.remove(r.user.uid);
        return null;
    }

    /** matchType 1 video, 2 voice; data is the matched uid, or "0" when nobody fits. */
    Object startMatch(BackendServer.Request r) {
        User me = r.user;
        boolean video = r.intParam("matchType", 2) == 1;
        List<User> fit = visibleTo(me, u -> (me.sex == 0 || u.sex != me.sex) && (video ? u.videoAccept : u.phoneAccept) == 1);
        List<User> waiting = fit.stream().filter(u -> matchPool.contains(u.uid)).collect(Collectors.toList());
        List<User> online = fit.stream().filter(u -> u.online == 1).collect(Collectors.toList());
        List<User> from = !waiting.isEmpty() ? waiting : online;
        return from.isEmpty() ? "0" : String.valueOf(from.get(random.nextInt(from.size())).uid);
    }

    // ------------------------------------------------------------------ IM

    Object getImKey(BackendServer.Request r) {
        User user = r.user;
        if (user.imUserSig == null) {
            // The signature is a random string here. Tencent Cloud IM expects a UserSig signed
            // with the application's secret key, and its login rejects one it cannot verify.
            user.imUserSig = "sig-" + user.uid + "-" + Long.toHexString(random.nextLong());
        }
        return obj("imUserSig", user.imUserSig, "sdkAppId", imSdkAppId);
    }

    Object getDefaultGroup(BackendServer.Request r) {
        return obj("groupList", defaultGroups);
    }

    Object getIllegalWordList(BackendServer.Request r) {
        return illegalWords;
    }

    Object showChatLimit(BackendServer.Request r) {
        return obj("freeMsgAllowLv", freeMsgAllowLv);
    }

    // ------------------------------------------------------------------ calls

    /** callType odd is video (1, 3), even is voice (2, 4). The first minute is charged here. */
    Object startCall(BackendServer.Request r) {
        User caller = r.user;
        User callee = requireUser(r.param("acceptor"));
        if (callee.uid == caller.uid) {
            throw new ApiException(CODE_BUSINESS_ERROR, "不能呼叫自己");
        }
        if (relation(blocks, callee.uid).contains(caller.uid)) {
            throw new ApiException(CODE_BUSINESS_ERROR, "对方已将你拉黑");
        }
        CallSession call = new CallSession();
        call.callType = r.intParam("callType", 4);
        if ((call.isVideo() ? callee.videoAccept : callee.phoneAccept) != 1) {
            throw new ApiException(CODE_BUSINESS_ERROR, "对方关闭了接听开关");
        }
        call.sessionId = "call" + (nextSerial++) + Long.toHexString(random.nextLong() & 0xffffffL);
        call.caller = caller.uid;
        call.callee = callee.uid;
        call.roomId = orEmpty(r.param("roomId"));
        call.price = call.isVideo() ? callee.videoPrice : callee.phonePrice;
        call.start = now();
        if (!chargeMinute(call)) {
            throw new ApiException(CODE_BUSINESS_ERROR, "余额不足，请先充值");
        }
        calls.put(call.sessionId, call);
        return obj("sessionId", call.sessionId);
    }

    /**
     * count is the app's minute counter (0 on the first minute after start): minutes up to count + 2
     * are charged. callStatus 1: go on; 2: the gold ran out, the app hangs up; 3: already ended.
     */
    Object continueCall(BackendServer.Request r) {
        CallSession call = requireCall(r, r.param("sessionId"));
        if (call.ended) {
            return obj("callStatus", 3, "remark", "通话已结束");
        }
        int due = r.intParam("count", 0) + 2;
        while (call.minutesCharged < due) {
            if (!chargeMinute(call)) {
                call.ended = true;
                return obj("callStatus", 2, "remark", "余额不足，通话即将结束");
            }
        }
        return obj("callStatus", 1, "remark", "通话中，已计费" + call.minutesCharged + "分钟");
    }

    Object finishCall(BackendServer.Request r) {
        CallSession call = requireCall(r, r.param("sessionId"));
        call.ended = true;
        return obj("callStatus", 3, "remark", "通话已结束，共" + call.minutesCharged + "分钟");
    }

    Object postCallSnapshot(BackendServer.Request r) {
        JsonObject p = r.jsonObject();
        CallSession call = requireCall(r, str(p, "sessionId"));
        String img = str(p, "img");
        if (isBlank(img)) {
            throw new ApiException(CODE_BUSINESS_ERROR, "截图为空");
        }
        call.snapshots.add(toKey(img));
        return null;
    }

    Object getCallPrice(BackendServer.Request r) {
        return obj("audioPrice", audioPrices, "videoPrice", videoPrices);
    }

    /** One minute: the callee's price in gold, or a call coupon when the gold is short. */
    private boolean chargeMinute(CallSession call) {
        User caller = users.get(call.caller);
        User callee = users.get(call.callee);
        String what = call.isVideo() ? "视频通话" : "语音通话";
        if (call.price > 0) {
            if (caller.goldCoin >= call.price) {
                caller.goldCoin -= call.price;
                callee.diamond += call.price;
                addTrade(caller.uid, RECORD_USE, call.price, CURRENCY_GOLD, what + "-" + callee.nickname);
                addTrade(callee.uid, RECORD_INCOME, call.price, CURRENCY_DIAMOND, what + "-" + caller.nickname);
            } else if (caller.callCoupons > 0) {
                caller.callCoupons--;
                addTrade(caller.uid, RECORD_USE, 0, CURRENCY_GOLD, what + "优惠券-" + callee.nickname);
            } else {
                return false;
            }
        }
        call.minutesCharged++;
        return true;
    }

    private CallSession requireCall(BackendServer.Request r, String sessionId) {
        CallSession call = sessionId == null ? null : calls.get(sessionId);
        if (call == null || (call.caller != r.user.uid && call.callee != r.user.uid)) {
            throw new ApiException(CODE_CALL_SERVICE_ERROR, "通话不存在");
        }
        return call;
    }

    // ------------------------------------------------------------------ records and social

    Object visitUserPage(BackendServer.Request r) {
        User visited = requireUser(r.param("visitedUid"));
        if (visited.uid != r.user.uid) {
            LinkedHashSet<Integer> visitors = visits.computeIfAbsent(visited.uid, k -> new LinkedHashSet<>());
            visitors.remove(r.user.uid);
            visitors.add(r.user.uid);
        }
        return null;
    }

    Object chattedWithUser(BackendServer.Request r) {
        User peer = requireUser(str(r.jsonObject(), "chatUid"));
        markChatted(r.user, peer);
        return null;
    }

    Object saveChatRecordBatch(BackendServer.Request r) {
        for (JsonElement element : r.jsonArray()) {
            User peer = users.get(parseUid(element.isJsonPrimitive() ? element.getAsString() : null));
            if (peer != null) {
                markChatted(r.user, peer);
            }
        }
        return null;
    }

    private void markChatted(User me, User peer) {
        if (me.uid == peer.uid) {
            return;
        }
        String key = pairKey(me.uid, peer.uid);
        chats.put(key, now());
        intimacy.merge(key, 1, Integer::sum);
    }

    Object followUser(BackendServer.Request r) {
        User target = requireUser(r.param("followUid"));
        if (target.uid == r.user.uid) {
            throw new ApiException(CODE_BUSINESS_ERROR, "不能关注自己");
        }
        if (r.intParam("state", 1) == 1) {
            if (relation(blocks, target.uid).contains(r.user.uid)) {
                throw new ApiException(CODE_BUSINESS_ERROR, "对方已将你拉黑");
            }
            relation(follows, r.user.uid).add(target.uid);
        } else {
            relation(follows, r.user.uid).remove(target.uid);
        }
        return null;
    }

    Object blockUser(BackendServer.Request r) {
        User target = requireUser(r.param("blockUid"));
        if (target.uid == r.user.uid) {
            throw new ApiException(CODE_BUSINESS_ERROR, "不能拉黑自己");
        }
        if (r.intParam("state", 1) == 1) {
            relation(blocks, r.user.uid).add(target.uid);
            relation(follows, r.user.uid).remove(target.uid);
            relation(follows, target.uid).remove(r.user.uid);
        } else {
            relation(blocks, r.user.uid).remove(target.uid);
        }
        return null;
    }

    Object getUserBlacklist(BackendServer.Request r) {
        List<Object> items = new ArrayList<>();
        for (int uid : relation(blocks, r.user.uid)) {
            User u = users.get(uid);
            items.add(obj("blockUid", String.valueOf(u.uid), "headImg", url(u.headImg), "nickname", u.nickname, "status", 1));
        }
        return pageOf(r, items);
    }

    Object getFriendList(BackendServer.Request r) {
        return customInfoPage(r, friends(r.user.uid));
    }

    Object getVisitorList(BackendServer.Request r) {
        List<Integer> visitors = new ArrayList<>(visits.getOrDefault(r.user.uid, new LinkedHashSet<>()));
        Collections.reverse(visitors);
        return customInfoPage(r, visitors);
    }

    Object getFollowList(BackendServer.Request r) {
        return customInfoPage(r, new ArrayList<>(relation(follows, r.user.uid)));
    }

    Object getFensList(BackendServer.Request r) {
        return customInfoPage(r, fans(r.user.uid));
    }

    Object getUserSocialData(BackendServer.Request r) {
        int me = r.user.uid;
        return obj("fenCount", String.valueOf(fans(me).size()), "followCount", String.valueOf(relation(follows, me).size()),
                "friendCount", String.valueOf(friends(me).size()), "visitCount", String.valueOf(visits.getOrDefault(me, new LinkedHashSet<>()).size()));
    }

    Object getUserNews(BackendServer.Request r) {
        JsonObject p = r.jsonObject();
        String newsUid = str(p, "newsUid");
        User me = r.user;
        List<Object> items = new ArrayList<>();
        for (int i = news.size() - 1; i >= 0; i--) {
            News n = news.get(i);
            User author = users.get(n.uid);
            if (author == null || author.loggedOff || blockedEitherWay(me, author)) {
                continue;
            }
            if (!isBlank(newsUid) && parseUid(newsUid) != n.uid) {
                continue;
            }
            Map<String, Object> item = obj("newsId", String.valueOf(n.id), "uid", String.valueOf(author.uid),
                    "nickname", author.nickname, "sign", author.sign, "career", author.career, "headImg", url(author.headImg),
                    "sex", author.sex, "cityCode", String.valueOf(author.cityCode), "cityName", cityOf(author),
                    "age", age(author), "newsDesc", n.newsDesc, "publishTime", n.publishTime,
                    "liked", n.likes.contains(me.uid) ? 1 : 0, "likeTimes", n.likes.size(),
                    "realAuthStatus", author.realAuthStatus,
                    "newsPhotoArray", n.newsPhotoArray.stream().map(this::url).collect(Collectors.toList()));
            items.add(item);
        }
        return page(items, intOr(p, "pageNo", 1), intOr(p, "pageSize", 20));
    }

    Object publishNews(BackendServer.Request r) {
        JsonObject p = r.jsonObject();
        String desc = orEmpty(str(p, "newsDesc")).trim();
        List<String> photoKeys = new ArrayList<>();
        if (p.has("newsPhotoArray") && p.get("newsPhotoArray").isJsonArray()) {
            for (JsonElement e : p.getAsJsonArray("newsPhotoArray")) {
                if (e.isJsonPrimitive() && !e.getAsString().isBlank()) {
                    photoKeys.add(toKey(e.getAsString()));
                }
            }
        }
        if (desc.isEmpty() && photoKeys.isEmpty()) {
            throw new ApiException(CODE_BUSINESS_ERROR, "动态内容不能为空");
        }
        if (desc.length() > 200) {
            throw new ApiException(CODE_BUSINESS_ERROR, "动态内容不能超过200字");
        }
        News item = new News();
        item.id = nextNewsId++;
        item.uid = r.user.uid;
        item.newsDesc = desc;
        item.newsPhotoArray = photoKeys;
        String publishTime = str(p, "publishTime");
        item.publishTime = isBlank(publishTime) ? time(now()) : publishTime;
        item.newsType = intOr(p, "newsType", 0);
        news.add(item);
        return 1;
    }

    /** Fields newsId and state ("1" like, "0" unlike); data is the news' like count. */
    Object likeNews(BackendServer.Request r) {
        int id = parseIntOr(r.param("newsId"), -1);
        News item = news.stream().filter(n -> n.id == id).findFirst()
                .orElseThrow(() -> new ApiException(CODE_BUSINESS_ERROR, "动态不存在"));
        if ("1".equals(r.param("state"))) {
            item.likes.add(r.user.uid);
        } else {
            item.likes.remove(r.user.uid);
        }
        return item.likes.size();
    }

    Object submitReport(BackendServer.Request r) {
        JsonObject p = r.jsonObject();
        Report report = new Report();
        report.reporter = r.user.uid;
        report.reason = orEmpty(str(p, "reason")).trim();
        report.reporterType = intOr(p, "reporterType", 0);
        report.respondent = orEmpty(str(p, "respondent"));
        if (report.reason.isEmpty()) {
            throw new ApiException(CODE_BUSINESS_ERROR, "请填写举报内容");
        }
        if (report.respondent.isEmpty()) {
            throw new ApiException(CODE_BUSINESS_ERROR, "举报对象为空");
        }
        if (p.has("screenshot") && p.get("screenshot").isJsonArray()) {
            for (JsonElement e : p.getAsJsonArray("screenshot")) {
                report.screenshots.add(toKey(e.getAsString()));
            }
        }
        report.time = now();
        reports.add(report);
        System.out.println("[backend] report from " + report.reporter + " on " + report.respondent + ": " + report.reason);
        return null;
    }

    Object getFriendshipLevel(BackendServer.Request r) {
        User friend = requireUser(r.param("friendUid"));
        int score = intimacy.getOrDefault(pairKey(r.user.uid, friend.uid), 0);
        return obj("lv", level(score), "score", score);
    }

    /** data 1: sent; 0: the balance (gold, or hearts for heart gifts) is too low. */
    Object sendGift(BackendServer.Request r) {
        JsonObject p = r.jsonObject();
        int giftId = intOr(p, "giftId", -1);
        Gift gift = gifts.stream().filter(g -> g.giftId == giftId).findFirst()
                .orElseThrow(() -> new ApiException(CODE_BUSINESS_ERROR, "礼物不存在"));
        User sender = r.user;
        User receiver = requireUser(str(p, "receiver"));
        if (receiver.uid == sender.uid) {
            throw new ApiException(CODE_BUSINESS_ERROR, "不能给自己送礼物");
        }
        int number = Math.max(1, intOr(p, "giftNumber", 1));
        int cost = gift.costValue * number;
        boolean hearts = gift.costType != 0;
        if ((hearts ? sender.heart : sender.goldCoin) < cost) {
            return 0;
        }
        String remark = "礼物 " + gift.giftName + "x" + number;
        if (hearts) {
            sender.heart -= cost;
            receiver.heart += cost;
        } else {
            sender.goldCoin -= cost;
            receiver.diamond += cost;
        }
        addTrade(sender.uid, RECORD_USE, cost, hearts ? CURRENCY_HEART : CURRENCY_GOLD, remark + "-" + receiver.nickname);
        addTrade(receiver.uid, RECORD_INCOME, cost, hearts ? CURRENCY_HEART : CURRENCY_DIAMOND, remark + "-" + sender.nickname);
        intimacy.merge(pairKey(sender.uid, receiver.uid), cost, Integer::sum);
        return 1;
    }

    Object getGroupedGiftList(BackendServer.Request r) {
        List<Object> groups = new ArrayList<>();
        for (int i = 0; i < giftGroupNames.size(); i++) {
            int group = i + 1;
            List<Object> list = gifts.stream().filter(g -> g.giftGroup == group)
                    .map(g -> obj("giftName", g.giftName, "giftGroup", g.giftGroup, "giftId", g.giftId, "giftType", g.giftType,
                            "costValue", g.costValue, "costType", g.costType, "smallIcon", url(g.smallIcon)))
                    .collect(Collectors.toList());
            groups.add(obj("groupName", giftGroupNames.get(i), "giftList", list));
        }
        return groups;
    }

    // ------------------------------------------------------------------ phrases

    Object addUserPhrases(BackendServer.Request r) {
        String text = orEmpty(r.param("phrases")).trim();
        if (text.isEmpty()) {
            throw new ApiException(CODE_BUSINESS_ERROR, "常用短语不能为空");
        }
        if (text.length() > 20) {
            throw new ApiException(CODE_BUSINESS_ERROR, "常用短语不能超过20字");
        }
        Phrase phrase = new Phrase();
        phrase.id = nextPhraseId++;
        phrase.uid = r.user.uid;
        phrase.text = text;
        phrase.created = now();
        phrases.add(phrase);
        return phrase.id;
    }

    Object delUserPhrases(BackendServer.Request r) {
        int id = parseIntOr(r.param("phrasesId"), -1);
        boolean removed = phrases.removeIf(p -> p.id == id && p.uid == r.user.uid);
        if (!removed) {
            throw new ApiException(CODE_BUSINESS_ERROR, "短语不存在");
        }
        return 1;
    }

    Object getUserPhrasesList(BackendServer.Request r) {
        return phrases.stream().filter(p -> p.uid == r.user.uid)
                .map(p -> obj("gmtCreated", time(p.created), "gmtModified", time(p.created), "id", p.id, "phrases", p.text, "uid", p.uid))
                .collect(Collectors.toList());
    }

    // ------------------------------------------------------------------ reply shapes

    private Map<String, Object> userDetail(User u) {
        return obj("age", age(u), "birthday", u.birthday, "career", u.career, "cityCode", u.cityCode,
                "cityName", u.cityName, "education", u.education, "headImg", url(u.headImg), "height", u.height,
                "identityAuthStatus", u.identityAuthStatus, "nickname", u.nickname, "phone", u.mobile,
                "realAuthStatus", u.realAuthStatus, "relationshipStatus", u.relationshipStatus, "role", u.role,
                "sex", u.sex, "showId", String.valueOf(u.uid), "sign", u.sign, "uid", String.valueOf(u.uid),
                "gmtCreated", time(u.created), "gmtModified", time(u.modified), "guildId", 0, "id", u.uid,
                "loginTime", time(u.loginTime), "offlineTime", u.offlineTime == 0 ? "" : time(u.offlineTime),
                "onlineStatus", u.online, "userLabel", u.starUser);
    }

    private Map<String, Object> customInfo(User u) {
        return obj("uid", String.valueOf(u.uid), "phone", u.mobile, "nickname", u.nickname, "sign", u.sign,
                "career", u.career, "height", u.height, "education", u.education, "sex", u.sex, "role", u.role,
                "showId", String.valueOf(u.uid), "relationshipStatus", u.relationshipStatus, "age", age(u),
                "headImg", url(u.headImg), "cityCode", u.cityCode, "cityName", cityOf(u),
                "realAuthStatus", u.realAuthStatus, "identityAuthStatus", u.identityAuthStatus);
    }

    private Map<String, Object> homeUser(User me, User u) {
        Long chatted = chats.get(pairKey(me.uid, u.uid));
        return obj("age", age(u), "career", u.career, "chated", chatted == null ? 0 : 1,
                "chatedTime", chatted == null ? "" : time(chatted), "cityCode", u.cityCode, "cityName", cityOf(u),
                "headImg", url(u.headImg), "newUser", now() - u.created < 3 * DAY ? 1 : 0,
                "nickname", u.nickname, "offlineTime", u.offlineTime == 0 ? "" : time(u.offlineTime),
                "onlineStatus", u.online, "realAuthStatus", u.realAuthStatus, "sex", u.sex, "sign", u.sign,
                "starUser", u.starUser, "uid", String.valueOf(u.uid));
    }

    private List<Object> photos(User u) {
        return u.photos.stream().map(ph -> obj("asCover", ph.asCover, "photoUrl", url(ph.key), "sequence", ph.sequence))
                .collect(Collectors.toList());
    }

    private Map<String, Object> coupons(User u) {
        return obj("callCouponNum", u.callCoupons, "matchCouponNum", u.matchCoupons, "msgCouponNum", u.msgCoupons);
    }

    private Object customInfoPage(BackendServer.Request r, List<Integer> uids) {
        List<Object> items = new ArrayList<>();
        for (int uid : uids) {
            User u = users.get(uid);
            if (u != null && !u.loggedOff) {
                items.add(customInfo(u));
            }
        }
        return pageOf(r, items);
    }

    /** A page of items by the body's pageNo and pageSize (50 by default). */
    private Object pageOf(BackendServer.Request r, List<Object> items) {
        JsonObject p = r.jsonObject();
        return page(items, intOr(p, "pageNo", 1), intOr(p, "pageSize", 50));
    }

    /** A PageBox: size, page, total, pageCount, pageData. */
    private static Map<String, Object> page(List<Object> items, int pageNo, int pageSize) {
        int page = Math.max(1, pageNo);
        int size = pageSize <= 0 ? 20 : pageSize;
        int total = items.size();
        int pageCount = (int) ((total + (long) size - 1) / size);
        long from = Math.min((long) (page - 1) * size, total);
        long to = Math.min(from + size, total);
        return obj("size", size, "page", page, "total", total, "pageCount", pageCount,
                "pageData", new ArrayList<>(items.subList((int) from, (int) to)));
    }

    // ------------------------------------------------------------------ helpers

    /** Users the viewer may see: not the viewer, not logged off, no block either way. */
    private List<User> visibleTo(User me, Predicate<User> filter) {
        List<User> list = new ArrayList<>();
        for (User u : users.values()) {
            if (u.uid != me.uid && !u.loggedOff && !blockedEitherWay(me, u) && filter.test(u)) {
                list.add(u);
            }
        }
        return list;
    }

    /** Users of the other sex the viewer has not chatted with, online first. */
    private List<User> greetCandidates(User me, int max) {
        List<User> list = visibleTo(me, u -> u.invisible != 1 && (me.sex == 0 || u.sex != me.sex)
                && !chats.containsKey(pairKey(me.uid, u.uid)));
        list.sort(Comparator.comparingInt((User u) -> -u.online).thenComparingInt(u -> u.uid));
        return list.subList(0, Math.min(max, list.size()));
    }

    private boolean shownToday(int uid, int popupType) {
        return LocalDate.now().equals(popupRecords.get(popupKey(uid, popupType)));
    }

    private static String popupKey(int uid, int popupType) {
        return uid + ":" + popupType;
    }

    private boolean blockedEitherWay(User a, User b) {
        return relation(blocks, a.uid).contains(b.uid) || relation(blocks, b.uid).contains(a.uid);
    }

    private List<Integer> fans(int uid) {
        List<Integer> list = new ArrayList<>();
        for (Map.Entry<Integer, Set<Integer>> e : follows.entrySet()) {
            if (e.getValue().contains(uid)) {
                list.add(e.getKey());
            }
        }
        return list;
    }

    /** Users the uid follows who follow the uid back. */
    private List<Integer> friends(int uid) {
        return relation(follows, uid).stream().filter(other -> relation(follows, other).contains(uid)).collect(Collectors.toList());
    }

    private static Set<Integer> relation(Map<Integer, Set<Integer>> map, int uid) {
        return map.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    private static String pairKey(int a, int b) {
        return Math.min(a, b) + ":" + Math.max(a, b);
    }

    private int level(int score) {
        int lv = 0;
        for (int i = 1; i < intimacyLevels.length; i++) {
            if (score >= intimacyLevels[i]) {
                lv = i;
            }
        }
        return lv;
    }

    private User requireUser(String uid) {
        User user = users.get(parseUid(uid));
        if (user == null || user.loggedOff) {
            throw new ApiException(CODE_BUSINESS_ERROR, "用户不存在");
        }
        return user;
    }

    private void addTrade(int uid, int type, int amount, int currency, String remark) {
        Trade t = new Trade();
        t.uid = uid;
        t.recordType = type;
        t.amount = amount;
        t.currency = currency;
        t.remark = remark;
        t.time = now();
        trades.add(t);
    }

    private void touch(User user) {
        user.modified = now();
    }

    private String cityOf(User u) {
        return u.cityHidden == 1 ? "" : u.cityName;
    }

    private static int age(User u) {
        Integer age = ageOf(u.birthday);
        return age == null ? 0 : age;
    }

    private static Integer ageOf(String birthday) {
        if (birthday == null) {
            return null;
        }
        try {
            LocalDate date = LocalDate.parse(birthday.trim().length() > 10 ? birthday.trim().substring(0, 10) : birthday.trim());
            return Period.between(date, LocalDate.now()).getYears();
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** A stored key as the URL the app reads; full URLs pass through. */
    private String url(String key) {
        if (key == null || key.isEmpty()) {
            return "";
        }
        if (key.startsWith("http://") || key.startsWith("https://")) {
            return key;
        }
        return filePrefix + key;
    }

    /** The reverse of url for this server's own file URLs, so that a URL sent back stores as its key. */
    private String toKey(String value) {
        return value.startsWith(filePrefix) ? value.substring(filePrefix.length()) : value;
    }

    private String pick(List<String> list) {
        return list.get(random.nextInt(list.size()));
    }

    /**
     * The wall clock through java.time: under Robolectric, System.currentTimeMillis in loaded
     * classes is redirected to the test's fake clock, which this server does not follow.
     */
    private static long now() {
        return Instant.now().toEpochMilli();
    }

    private static String time(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()).format(TIME);
    }

    private static int parseUid(String uid) {
        return parseIntOr(uid, -1);
    }

    static int parseIntOr(String value, int def) {
        if (value == null) {
            return def;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static boolean isBlank(String s) {
        return s == null || s.isBlank();
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static Integer integer(JsonObject o, String name) {
        String s = str(o, name);
        if (s == null || s.isBlank()) {
            return null;
        }
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int intOr(JsonObject o, String name, int def) {
        Integer value = integer(o, name);
        return value == null ? def : value;
    }

    /** A 0/1 switch from the body, or null when absent or not 0/1. */
    private static Integer switchValue(JsonObject o, String name) {
        Integer value = integer(o, name);
        return value == null || (value != 0 && value != 1) ? null : value;
    }

    private static List<String> stringList(JsonElement e) {
        List<String> list = new ArrayList<>();
        e.getAsJsonArray().forEach(x -> list.add(x.getAsString()));
        return list;
    }

    private static List<Integer> intList(JsonElement e) {
        List<Integer> list = new ArrayList<>();
        e.getAsJsonArray().forEach(x -> list.add(x.getAsInt()));
        return list;
    }

    /** A JSON object from name/value pairs, in order. */
    static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    // ------------------------------------------------------------------ files

    synchronized StoredFile putObject(String objectPath, byte[] bytes, String contentType) {
        StoredFile file = new StoredFile(bytes, contentType == null || contentType.isBlank() ? guessType(objectPath) : contentType);
        objects.put(objectPath, file);
        return file;
    }

    /** A stored file; images and voices under seed/ are drawn on first use. */
    synchronized StoredFile getObject(String objectPath) {
        StoredFile file = objects.get(objectPath);
        // A missing .png or .wav key under seed/ is answered with a drawn image or with silent
        // audio in this stub. OSS answers NoSuchKey for any object that was never uploaded.
        if (file == null && objectPath.startsWith(bucket + "/seed/")) {
            if (objectPath.endsWith(".png")) {
                file = new StoredFile(drawPng(objectPath), "image/png");
            } else if (objectPath.endsWith(".wav")) {
                file = new StoredFile(silentWav(), "audio/wav");
            }
            if (file != null) {
                objects.put(objectPath, file);
            }
        }
        return file;
    }

    /** The small web pages banners link to (h5/NAME), or null. */
    synchronized byte[] webPage(String name) {
        String title = pages.get(name);
        if (title == null) {
            return null;
        }
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    private static String guessType(String path) {
        String lower = path.toLowerCase();
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".mp4")) return "video/mp4";
        if (lower.endsWith(".amr")) return "audio/amr";
        if (lower.endsWith(".wav")) return "audio/wav";
        return "application/octet-stream";
    }

    /** A 96x96 PNG in a colour taken from the path, with a lighter band. */
    private static byte[] drawPng(String path) {
        int size = 96;
        int rgb = path.hashCode() & 0xffffff | 0x404040;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                boolean band = Math.abs(x - y) < 12;
                raw.write(band ? 0xf0 : rgb >> 16 & 0xff);
                raw.write(band ? 0xf0 : rgb >> 8 & 0xff);
                raw.write(band ? 0xf0 : rgb & 0xff);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] header = new byte[13];
        putInt(header, 0, size);
        putInt(header, 4, size);
        header[8] = 8;  // bit depth
        header[9] = 2;  // truecolour RGB
        pngChunk(png, "IHDR", header);
        pngChunk(png, "IDAT", compressed.toByteArray());
        pngChunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void pngChunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] length = new byte[4];
        putInt(length, 0, data.length);
        out.writeBytes(length);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        byte[] sum = new byte[4];
        putInt(sum, 0, (int) crc.getValue());
        out.writeBytes(sum);
    }

    private static void putInt(byte[] b, int at, int value) {
        b[at] = (byte) (value >>> 24);
        b[at + 1] = (byte) (value >>> 16);
        b[at + 2] = (byte) (value >>> 8);
        b[at + 3] = (byte) value;
    }

    /** One second of silence, 8 kHz mono 16-bit WAV. */
    private static byte[] silentWav() {
        int dataSize = 16000;
        ByteBuffer b = ByteBuffer.allocate(44 + dataSize).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + dataSize).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataSize);
        return b.array();
    }

    private static String md5Hex(byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte d : digest) {
                sb.append(String.format("%02x", d));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ seed

    /**
     * Reads seed.json: from the path in the system property backend.seed if set; else from the class
     * path (backend/seed.json, if a build copies it there); else from the file system, as
     * stubs/backend/seed.json under the working directory (the project dir when tests or the
     * README's command run) or one of its parents, or near the compiled classes.
     */
    private static JsonObject loadSeed() {
        try {
            String property = System.getProperty("backend.seed");
            if (property != null) {
                return parse(Files.readAllBytes(Paths.get(property)));
            }
            try (InputStream in = BackendState.class.getResourceAsStream("seed.json")) {
                if (in != null) {
                    return parse(in.readAllBytes());
                }
            }
            List<Path> starts = new ArrayList<>();
            starts.add(Paths.get("").toAbsolutePath());
            try {
                starts.add(Paths.get(BackendState.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
            } catch (URISyntaxException | RuntimeException ignored) {
                // no code source: the working directory alone is searched
            }
            for (Path start : starts) {
                for (Path dir = start; dir != null; dir = dir.getParent()) {
                    Path candidate = dir.resolve("stubs").resolve("backend").resolve("seed.json");
                    if (Files.isRegularFile(candidate)) {
                        return parse(Files.readAllBytes(candidate));
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("backend: cannot read seed.json", e);
        }
        throw new IllegalStateException("backend: stubs/backend/seed.json not found (set -Dbackend.seed=PATH)");
    }

    private static JsonObject parse(byte[] bytes) {
        return JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
