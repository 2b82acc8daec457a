/*
 * Stand-in of the app's backend (not a product part): a small HTTP server on 127.0.0.1 answering the
 * /api/AndroidApiCore/* endpoints the app posts to, and the file store behind FTPDownloadLink
 * (GET <base>/ftp/<FTPRootFolder>/learning/<courseListId>/<file_Path>, basic auth, SM4-encrypted bytes).
 * State lives in memory, loaded fresh from the seed resource /standin/server/seed.json at each start.
 * Request signatures ("sign") are not verified.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StubServer {
    private static final String API = "/api/AndroidApiCore/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final BouncyCastleProvider BC = new BouncyCastleProvider();

    /** A course node, serialized with the field names of TrainListModel; nodeContent carries the remark. */
    private static final class Course {
        boolean isDeleted;
        String nodeContent = "", nodeId, nodeName, nodeType = "1", remark, sort = "0";
        final List<Course> nodes = new ArrayList<>();
    }

    /** A course file row, serialized with the field names of TrainFileListModel. */
    private static final class FileRow {
        String courses_ID, courseListId, courses_Name, fileName, fileType, file_ID, file_Path, remark = "", sort = "0";
    }

    /** A meeting, serialized with the field names of DateCallback; users (ids) stay on the server. */
    private static final class Meeting {
        String endDate, endTime, eventName, meetingNos, pwd, remark, startDate, startTime, userList;
        transient List<String> users;
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final String baseUrl;
    private final JsonObject seed;
    private final String zabcdKey, genericKey, dataKey, filesKey, integrityMD5, ftpRoot, ftpUser, ftpPassword;
    private final Map<String, JsonObject> objects = new LinkedHashMap<>();
    private final Set<String> signed = new HashSet<>();
    private final Map<String, String> regIds = new HashMap<>();
    private final List<Map<String, String>> calls = new ArrayList<>();
    private final List<Map<String, String>> pushes = new ArrayList<>();
    private final List<Meeting> meetings = new ArrayList<>();
    private final List<Course> courses = new ArrayList<>();
    private final List<FileRow> files = new ArrayList<>();
    private final Map<String, byte[]> store = new HashMap<>();
    private int nextId = 1000;

    private StubServer(int port) throws Exception {
        try (Reader r = new InputStreamReader(StubServer.class.getResourceAsStream("/standin/server/seed.json"), StandardCharsets.UTF_8)) {
            seed = GSON.fromJson(r, JsonObject.class);
        }
        JsonObject k = seed.getAsJsonObject("keys");
        zabcdKey = s(k, "zabcdKey"); genericKey = s(k, "generic"); dataKey = s(k, "data"); filesKey = s(k, "files");
        integrityMD5 = s(k, "integrityMD5"); ftpRoot = s(k, "ftpRoot"); ftpUser = s(k, "ftpUser"); ftpPassword = s(k, "ftpPassword");
        for (JsonElement e : seed.getAsJsonArray("objects")) {
            JsonObject o = e.getAsJsonObject();
            objects.put(s(o, "id"), o);
            if (o.has("signed") && o.get("signed").getAsBoolean()) signed.add(s(o, "account") + "|REMOTE");
        }
        for (JsonElement e : seed.getAsJsonArray("meetings")) {
            JsonObject m = e.getAsJsonObject();
            String day = LocalDate.now().plusDays(m.get("dayOffset").getAsLong()).toString();
            List<String> users = new ArrayList<>();
            for (JsonElement u : m.getAsJsonArray("users")) users.add(u.getAsString());
            addMeeting(s(m, "eventName"), s(m, "remark"), enc(genericKey, s(m, "password")), day + " " + s(m, "start"),
                    day + " " + s(m, "end"), s(m, "meetingNo"), users);
        }
        for (JsonElement e : seed.getAsJsonArray("courses")) courses.add(course(e.getAsJsonObject()));
        for (JsonElement e : seed.getAsJsonArray("files")) {
            JsonObject f = e.getAsJsonObject();
            byte[] bytes = f.has("png") ? png(f.getAsJsonArray("png").get(0).getAsInt(), f.getAsJsonArray("png").get(1).getAsInt()) : s(f, "text").getBytes(StandardCharsets.UTF_8);
            addFile(find(courses, s(f, "course")), s(f, "id"), s(f, "name"), bytes).remark = s(f, "remark");
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        http.start();
    }

    /** Starts the stand-in on 127.0.0.1 (port 0 = any free port) with state fresh from the seed. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (Exception e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    public String baseUrl() { return baseUrl; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The push registration id last posted to AddRegistrationID for the account, or null. */
    public synchronized String registrationId(String account) { return regIds.get(account); }

    /** The calls posted to InsertCallRecord, oldest first (CallerNumber, CalleeNumber, Account, time). */
    public synchronized List<Map<String, String>> callRecords() { return new ArrayList<>(calls); }

    /** The pushes posted to SendPush, oldest first (account, title, message). */
    public synchronized List<Map<String, String>> pushes() { return new ArrayList<>(pushes); }

    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
        new CountDownLatch(1).await();
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/ftp/")) {
                serveFile(ex, path);
                return;
            }
            if (!path.startsWith(API)) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> p = new HashMap<>();
            Object[] upload = null;
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                upload = multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), p);
            } else {
                form(new String(body, StandardCharsets.UTF_8), p);
            }
            form(ex.getRequestURI().getRawQuery(), p);
            int status = 200;
            String code = "200", msg = "success";
            Object data;
            try {
                synchronized (this) {
                    data = answer(path.substring(API.length()), p, upload);
                }
            } catch (IllegalArgumentException e) {
                status = 400; code = "400"; msg = e.getMessage(); data = "";
            }
            if (data == null) {
                status = 404; code = "404"; msg = "no such endpoint"; data = "";
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("code", code);
            reply.put("msg", msg);
            reply.put("message", msg);
            reply.put("data", data);
            send(ex, status, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        String auth = "Basic " + Base64.getEncoder().encodeToString((ftpUser + ":" + ftpPassword).getBytes(StandardCharsets.UTF_8));
        if (!auth.equals(ex.getRequestHeaders().getFirst("Authorization"))) {
            ex.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"ftp\"");
            send(ex, 401, "text/plain", "unauthorized".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String prefix = "/ftp/" + ftpRoot + "/learning/";
        byte[] bytes;
        synchronized (this) {
            bytes = path.startsWith(prefix) ? store.get(path.substring(prefix.length())) : null;
        }
        if (bytes == null) send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, "application/octet-stream", bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }

    private static void form(String text, Map<String, String> p) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            p.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    /** Puts the plain parts into p; returns the first file part as {file name, bytes, part name}, or null. */
    private static Object[] multipart(byte[] body, String boundary, Map<String, String> p) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Object[] file = null;
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, crlf2, start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "name"), fileName = attr(head, "filename");
            if (fileName != null) {
                if (file == null) file = new Object[]{fileName, content, name};
            } else if (name != null) {
                p.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
        return file;
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int from = i + key.length() + 3;
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- endpoints ----

    private Object answer(String name, Map<String, String> p, Object[] upload) throws Exception {
        switch (name) {
            case "GetZABCD": return key(enc(zabcdKey, genericKey));
            case "GetZACDE": return key(enc(genericKey, dataKey));
            case "GetZAMNO": return key(enc(dataKey, filesKey));
            case "GetZAPQR": return key(enc(dataKey, integrityMD5));
            case "GetZAGHI": return key(enc(dataKey, ftpRoot));
            case "GetZALMN": return key(enc(dataKey, baseUrl + "/ftp"));
            case "GetZANOP": return key(enc(dataKey, ftpUser));
            case "GetZAOPQ": return key(enc(dataKey, ftpPassword));
            case "AvLogin": {
                JsonObject u = byAccount(p.get("loginname"));
                Map<String, Object> m = person(u != null && u.has("password") ? u : new JsonObject());
                m.put("password", u != null && u.has("password") ? enc(dataKey, s(u, "password")) : "");
                return m;
            }
            case "SignedAgreement":
            case "SignAgreement": {
                String account = p.getOrDefault("AgreementAccount", ""), app = p.getOrDefault("AgreementApp", "");
                if (name.equals("SignAgreement")) signed.add(account + "|" + app);
                return map("agreementAccount", account, "agreementApp", app, "agreementVersion", "1",
                        "signed", signed.contains(account + "|" + app) ? "1" : "0");
            }
            case "AddRegistrationID":
                regIds.put(p.getOrDefault("account", ""), p.getOrDefault("regid", ""));
                return "";
            case "OrganizationalStructure": {
                List<Object> groups = new ArrayList<>();
                String type = p.getOrDefault("strType", "");
                JsonElement list = seed.getAsJsonObject("organization").get(type);
                if (list == null) return groups;
                for (JsonElement g : list.getAsJsonArray()) {
                    JsonObject group = g.getAsJsonObject();
                    List<Object> children = new ArrayList<>();
                    for (JsonElement c : group.getAsJsonArray("children")) {
                        JsonObject o = object(c.getAsString());
                        children.add(orgNode(s(group, "id") + "-" + s(o, "id"), type.equals("1") ? s(o, "meetingName") : s(o, "realName"),
                                s(o, "id"), type, s(group, "id"), s(o, "account"), children.size(), new ArrayList<>()));
                    }
                    groups.add(orgNode(s(group, "id"), s(group, "name"), "", "", "0", "", groups.size(), children));
                }
                return groups;
            }
            case "QueryXyUserAndroid":
                return person(object(p.get("objectId")));
            case "GetUserAuthority": {
                JsonObject u = byAccount(p.get("Account"));
                return map("account", p.getOrDefault("Account", ""), "id", u == null ? "" : s(u, "id"),
                        "userauthority", u == null || s(u, "authority").isEmpty() ? "1" : s(u, "authority"), "usertype", u == null ? "" : s(u, "userType"));
            }
            case "GetUseEndInfo": {
                JsonObject o = object(p.get("objectid"));
                String end = p.getOrDefault("useend", "");
                Map<String, Object> m = person(o);
                m.remove("hostMeetingPassword");
                m.remove("meetingName");
                String number = end.equals("0") ? s(o, "pc") : end.equals("1") ? s(o, "android") : s(o, "callNumber");
                if (number.isEmpty()) return JsonNull.INSTANCE; // no such endpoint: data null
                m.put("callNumber", number);
                m.put("xyLinkPassword", "");
                return m;
            }
            case "InsertCallRecord": {
                Map<String, String> call = new LinkedHashMap<>();
                for (String key : new String[]{"CallerNumber", "CalleeNumber", "Account"}) call.put(key, p.getOrDefault(key, ""));
                call.put("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                calls.add(call);
                return "";
            }
            case "GetAssisDutyDoctor": {
                List<Object> duty = new ArrayList<>();
                for (JsonObject o : objects.values()) {
                    if (!o.has("duty") || !s(o, "callNumber").equals(p.get("callnumber"))) continue;
                    for (JsonElement e : o.getAsJsonArray("duty")) {
                        JsonObject d = e.getAsJsonObject();
                        duty.add(map("assistantDutyDoctorName", s(d, "name"), "assistantDutyDoctorNo", s(d, "no"),
                                "callNumber", s(d, "callNumber"), "hospitalname", s(d, "hospital"), "intervalTime", s(d, "interval")));
                    }
                }
                return duty;
            }
            case "SendPush": {
                Map<String, String> push = new LinkedHashMap<>();
                for (String key : new String[]{"account", "title", "message"}) push.put(key, p.getOrDefault(key, ""));
                pushes.add(push);
                return "";
            }
            case "GetBookAMeetingMonth": {
                String user = userId(p), month = p.getOrDefault("StartDate", "") + "-";
                Set<String> days = new TreeSet<>();
                for (Meeting m : meetings) if (m.users.contains(user) && m.startDate.startsWith(month)) days.add(m.startDate);
                return new ArrayList<>(days);
            }
            case "GetBookAMeeting": {
                String user = userId(p), day = p.getOrDefault("StartDate", "");
                List<Meeting> list = new ArrayList<>();
                for (Meeting m : meetings) if (m.users.contains(user) && m.startDate.equals(day)) list.add(m);
                list.sort((a, b) -> a.startTime.compareTo(b.startTime));
                return list;
            }
            case "MeetingReminders": {
                String start = p.getOrDefault("StartTime", "");
                if (start.length() < 10) throw new IllegalArgumentException("请选择开始时间");
                List<String> users = new ArrayList<>();
                for (String id : p.getOrDefault("UserList", "").split(",")) if (!id.trim().isEmpty() && !users.contains(id.trim())) users.add(id.trim());
                addMeeting(p.getOrDefault("MeetingName", ""), p.getOrDefault("Remark", ""), p.getOrDefault("PWD", ""), start,
                        p.getOrDefault("EndTime", ""), String.valueOf(94000000 + nextId++), users);
                return "";
            }
            case "GetCourseItemTreeView":
                return courses;
            case "CoursesInsertOperation": {
                Course c = new Course();
                c.nodeId = String.valueOf(nextId++);
                c.nodeName = p.getOrDefault("CoursesName", "");
                c.remark = c.nodeContent = p.getOrDefault("remark", "");
                c.sort = p.getOrDefault("Sort", "0");
                Course parent = find(courses, p.get("Parent"));
                (parent == null ? courses : parent.nodes).add(c);
                return c.nodeId;
            }
            case "CoursesUpOperation": {
                Course c = course(p.get("CoursesID"));
                c.nodeName = p.getOrDefault("CoursesName", c.nodeName);
                c.remark = c.nodeContent = p.getOrDefault("Remark", c.remark);
                return "";
            }
            case "CoursesDelOperation": {
                Course c = course(p.get("NodeId"));
                remove(courses, c);
                Set<String> gone = new HashSet<>();
                collect(c, gone);
                for (FileRow f : new ArrayList<>(files)) if (gone.contains(f.courses_ID)) deleteFile(f);
                return "";
            }
            case "GetCoursesFilesList": {
                List<FileRow> list = new ArrayList<>();
                for (FileRow f : files) if (f.courses_ID.equals(p.get("nodeid"))) list.add(f);
                return list;
            }
            case "CoursesFilesUpOperation": {
                FileRow f = file(p.get("FileID"));
                f.remark = p.getOrDefault("Remark", f.remark);
                f.sort = p.getOrDefault("Sort", f.sort);
                return "";
            }
            case "CoursesFilesDelOperation":
                deleteFile(file(p.get("NodeId")));
                return "";
            case "TrainingUploadPictures": {
                if (upload == null || !"Files".equals(upload[2])) throw new IllegalArgumentException("no file in Files");
                return addFile(course(p.get("NodeId")), String.valueOf(nextId++), (String) upload[0], (byte[]) upload[1]).file_ID;
            }
            default:
                return null;
        }
    }

    // ---- state helpers ----

    private JsonObject byAccount(String account) {
        for (JsonObject o : objects.values()) if (s(o, "account").equals(account)) return o;
        return null;
    }

    private JsonObject object(String id) {
        JsonObject o = objects.get(id);
        if (o == null) throw new IllegalArgumentException("no object " + id);
        return o;
    }

    private String userId(Map<String, String> p) {
        String id = p.getOrDefault("UserId", "");
        JsonObject u = id.isEmpty() ? byAccount(p.get("Account")) : null;
        return u == null ? id : s(u, "id");
    }

    /** The fields LoginCallback and OrganizationInfoModel share; meeting passwords SM4-encrypted with the data key. */
    private Map<String, Object> person(JsonObject o) throws Exception {
        return map("account", s(o, "account"), "callNumber", s(o, "callNumber"), "hostMeetingPassword", encOrEmpty(s(o, "hostMeetingPassword")),
                "hospitalname", s(o, "hospital"), "id", s(o, "id"), "meetingName", s(o, "meetingName"), "meetingNo", s(o, "meetingNo"),
                "meetingPassword", encOrEmpty(s(o, "meetingPassword")), "realName", s(o, "realName"));
    }

    private String encOrEmpty(String plain) throws Exception {
        return plain.isEmpty() ? "" : enc(dataKey, plain);
    }

    private static Map<String, Object> orgNode(String id, String name, String objectId, String type, String parentId,
                                               String account, int sort, List<Object> child) {
        Map<String, Object> m = map("addTime", "", "addUserName", "admin", "id", id, "nodeName", name, "objectId", objectId,
                "objectType", type, "parentId", parentId, "sort", String.valueOf(sort), "updateTime", "", "account", account, "updateUserName", "admin");
        m.put("child", child);
        return m;
    }

    private void addMeeting(String name, String remark, String pwd, String start, String end, String no, List<String> users) {
        Meeting m = new Meeting();
        m.eventName = name; m.remark = remark; m.pwd = pwd; m.meetingNos = no; m.users = users;
        m.startTime = start; m.startDate = start.substring(0, 10);
        m.endTime = end; m.endDate = end.length() >= 10 ? end.substring(0, 10) : "";
        List<String> names = new ArrayList<>();
        for (String id : users) names.add(objects.containsKey(id) ? s(objects.get(id), "realName") : id);
        m.userList = String.join(",", names);
        meetings.add(m);
    }

    private Course course(JsonObject o) {
        Course c = new Course();
        c.nodeId = s(o, "id"); c.nodeName = s(o, "name"); c.remark = c.nodeContent = s(o, "remark");
        if (o.has("children")) for (JsonElement e : o.getAsJsonArray("children")) c.nodes.add(course(e.getAsJsonObject()));
        return c;
    }

    private Course course(String id) {
        Course c = find(courses, id);
        if (c == null) throw new IllegalArgumentException("no course " + id);
        return c;
    }

    private static Course find(List<Course> list, String id) {
        for (Course c : list) {
            if (c.nodeId.equals(id)) return c;
            Course inner = find(c.nodes, id);
            if (inner != null) return inner;
        }
        return null;
    }

    private static boolean remove(List<Course> list, Course c) {
        if (list.remove(c)) return true;
        for (Course parent : list) if (remove(parent.nodes, c)) return true;
        return false;
    }

    private static void collect(Course c, Set<String> ids) {
        ids.add(c.nodeId);
        for (Course child : c.nodes) collect(child, ids);
    }

    /** Adds a file row under the course and stores the bytes SM4-encrypted with the files key. */
    private FileRow addFile(Course c, String id, String name, byte[] plain) throws Exception {
        FileRow f = new FileRow();
        int dot = name.lastIndexOf('.');
        f.courses_ID = c.nodeId; f.courseListId = c.nodeId; f.courses_Name = c.nodeName;
        f.fileName = name; f.fileType = dot < 0 ? "" : name.substring(dot + 1); f.file_ID = id;
        f.file_Path = f.fileType.isEmpty() ? id : id + "." + f.fileType;
        store.put(f.courseListId + "/" + f.file_Path, sm4(Cipher.ENCRYPT_MODE, filesKey, plain));
        files.add(f);
        return f;
    }

    private FileRow file(String id) {
        for (FileRow f : files) if (f.file_ID.equals(id)) return f;
        throw new IllegalArgumentException("no file " + id);
    }

    private void deleteFile(FileRow f) {
        files.remove(f);
        store.remove(f.courseListId + "/" + f.file_Path);
    }

    // ---- small utilities ----

    private static Map<String, Object> key(String encrypted) {
        return map("encryptPwd", encrypted);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static byte[] sm4(int mode, String key, byte[] in) throws Exception {
        Cipher cipher = Cipher.getInstance("SM4/ECB/PKCS5Padding", BC);
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "SM4"));
        return cipher.doFinal(in);
    }

    private static String enc(String key, String text) throws Exception {
        return Base64.getEncoder().encodeToString(sm4(Cipher.ENCRYPT_MODE, key, text.getBytes(StandardCharsets.UTF_8)));
    }

    /** A small RGB PNG (width x height, a colour gradient), written by hand. */
    private static byte[] png(int width, int height) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < height; y++) {
                z.write(0);
                for (int x = 0; x < width; x++) z.write(new byte[]{(byte) (x * 255 / width), (byte) (y * 255 / height), (byte) 160});
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 137, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
