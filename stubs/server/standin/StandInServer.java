/*
 * Stand-in for the department's server behind Remote/APIUtils.API_URL, which can't be had here.
 * JDK only. It serves IMyAPI's calls under /HaritimaGeotag/api/ on 127.0.0.1: area lookups and
 * sign-in from the data files beside it (stubs/server/areas.tsv, users.tsv, read from the project
 * root), sessions in memory, uploaded photos and saved records (records.jsonl) in a data folder.
 * Run from the project root: java stubs/server/standin/StandInServer.java PORT DATADIR
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {
    private static final Path SEED = Paths.get("stubs", "server");
    private static final Pattern JSON_FIELD =
            Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\"|([^,}\\s]+))");

    private final HttpServer http;
    private final Path dataDir;
    private final List<String[]> areas;
    private final Map<String, String[]> users = new HashMap<>();
    private final Map<Long, String> sessions = new ConcurrentHashMap<>();
    private final AtomicLong nextOtp = new AtomicLong(System.currentTimeMillis());

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("Stand-in server: " + server.baseUrl());
    }

    /** Port 0 takes a free port. */
    public StandInServer(int port, Path dataDir) throws IOException {
        this.dataDir = Files.createDirectories(dataDir);
        areas = rows("areas.tsv");
        for (String[] row : rows("users.tsv")) {
            users.put(row[0], row);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/HaritimaGeotag/api/", this::handle);
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/HaritimaGeotag/";
    }

    public Path dataDir() {
        return dataDir;
    }

    public void stop() {
        http.stop(0);
    }

    private static List<String[]> rows(String file) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(SEED.resolve(file), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                rows.add(line.split("\t"));
            }
        }
        return rows;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestURI().getPath().substring("/HaritimaGeotag/api/".length());
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        byte[] body = exchange.getRequestBody().readAllBytes();
        String reply;
        switch (call) {
            case "GeotaggedAmritMaster":
                reply = masters(query);
                break;
            case "MainLogin":
                reply = login(fields(new String(body, StandardCharsets.UTF_8)));
                break;
            case "Checkuser":
                reply = checkUser(query);
                break;
            case "LogoutNew":
                sessions.remove(Long.valueOf(query.get("otp_id")));
                reply = message(false, "लॉग आउट हो गया");
                break;
            case "Upload_JAV2025":
                reply = upload(exchange.getRequestHeaders().getFirst("Content-Type"), body);
                break;
            case "JanAandolan2025":
                reply = saveRecord(new String(body, StandardCharsets.UTF_8));
                break;
            default:
                reply = null;
        }
        byte[] out = (reply == null ? "" : reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, out.length == 0 ? -1 : out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    /** Tehsils of a division, blocks of a tehsil, villages of a block, or nagars of a division. */
    private String masters(Map<String, String> query) {
        String kind = "tehsil";
        String parent = query.get("div_code");
        if (query.containsKey("typename")) {
            kind = "nagar";
        } else if (query.containsKey("tehsil_code")) {
            parent += "/" + query.get("tehsil_code");
            kind = "block";
            if (query.containsKey("block_code")) {
                parent += "/" + query.get("block_code");
                kind = "gp";
            }
        }
        StringBuilder list = new StringBuilder();
        for (String[] row : areas) {
            if (row[0].equals(kind) && row[1].equals(parent)) {
                list.append(list.length() == 0 ? "" : ",")
                        .append("{\"MasterId\":").append(row[2])
                        .append(",\"MasterName\":").append(quote(row[3])).append("}");
            }
        }
        if (list.length() == 0) {
            return message(false, "कोई रिकॉर्ड नहीं मिला");
        }
        return "{\"error\":true,\"User\":[" + list + "]}";
    }

    private String login(Map<String, String> body) {
        String[] user = users.get(body.get("User_name"));
        if (user == null || !user[1].equals(body.get("User_password"))) {
            return message(true, "यूजर नाम या पासवर्ड गलत है");
        }
        long otp = nextOtp.incrementAndGet();
        sessions.put(otp, user[0]);
        return "{\"error\":false,\"message\":\"लॉग इन सफल\",\"User\":{\"Login_id\":" + user[2]
                + ",\"User_name\":" + quote(user[0]) + ",\"Desg_id\":" + user[3]
                + ",\"Master_name\":" + quote(user[4]) + ",\"Master_id\":" + user[5]
                + ",\"Master_type\":" + quote(user[6]) + ",\"otp_id\":" + otp + "}}";
    }

    private String checkUser(Map<String, String> query) {
        String name = query.get("username");
        String[] user = users.get(name);
        boolean open = user != null && user[1].equals(query.get("userpwd"))
                && name.equals(sessions.get(Long.valueOf(query.get("otp_id"))));
        return open ? message(false, "सत्र सक्रिय है") : message(true, "सत्र समाप्त हो गया है");
    }

    /** Stores the multipart part "reducedFile" under its file name. */
    private String upload(String contentType, byte[] body) throws IOException {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int part = text.indexOf("name=\"reducedFile\"");
        if (part < 0) {
            return null;
        }
        int start = text.indexOf("\r\n\r\n", part) + 4;
        Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(text.substring(part, start));
        if (!name.find()) {
            return null;
        }
        int end = text.indexOf("\r\n" + boundary, start);
        Files.write(photo(name.group(1)), Arrays.copyOfRange(body, start, end));
        return message(false, "फोटो अपलोड हो गई");
    }

    private String saveRecord(String json) throws IOException {
        Map<String, String> record = fields(json);
        String photo = record.get("Geotagged_photo");
        if (photo == null || !Files.exists(photo(photo))) {
            return message(true, "फोटो अपलोड नहीं हुई");
        }
        if (users.values().stream().noneMatch(user -> user[2].equals(record.get("Login_id")))) {
            return message(true, "यूजर मान्य नहीं है");
        }
        Files.write(dataDir.resolve("records.jsonl"), (json + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        return message(false, "रिकॉर्ड सफलतापूर्वक सहेजा गया");
    }

    private Path photo(String name) {
        return dataDir.resolve(Paths.get(name).getFileName());
    }

    private static String message(boolean error, String message) {
        return "{\"error\":" + error + ",\"message\":" + quote(message) + "}";
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    /** The fields of a flat JSON object, as the app's Gson writes it. */
    public static Map<String, String> fields(String json) {
        Map<String, String> fields = new HashMap<>();
        Matcher matcher = JSON_FIELD.matcher(json);
        while (matcher.find()) {
            fields.put(unescape(matcher.group(1)),
                    matcher.group(2) != null ? unescape(matcher.group(2)) : matcher.group(3));
        }
        return fields;
    }

    private static String unescape(String text) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != '\\') {
                out.append(c);
                continue;
            }
            c = text.charAt(++i);
            if (c == 'u') {
                out.append((char) Integer.parseInt(text.substring(i + 1, i + 5), 16));
                i += 4;
            } else {
                out.append(c == 'n' ? '\n' : c == 't' ? '\t' : c == 'r' ? '\r' : c == 'b' ? '\b' : c == 'f' ? '\f' : c);
            }
        }
        return out.toString();
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
