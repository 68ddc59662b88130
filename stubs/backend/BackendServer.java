/*
 * Stand-in for the app's HTTP backend (the server behind app/net/FriendApi.java), which can't be
 * had here. A small in-memory server on 127.0.0.1: it answers the FriendApi paths the app calls in
 * the MsgBox shape ({"code":2000,"message":...,"data":...}), stores uploaded files under
 * /oss/{bucket}/{key} (the OSS stand-in PUTs them there) and serves them back with GET.
 * State and business rules live in BackendState; this file is HTTP plumbing and routing.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Usage from a test: {@code BackendServer server = BackendServer.start(0);} then store
 * {@code server.baseUrl()} as the app's host (SharedPreferences "info"/"host"), read or prepare
 * data through {@code server.state()}, and call {@code server.stop()} at the end.
 * From the command line: {@code java -cp <classes>:<gson.jar> backend.BackendServer [port]}.
 */
public final class BackendServer {

    public static final int DEFAULT_PORT = 8080;

    /** Paths answered without a token; every other API path needs a valid Authorization token. */
    private static final Set<String> PUBLIC_PATHS = Set.of(
            "/login/doLogin", "/pub/captcha/send", "/pub/captcha/verify",
            "/pub/getRandomNickname", "/pub/queryAppEnv");

    private final HttpServer http;
    private final ExecutorService executor;
    private final BackendState state;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Handler> routes = new HashMap<>();
    /** When true, each request is logged to stdout as one line. */
    public volatile boolean logRequests = true;

