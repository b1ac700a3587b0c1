// Stands in for the lottery draw API server (common.do?method=getLottoNumber&drwNo=N): a local HTTP server answering from draws.csv.
package lottoserver;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

/** Start it, then point the app at it: System.setProperty("lotto.baseUrl", server.start()). */
public final class DrawServer {
    private final String dataFile;
    private HttpServer server;

    public DrawServer() {
        this("stubs/lottoserver/draws.csv");
    }

    public DrawServer(String dataFile) {
        this.dataFile = dataFile;
    }

    // Returns the base URL, ending in "/" as the API's base URL must.
    public String start() throws IOException {
        // A header naming the API's JSON fields, then one draw a line; draws.csv is read from the project directory
        List<String> lines = Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8);
        String[] head = lines.get(0).split(",");
        Map<String, String> draws = new HashMap<>();
        for (String line : lines.subList(1, lines.size())) {
            String[] cells = line.split(",");
            JsonObject draw = new JsonObject();
            draw.addProperty("returnValue", "success");
            for (int i = 0; i < head.length; i++) {
                if (head[i].equals("drwNoDate")) {
                    draw.addProperty(head[i], cells[i]);
                } else {
                    draw.addProperty(head[i], Integer.valueOf(cells[i]));
                }
            }
            draws.put(cells[0], draw.toString());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/common.do", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
            String body = "getLottoNumber".equals(query.get("method")) ? draws.get(query.get("drwNo")) : null;
            byte[] bytes = (body != null ? body : "{\"returnValue\":\"fail\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }
}
