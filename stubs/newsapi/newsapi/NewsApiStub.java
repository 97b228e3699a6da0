// Stand-in for the news API server, which can't be had here: answers GET /header-menu/{paperId}
// and /header-menu-video/{paperId} with that paper's menu from stubs/news-api.json, and an
// unknown paper with HTTP 404.
package newsapi;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class NewsApiStub {
    /**
     * Starts the server on the loopback address at port (0 takes a free one).
     */
    public static HttpServer start(int port) throws IOException {
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs/news-api.json"))) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String[] path = exchange.getRequestURI().getPath().split("/");
            JsonObject menus = path.length == 3 ? data.getAsJsonObject(path[1]) : null;
            JsonElement menu = menus == null ? null : menus.get(path[2]);
            byte[] body = (menu == null ? "{\"error\":\"unknown paper\"}" : menu.toString()).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(menu == null ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
