// Stand-in for the Google Apps Script "sheet as JSON" endpoints that the nickname lists read, which
// can't be had here. GET /macros/s/<ID>/exec answers the sheet <ID>.tsv of the folder it is given
// (a header row naming the columns, then one row of nicknames per line, cells split by tabs) as
// {"data":[...]}: element 0 is the header row and each further element maps column to cell. An
// unknown ID answers 404. It listens on 127.0.0.1 only.
// Run: java stubs/sheets/server/SheetServer.java <port> [folder, default stubs/sheets]; the app
// reaches it when the system property sheet.server is http://127.0.0.1:<port>.

package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SheetServer {
    private static final Pattern SHEET = Pattern.compile("/macros/s/([A-Za-z0-9_-]+)/exec");

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args.length > 1 ? args[1] : "stubs/sheets"));
        System.out.println("Sheet server on http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Starts serving the sheets of {@code folder} on 127.0.0.1; port 0 takes a free port. */
    public static HttpServer start(int port, Path folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            Matcher sheet = SHEET.matcher(exchange.getRequestURI().getPath());
            Path file = sheet.matches() ? folder.resolve(sheet.group(1) + ".tsv") : null;
            if (!"GET".equals(exchange.getRequestMethod()) || file == null || !Files.isRegularFile(file)) {
                send(exchange, 404, "{\"error\":\"no such sheet\"}");
            } else {
                send(exchange, 200, toJson(Files.readAllLines(file, StandardCharsets.UTF_8)));
            }
        });
        server.start();
        return server;
    }

    static String toJson(List<String> lines) {
        String[] header = lines.get(0).split("\t", -1);
        StringBuilder json = new StringBuilder("{\"data\":[");
        for (int row = 0; row < lines.size(); row++) {
            if (lines.get(row).isEmpty()) {
                continue;
            }
            String[] cells = lines.get(row).split("\t", -1);
            json.append(row == 0 ? "{" : ",{");
            for (int column = 0; column < header.length; column++) {
                json.append(column == 0 ? "" : ",").append(quote(header[column])).append(':')
                        .append(quote(column < cells.length ? cells[column] : ""));
            }
            json.append('}');
        }
        return json.append("]}").toString();
    }

    private static String quote(String text) {
        StringBuilder quoted = new StringBuilder("\"");
        for (char ch : text.toCharArray()) {
            if (ch == '"' || ch == '\\') {
                quoted.append('\\').append(ch);
            } else if (ch < 0x20) {
                quoted.append(String.format("\\u%04x", (int) ch));
            } else {
                quoted.append(ch);
            }
        }
        return quoted.append('"').toString();
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
