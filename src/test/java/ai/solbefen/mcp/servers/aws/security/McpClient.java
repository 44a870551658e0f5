package ai.solbefen.mcp.servers.aws.security;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * Minimal MCP client over Streamable HTTP (POST /mcp): initializes a session and sends requests.
 */
class McpClient {
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private final HttpClient http = HttpClient.newHttpClient();
    private final URI endpoint;
    private String sessionId;
    private int nextId = 1;

    McpClient(URI endpoint) throws Exception {
        this.endpoint = endpoint;
        request("initialize", MAPPER.createObjectNode().put("protocolVersion", "2025-03-26")
                .<ObjectNode> set("capabilities", MAPPER.createObjectNode())
                .set("clientInfo", MAPPER.createObjectNode().put("name", "test").put("version", "1")));
        post(MAPPER.createObjectNode().put("jsonrpc", "2.0").put("method", "notifications/initialized"));
    }

    JsonNode request(String method, JsonNode params) throws Exception {
        ObjectNode message = MAPPER.createObjectNode().put("jsonrpc", "2.0").put("id", nextId++).put("method", method);
        message.set("params", params);
        return MAPPER.readTree(post(message).body());
    }

    JsonNode callTool(String name, String argument, String value) throws Exception {
        return request("tools/call", MAPPER.createObjectNode().put("name", name)
                .set("arguments", MAPPER.createObjectNode().put(argument, value))).get("result");
    }

    private HttpResponse<String> post(JsonNode message) throws Exception {
        HttpRequest.Builder builder = HttpRequest.newBuilder(endpoint).header("Content-Type", "application/json")
                .header("Accept", "application/json, text/event-stream")
                .POST(HttpRequest.BodyPublishers.ofString(message.toString()));
        if (sessionId != null) {
            builder.header("Mcp-Session-Id", sessionId);
        }
        HttpResponse<String> response = http.send(builder.build(), HttpResponse.BodyHandlers.ofString());
        sessionId = response.headers().firstValue("Mcp-Session-Id").orElse(sessionId);
        return response;
    }
}