    /** One API handler: reads the request, returns the reply's data (null for EmptyMsgBox). */
    interface Handler {
        Object handle(Request request);
    }

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-http");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        state = new BackendState("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        registerRoutes();
        http.createContext("/", this::dispatch);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            BackendServer server = new BackendServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("backend: cannot listen on 127.0.0.1:" + port, e);
        }
    }

    /** "http://127.0.0.1:PORT/", the form the app stores as its host. */
    public String baseUrl() {
        return state.baseUrl;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The server's data, with the hooks tests use. */
    public BackendState state() {
        return state;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        BackendServer server = start(port);
        System.out.println("[backend] listening on " + server.baseUrl());
    }

    private void registerRoutes() {
        BackendState s = state;
        // login and account
        routes.put("/login/doLogin", s::doLogin);
        routes.put("/pub/captcha/send", s::sendCaptcha);
        routes.put("/pub/captcha/verify", s::verifyCaptcha);
        routes.put("/pub/getRandomNickname", s::getRandomNickname);
        routes.put("/pub/queryAppEnv", s::queryAppEnv);
        routes.put("/user/logOff", s::logOff);
        routes.put("/user/updatePassword", s::updatePassword);
        routes.put("/user/queryInfo", s::getUserInfo);
        routes.put("/user/queryCompleteInfo", s::queryCompleteInfo);
        routes.put("/user/updateUserInfo", s::updateUserInfo);
        routes.put("/user/updateUserAudio", s::updateUserAudio);
        routes.put("/user/updateUserPhotoBatch", s::updateUserPhotoBatch);
        routes.put("/user/getStsCredentials", s::getStsCredentials);
        routes.put("/user/getAnchorRank", s::getAnchorRank);
        routes.put("/user/getUserPrivacy", s::getUserPrivacy);
        routes.put("/user/setUserPrivacy", s::setUserPrivacy);
        routes.put("/user/getAccostList", s::getAccostList);
        routes.put("/user/getBankCard", s::getBankCard);
        routes.put("/user/setBankCard", s::setBankCard);
        // identity checks
        routes.put("/cert/getCertParam", s::getCertParam);
        routes.put("/cert/queryCert", s::queryCert);
        routes.put("/cert/submitRealCert", s::submitRealCert);
        // wallet and pay
        routes.put("/wallet/getUserAccount", s::getUserAccount);
        routes.put("/wallet/getTradeRecordList", s::getTradeRecordList);
        routes.put("/wallet/askForWithdraw", s::askForWithdraw);
        routes.put("/wallet/getWithdrawRecordList", s::getWithdrawRecordList);
        routes.put("/wallet/getChargeRemind", s::getChargeRemind);
        routes.put("/pub/getPayGoodsList", s::getPayGoodsList);
        routes.put("/trade/createChargeOrder", s::createChargeOrder);
        // home
        routes.put("/pub/getBannerList", s::getBannerList);
        routes.put("/home/getUserList", s::getUserList);
        routes.put("/home/getPopupUserList", s::getPopupUserList);
        routes.put("/home/submitPopupRecord", s::submitPopupRecord);
        routes.put("/home/getSayHelloUserList", s::getSayHelloUserList);
        routes.put("/home/v2/getPopupGuild", s::getPopupGuild);
        routes.put("/home/getRecommondPage", s::getRecommondPage);
        routes.put("/home/queryAllCouponNum", s::queryAllCouponNum);
        routes.put("/home/receiveCoupon", s::receiveCoupon);
        routes.put("/home/joinMatch", s::joinMatch);
        routes.put("/home/startMatch", s::startMatch);
        routes.put("/home/leaveMatch", s::leaveMatch);
        // IM
        routes.put("/im/getImKey", s::getImKey);
        routes.put("/im/getDefaultGroup", s::getDefaultGroup);
        routes.put("/im/getIllegalWordList", s::getIllegalWordList);
        routes.put("/pub/showChatLimit", s::showChatLimit);
        // calls
        routes.put("/call/startCall", s::startCall);
        routes.put("/call/continueCall", s::continueCall);
        routes.put("/call/finishCall", s::finishCall);
        routes.put("/call/postCallSnapshot", s::postCallSnapshot);
        routes.put("/pub/getCallPrice", s::getCallPrice);
        // records
        routes.put("/record/visitUserPage", s::visitUserPage);
        routes.put("/record/chattedWithUser", s::chattedWithUser);
        routes.put("/record/saveChatRecordBatch", s::saveChatRecordBatch);
        // social
        routes.put("/social/followUser", s::followUser);
        routes.put("/social/blockUser", s::blockUser);
        routes.put("/social/getUserBlacklist", s::getUserBlacklist);
        routes.put("/social/getFriendList", s::getFriendList);
        routes.put("/social/getVisitorList", s::getVisitorList);
        routes.put("/social/getFollowList", s::getFollowList);
        routes.put("/social/getFensList", s::getFensList);
        routes.put("/social/getUserSocialDataDtoFollowCount", s::getUserSocialData);
        routes.put("/social/getUserNews", s::getUserNews);
        routes.put("/social/publishNews", s::publishNews);
        routes.put("/social/likeNews", s::likeNews);
        routes.put("/social/submitReport", s::submitReport);
        routes.put("/social/getFriendshipLevel", s::getFriendshipLevel);
        routes.put("/social/sendGift", s::sendGift);
        routes.put("/pub/getGroupedGiftList", s::getGroupedGiftList);
        // phrases
        routes.put("/phrases/addUserPhrases", s::addUserPhrases);
        routes.put("/phrases/delUserPhrases", s::delUserPhrases);
        routes.put("/phrases/getUserPhrasesList", s::getUserPhrasesList);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/oss/")) {
                serveOss(exchange, path.substring("/oss/".length()));
            } else if (path.startsWith("/h5/")) {
                byte[] page = state.webPage(path.substring("/h5/".length()));
                send(exchange, page == null ? 404 : 200, "text/html; charset=utf-8",
                        page == null ? "not found".getBytes(StandardCharsets.UTF_8) : page);
            } else if (path.equals("/app/sysconfig/host.json")) {
                log(exchange, 200);
                sendJson(exchange, 200, state.hostInfo());
            } else {
                serveApi(exchange, path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(exchange, 500, envelope(BackendState.CODE_CALL_SERVICE_ERROR, "server error: " + e, null));
        } finally {
            exchange.close();
        }
    }

    private void serveApi(HttpExchange exchange, String path) throws IOException {
        Handler handler = routes.get(path);
        if (handler == null) {
            log(exchange, 404);
            sendJson(exchange, 404, envelope(404, "no such path " + path, null));
            return;
        }
        Request request = new Request(exchange.getRequestMethod(), path,
                exchange.getRequestHeaders(), readAll(exchange.getRequestBody()));
        request.params.putAll(parseForm(exchange.getRequestURI().getRawQuery()));
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            request.params.putAll(parseForm(request.body));
        }
        Map<String, Object> reply;
        synchronized (state) {
            try {
                if (!PUBLIC_PATHS.contains(path)) {
                    request.user = state.userForToken(request.token);
                    if (request.user == null) {
                        throw new BackendState.ApiException(BackendState.CODE_INVALID_TOKEN, "登录已失效，请重新登录");
                    }
                }
                Object data = handler.handle(request);
                reply = envelope(BackendState.CODE_SUCCESS, "success", data);
            } catch (BackendState.ApiException e) {
                reply = envelope(e.code, e.getMessage(), null);
            }
        }
        log(exchange, (Integer) reply.get("code"));
        sendJson(exchange, 200, reply);
    }

    /** PUT stores the body under the key, GET and HEAD serve it back. */
    private void serveOss(HttpExchange exchange, String bucketAndKey) throws IOException {
        // The path is taken as bucket and key with no Authorization header or signature read, so
        // in this stub any request can store or read any object; Alibaba Cloud OSS checks the
        // request signature and answers 403 when it does not match.
        String objectPath = URLDecoder.decode(bucketAndKey, StandardCharsets.UTF_8);
        String method = exchange.getRequestMethod();
        // file clients (HttpURLConnection) keep no connection: a pooled one would outlive this
        // server, and a later upload (a streamed PUT, not retried) would fail on it
        exchange.getResponseHeaders().set("Connection", "close");
        // A POST body is stored whole as the object in this stub, unlike OSS, whose PostObject
        // takes a multipart/form-data form and stores the form's file field as the object.
        if (method.equals("PUT") || method.equals("POST")) {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            BackendState.StoredFile file = state.putObject(objectPath, readAll(exchange.getRequestBody()), type);
            // The ETag here is the MD5 of the body in lowercase hex, and x-oss-request-id repeats
            // it. OSS gives the MD5 of a simple upload in uppercase hex and sends a separate
            // unique id in x-oss-request-id.
            exchange.getResponseHeaders().set("ETag", "\"" + file.etag + "\"");
            exchange.getResponseHeaders().set("x-oss-request-id", file.etag);
            log(exchange, 200);
            send(exchange, 200, null, new byte[0]);
            return;
        }
        BackendState.StoredFile file = state.getObject(objectPath);
        log(exchange, file == null ? 404 : 200);
        boolean head = method.equals("HEAD");
        if (file == null) {
            // A missing key gets a plain-text body in this stub. OSS answers with an XML error
            // document whose Code element is NoSuchKey.
            send(exchange, 404, "text/plain", head ? new byte[0] : "NoSuchKey".getBytes(StandardCharsets.UTF_8));
        } else if (head) {
            exchange.getResponseHeaders().set("ETag", "\"" + file.etag + "\"");
            exchange.getResponseHeaders().set("Content-Type", file.contentType);
            exchange.sendResponseHeaders(200, -1);
        } else {
            exchange.getResponseHeaders().set("ETag", "\"" + file.etag + "\"");
            send(exchange, 200, file.contentType, file.bytes);
        }
    }

    private static Map<String, Object> envelope(int code, String message, Object data) {
        Map<String, Object> box = new LinkedHashMap<>();
        box.put("code", code);
        box.put("message", message);
        if (data != null) {
            box.put("data", data);
        }
        return box;
    }

    private void sendJson(HttpExchange exchange, int status, Object body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private void log(HttpExchange exchange, int code) {
        if (logRequests) {
            System.out.println("[backend] " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " -> " + code);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static Map<String, String> parseForm(byte[] body) {
        return parseForm(new String(body, StandardCharsets.UTF_8));
    }

    /**
     * One API request: the query and form fields (@Query, @Field, @FieldMap) in params, the raw
     * body for @Body JSON, the Authorization token and, on authorised paths, the user it names.
     */
    public static final class Request {
        public final String method;
        public final String path;
        public final String token;
        public final byte[] body;
        public final Map<String, String> params = new LinkedHashMap<>();
        BackendState.User user;
        private JsonElement json;

        Request(String method, String path, Headers headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.token = headers.getFirst("Authorization");
            this.body = body;
        }

        public String param(String name) {
            return params.get(name);
        }

        /** The field as an int; a missing or unreadable value gives def. */
        public int intParam(String name, int def) {
            return BackendState.parseIntOr(params.get(name), def);
        }

        /** The @Body JSON, or JsonNull when there is none or it can't be read. */
        public JsonElement json() {
            if (json == null) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                try {
                    json = text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    json = JsonNull.INSTANCE;
                }
            }
            return json;
        }

        /** The @Body as a JSON object (empty when the body is not one). */
        public JsonObject jsonObject() {
            JsonElement element = json();
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }

        /** The @Body as a JSON array (empty when the body is not one). */
        public JsonArray jsonArray() {
            JsonElement element = json();
            return element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
        }
    }
}
