// Stands in for the app's wallpaper data server: serves the catalogue and images built from a folder.
package dataserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Properties;

public class DataServer {

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("serving http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    public static HttpServer start(int port, File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                String path = exchange.getRequestURI().getPath();
                if (!"GET".equals(exchange.getRequestMethod())) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else if (path.equals("/catalogue.json")) {
                    send(exchange, 200, "application/json", catalogue(folder).getBytes(StandardCharsets.UTF_8));
                } else if (path.startsWith("/images/") && !path.contains("..")) {
                    File file = new File(folder, path.substring("/images/".length()));
                    String type = contentType(file.getName());
                    if (file.isFile() && type != null) send(exchange, 200, type, Files.readAllBytes(file.toPath()));
                    else send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    static String catalogue(File folder) throws IOException {
        Properties config = new Properties();
        File configFile = new File(folder, "config.properties");
        if (configFile.isFile()) {
            try (FileInputStream in = new FileInputStream(configFile)) { config.load(in); }
        }
        StringBuilder json = new StringBuilder("{\"primaryCount\":")
                .append(Integer.parseInt(config.getProperty("primaryCount", "3").trim()))
                .append(",\"secondaryCount\":")
                .append(Integer.parseInt(config.getProperty("secondaryCount", "30").trim()))
                .append(",\"pages\":[");
        String pageSep = "";
        for (File page : sorted(folder.listFiles(File::isDirectory))) {
            json.append(pageSep).append("{\"title\":").append(quote(page.getName())).append(",\"wallpapers\":[");
            pageSep = ",";
            String sep = "";
            for (File image : sorted(page.listFiles(f -> f.isFile() && contentType(f.getName()) != null))) {
                String base = image.getName().substring(0, image.getName().lastIndexOf('.'));
                if (!base.matches("\\d+")) continue; // ids are numeric; anything else is not a wallpaper
                String rel = quote(page.getName() + "/" + image.getName());
                json.append(sep).append("{\"id\":").append(quote(base)).append(",\"name\":").append(rel)
                        .append(",\"thumbnail\":").append(rel).append(",\"preview\":").append(rel)
                        .append(",\"image\":").append(rel).append('}');
                sep = ",";
            }
            json.append("]}");
        }
        return json.append("]}").toString();
    }

    static File[] sorted(File[] files) {
        if (files == null) return new File[0];
        Arrays.sort(files);
        return files;
    }

    static String contentType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        return null;
    }

    static String quote(String s) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') out.append('\\').append(c);
            else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
            else out.append(c);
        }
        return out.append('"').toString();
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
    }
}
