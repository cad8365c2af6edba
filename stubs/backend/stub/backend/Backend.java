// Stand-in backend for the HuntingRock app (tests and manual runs); NOT the real server.
// A small JDK HttpServer that answers every endpoint the app calls, from in-memory state seeded by seed.json.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Backend {

    public static final String PROPERTY = "huntingrock.service";
    public static final String DEFAULT_URL = "http://127.0.0.1:18080/";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer server;
    private static final Map<String, Handler> ROUTES = new HashMap<>();

    private Backend() {
    }

    /** One endpoint: returns the reply envelope. */
    interface Handler {
        Reply handle(Req r) throws Exception;
    }

    /** A failure with a message for the user (flag "failure"). */
    static final class Fail extends Exception {
        Fail(String describe) {
            super(describe);
        }
    }

    /** Reply envelope {flag, describe, result}. */
    static final class Reply {
        final String flag;
        final String describe;
        final Object result;

        Reply(String flag, String describe, Object result) {
            this.flag = flag;
            this.describe = describe;
            this.result = result;
        }
    }

    static Reply ok(Object result) {
        return new Reply("success", "操作成功", result);
    }

    static Reply ok(String describe, Object result) {
        return new Reply("success", describe, result);
    }

    /** An uploaded multipart file part. */
    static final class Part {
        String filename;
        byte[] data;
    }

    /** A parsed request: JSON body, form fields and ("parameter" JSON) merged into one object. */
    static final class Req {
        final JsonObject p = new JsonObject();
        final Map<String, String> query = new LinkedHashMap<>();
        final List<Part> files = new ArrayList<>();

        /** String value ("" when missing or null). */
        String s(String key) {
            return State.str(p, key);
        }

        int i(String key, int def) {
            String v = s(key).trim();
            if (v.isEmpty()) {
                return def;
            }
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        boolean has(String key) {
            return p.has(key) && !p.get(key).isJsonNull();
        }
    }

    // ------------------------------------------------------------------ start / stop

    public static String baseUrl() {
        String u = System.getProperty(PROPERTY, DEFAULT_URL);
        return u.endsWith("/") ? u : u + "/";
    }

    public static synchronized void start() {
        if (server != null) {
            return;
        }
        URI uri = URI.create(baseUrl());
        String host = uri.getHost() == null ? "127.0.0.1" : uri.getHost();
        int port = uri.getPort() > 0 ? uri.getPort() : 80;
        try {
            State.get();
            HttpServer s = HttpServer.create(new InetSocketAddress(host, port), 64);
            registerRoutes();
            s.createContext("/", Backend::serve);
            ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "stub-backend");
                t.setDaemon(true);
                return t;
            });
            s.setExecutor(executor);
            s.start();
            server = s;
        } catch (BindException e) {
            // already served (an earlier start in another class loader, or by hand): use that one
        } catch (IOException e) {
            throw new IllegalStateException("stand-in backend cannot start at " + baseUrl(), e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("stand-in backend at " + baseUrl());
        Thread.currentThread().join();
    }

    /** True when the server on the port was started by this copy of the class (this class loader). */
    private static synchronized boolean servedHere() {
        return server != null;
    }

    /** GET on the running server (when it lives in another class loader or process); null on 404. */
    private static String fetch(String pathAndQuery) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(baseUrl() + pathAndQuery).openConnection();
            c.setConnectTimeout(3000);
            c.setReadTimeout(10000);
            if (c.getResponseCode() != 200) {
                return null;
            }
            try (InputStream in = c.getInputStream()) {
                return new String(readAll(in), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            return null;
        }
    }

    private static String enc(String s) {
        try {
            return java.net.URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The last SMS text sent to the phone (null when none); the code is the 4-6 digit number in it. */
    public static String lastSms(String phone) {
        if (servedHere()) {
            return State.get().lastSms(phone);
        }
        return fetch("stub/sms?phone=" + enc(phone));
    }

    /** The last SMS code sent to the phone (null when none). */
    public static String lastSmsCode(String phone) {
        String text = lastSms(phone);
        if (text == null) {
            return null;
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[1-9]\\d{3,5}").matcher(text);
        return m.find() ? m.group() : null;
    }

    /** Approves the dealer application of the user (as the platform's staff would); returns the shop id. */
    public static String approveDealer(String userId) {
        if (servedHere()) {
            synchronized (State.get()) {
                return State.get().approveDealer(userId);
            }
        }
        return fetch("stub/approveDealer?userId=" + enc(userId));
    }

    private static void route(String path, Handler h) {
        ROUTES.put(path, h);
    }

    private static void registerRoutes() {
        if (!ROUTES.isEmpty()) {
            return;
        }
        LoginController login = new LoginController();
        route("loginController/Login", login::login);
        route("loginController/QQLogin", login::qqLogin);
        route("loginController/weChatLogin", login::weChatLogin);
        route("loginController/bindPhone", login::bindPhone);
        route("loginController/bindPhoneQQ", login::bindPhoneQQ);
        route("loginController/sendSMS", login::sendSms);
        route("loginController/register", login::register);
        route("loginController/completeInformation", login::completeInformation);
        route("loginController/forgetPassword", login::forgetPassword);
        route("loginController/bindPassword", login::bindPassword);
        route("loginController/selectStartPhoto", login::selectStartPhoto);

        HomeController home = new HomeController();
        route("homePageController/selectHomeAll", home::selectHomeAll);
        route("homePageController/scrollActivity", home::scrollActivity);
        route("homePageController/forYouSelect", home::forYouSelect);
        route("homePageController/newRecommend", home::newRecommend);
        route("homePageController/hotRecommend", home::hotRecommend);
        route("homePageController/selectRimArea", home::selectRimArea);
        route("homePageController/AllSearch", home::allSearch);
        route("homePageController/searchCommodity", home::searchCommodity);
        route("homePageController/searchUncommonModel", home::searchUncommonModel);
        route("homePageController/searchShop", home::searchShop);
        route("homePageController/searchNavigation", home::searchNavigation);
        route("homePageController/selectNavigationAntistop", home::selectNavigationAntistop);
        route("homePageController/getColorOrGrain", home::getColorOrGrain);
        route("homePageController/selectAllQualityTest", home::selectAllQualityTest);
        route("homePageController/carouselActivityDetails", home::carouselActivityDetails);
        route("homePageController/collectShop", home::collectShop);
        route("homePageController/uncollectShop", home::uncollectShop);
        route("homePageController/collectCommodity", home::collectCommodity);
        route("homePageController/uncollectCommodity", home::uncollectCommodity);
        route("homePageController/commodityDetails", home::commodityDetails);
        route("homePageController/shopDetails", home::shopDetails);
        route("homePageController/conversionIntegral", home::conversionIntegral);
        route("chooseCommodityController/selectAllChooseShop", home::selectAllChooseShop);
        route("chooseCommodityController/selectAllChooseCommodity", home::selectAllChooseCommodity);

        AskBuyController ask = new AskBuyController();
        route("askBuyController/publishAskBuy", ask::publishAskBuy);
        route("askBuyController/selectAskBuyByUserId", ask::selectAskBuyByUserId);
        route("askBuyController/selectShopAskBuy", ask::selectShopAskBuy);
        route("askBuyController/otherAskBuy", ask::otherAskBuy);
        route("askBuyController/selectAskbuyShop", ask::selectAskbuyShop);
        route("askBuyController/selectCommentByAskBuy", ask::selectCommentByAskBuy);
        route("askBuyController/addAskBuyComment", ask::addAskBuyComment);
        route("myController/delectAskbuy", ask::delectAskbuy);
        route("myController/updateAskbuy", ask::updateAskbuy);

        MyController my = new MyController();
        route("myController/selectUserInfo", my::selectUserInfo);
        route("myController/updateUserInfo", my::updateUserInfo);
        route("myController/updateUserSignature", my::updateUserSignature);
        route("myController/insertAddress", my::insertAddress);
        route("myController/selectAddressByUserId", my::selectAddressByUserId);
        route("myController/selectAllFirstClassfy", my::selectAllFirstClassfy);
        route("myController/addDealer", my::addDealer);
        route("myController/updateDealer", my::updateDealer);
        route("myController/selectDealer", my::selectDealer);
        route("myController/selectHistoryShop", my::selectHistoryShop);
        route("myController/selectHistoryCommodity", my::selectHistoryCommodity);
        route("myController/selectCollectShopByUserId", my::selectCollectShopByUserId);
        route("myController/selectCollectCommodityByUserId", my::selectCollectCommodityByUserId);
        route("myController/signIn", my::signIn);
        route("myController/selectSignIn", my::selectSignIn);
        route("myController/selectRegard", my::selectRegard);
        route("myController/insertFeedback", my::insertFeedback);
        route("myController/integralDetail", my::integralDetail);
        route("attentionController/selectNewCommodityRemind", my::selectNewCommodityRemind);
        route("attentionController/selectAllJournalism", my::selectAllJournalism);

        route("upLoadController/fileUpload", Backend::fileUpload);
        route("upLoadController/uploadAny", Backend::uploadAny);
    }

    // ------------------------------------------------------------------ dispatch

    private static void serve(HttpExchange ex) throws IOException {
        try {
            // the raw request target: URI would read "//homePageController/..." as an authority
            String path = ex.getRequestURI().toString();
            int q = path.indexOf('?');
            path = (q < 0 ? path : path.substring(0, q)).replaceAll("/{2,}", "/");
            String base = URI.create(baseUrl()).getPath();
            if (base != null && base.length() > 1 && path.startsWith(base)) {
                path = path.substring(base.length() - 1);
            }
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            Req r = parse(ex);
            Handler h = ROUTES.get(path);
            if (h != null) {
                Reply reply;
                try {
                    synchronized (State.get()) {
                        reply = h.handle(r);
                    }
                } catch (Fail f) {
                    reply = new Reply("failure", f.getMessage(), null);
                } catch (Exception e) {
                    e.printStackTrace();
                    reply = new Reply("failure", "服务器异常：" + e, null);
                }
                send(ex, 200, "application/json;charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.equals("stub/sms")) {
                String text = lastSms(r.query.getOrDefault("phone", ""));
                send(ex, text == null ? 404 : 200, "text/plain;charset=utf-8",
                        (text == null ? "no message" : text).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("stub/approveDealer")) {
                String shopId = approveDealer(r.query.getOrDefault("userId", ""));
                send(ex, shopId == null ? 404 : 200, "text/plain;charset=utf-8",
                        (shopId == null ? "no application" : shopId).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("sns/oauth2/access_token")) {
                send(ex, 200, "application/json;charset=utf-8", GSON.toJson(wxToken(r)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("web/phoneWeb/")) {
                byte[] page = webPage(path.substring("web/phoneWeb/".length()));
                send(ex, page == null ? 404 : 200, "text/html;charset=utf-8", page == null ? "not found".getBytes() : page);
            } else {
                byte[] file = staticFile(path);
                if (file == null) {
                    send(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, contentType(path), file);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    // ------------------------------------------------------------------ request parsing

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        String target = ex.getRequestURI().toString();
        if (target.indexOf('?') >= 0) {
            r.query.putAll(parseForm(target.substring(target.indexOf('?') + 1)));
        }
        for (Map.Entry<String, String> e : r.query.entrySet()) {
            r.p.addProperty(e.getKey(), e.getValue());
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(r, body, boundary(ex.getRequestHeaders().getFirst("Content-Type")));
        } else if (text.startsWith("{")) {
            mergeJson(r.p, text); // a JSON body, whatever type the client labelled it with
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            for (Map.Entry<String, String> e : parseForm(text).entrySet()) {
                r.p.addProperty(e.getKey(), e.getValue());
            }
        }
        // conn/*Asy post a form field "parameter" holding JSON
        if (r.p.has("parameter") && r.p.get("parameter").isJsonPrimitive()) {
            mergeJson(r.p, r.p.get("parameter").getAsString());
        }
        return r;
    }

    /** Parses JSON leniently (unquoted keys) and merges an object's members into target. */
    static void mergeJson(JsonObject target, String text) {
        String t = text.trim();
        if (t.isEmpty()) {
            return;
        }
        try {
            JsonReader reader = new JsonReader(new StringReader(t));
            reader.setLenient(true);
            JsonElement e = new JsonParser().parse(reader);
            if (e.isJsonObject()) {
                for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                    target.add(m.getKey(), m.getValue());
                }
            }
        } catch (RuntimeException ignored) {
            // a body that is not JSON: treated as no parameters
        }
    }

    private static Map<String, String> parseForm(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                m.put(k, v);
            } catch (IOException | IllegalArgumentException ignored) {
                // skip a malformed pair
            }
        }
        return m;
    }

    private static String boundary(String contentType) {
        for (String piece : contentType.split(";")) {
            String t = piece.trim();
            if (t.toLowerCase().startsWith("boundary=")) {
                String b = t.substring("boundary=".length());
                return b.startsWith("\"") && b.endsWith("\"") ? b.substring(1, b.length() - 1) : b;
            }
        }
        return "";
    }

    private static void parseMultipart(Req r, byte[] body, String boundary) {
        if (boundary.isEmpty()) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) {
                break;
            }
            int next = indexOf(body, delim, headerEnd + 4);
            if (next < 0) {
                break;
            }
            int dataEnd = next - 2; // CRLF before the next delimiter
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    part.filename = headerParam(line, "filename");
                }
            }
            byte[] data = new byte[Math.max(0, dataEnd - (headerEnd + 4))];
            System.arraycopy(body, headerEnd + 4, data, 0, data.length);
            part.data = data;
            if (part.filename != null) {
                r.files.add(part);
            }
            pos = next;
        }
    }

    private static String headerParam(String line, String key) {
        for (String piece : line.split(";")) {
            String t = piece.trim();
            if (t.startsWith(key + "=")) {
                String v = t.substring(key.length() + 1);
                return v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ uploads (upLoadController)

    private static Path uploadDir;

    private static synchronized Path uploadDir() throws IOException {
        if (uploadDir == null) {
            uploadDir = Files.createTempDirectory("huntingrock-stub-uploads");
            uploadDir.toFile().deleteOnExit();
        }
        return uploadDir;
    }

    private static String store(Part part) throws IOException {
        String ext = "";
        String fn = part.filename == null ? "" : part.filename;
        int dot = fn.lastIndexOf('.');
        if (dot >= 0 && dot > fn.lastIndexOf('/') && fn.length() - dot <= 6) {
            ext = fn.substring(dot).toLowerCase().replaceAll("[^.a-z0-9]", "");
        }
        if (ext.isEmpty()) {
            ext = ".jpg";
        }
        String name = UUID.randomUUID().toString().replace("-", "") + ext;
        Path f = uploadDir().resolve(name);
        Files.write(f, part.data);
        f.toFile().deleteOnExit();
        return "upload/" + name;
    }

    /** One part "fileName" -> result.imgName. */
    static Reply fileUpload(Req r) throws Exception {
        if (r.files.isEmpty()) {
            throw new Fail("请选择上传的文件");
        }
        JsonObject res = new JsonObject();
        res.addProperty("imgName", store(r.files.get(0)));
        return ok("上传成功", res);
    }

    /** N parts "fileName" -> result.list. */
    static Reply uploadAny(Req r) throws Exception {
        if (r.files.isEmpty()) {
            throw new Fail("请选择上传的文件");
        }
        List<String> paths = new ArrayList<>();
        for (Part p : r.files) {
            paths.add(store(p));
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("list", paths);
        return ok("上传成功", res);
    }

    // ------------------------------------------------------------------ outside hosts and static files

    /** WeChat token service stand-in: the openid is derived from the code ("wx-" + code); the app reads only openid. */
    private static Map<String, Object> wxToken(Req r) {
        String code = r.s("code");
        // Unlike WeChat's real sns/oauth2/access_token service, which checks the code and answers
        // with an access token, its expiry, a refresh token, the scope and the openid, this stub
        // accepts any non-empty code and answers with the openid alone; an empty code gets only an
        // errmsg, without the errcode the real service sends.
        return code.isEmpty() ? State.map("errmsg", "invalid code") : State.map("openid", wxOpenId(code));
    }

    /** The openid the WeChat stand-in gives for an authorization code. */
    public static String wxOpenId(String code) {
        return "wx-" + code;
    }

    /** The agreement pages, from the seed's "pages" (name -> {title, text}). */
    private static byte[] webPage(String name) {
        JsonObject page;
        synchronized (State.get()) {
            JsonObject pages = State.get().seed.getAsJsonObject("pages");
            page = pages == null || !pages.has(name) ? null : pages.getAsJsonObject(name);
        }
        if (page == null) {
            return null;
        }
        String title = State.str(page, "title");
        String text = State.str(page, "text");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><p>" + text + "</p></body></html>";
        return html.getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] staticFile(String path) throws IOException {
        if (path.contains("..")) {
            return null;
        }
        if (path.startsWith("upload/")) {
            File f = uploadDir().resolve(path.substring("upload/".length())).toFile();
            return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
        }
        if (path.startsWith("img/")) {
            // seed images come with seed.json on the class path
            try (InputStream in = Backend.class.getResourceAsStream("/" + path)) {
                return in == null ? null : readAll(in);
            }
        }
        return null;
    }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) {
            return "image/png";
        }
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (p.endsWith(".gif")) {
            return "image/gif";
        }
        return "application/octet-stream";
    }
}
