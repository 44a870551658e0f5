package ai.solbefen.mcp.servers.aws.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import ai.solbefen.testing.StandInsResource;

import io.quarkus.test.common.WithTestResource;
import io.quarkus.test.common.http.TestHTTPResource;
import io.quarkus.test.junit.QuarkusTest;

import java.net.URI;
import java.net.URL;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

@QuarkusTest
@WithTestResource(StandInsResource.class)
class S3ToolTest {
    @TestHTTPResource("/mcp")
    URL mcp;

    @TestHTTPResource("/")
    URL root;

    @Test
    void listsBothToolsWithTheirArguments() throws Exception {
        JsonNode tools = new McpClient(mcp.toURI()).request("tools/list", null).at("/result/tools");
        assertTools(tools);
    }

    @Test
    void listsToolsOverTheSseTransport() throws Exception {
        HttpClient http = HttpClient.newHttpClient();
        HttpResponse<Stream<String>> events = http.send(HttpRequest.newBuilder(root.toURI().resolve("mcp/sse")).build(),
                HttpResponse.BodyHandlers.ofLines());
        try (Stream<String> stream = events.body()) {
            var lines = stream.filter(line -> line.startsWith("data:")).map(line -> line.substring(5).trim()).iterator();
            URI messages = root.toURI().resolve(lines.next());
            String[] bodies = {
                "{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"initialize\",\"params\":{\"protocolVersion\":\"2024-11-05\","
                        + "\"capabilities\":{},\"clientInfo\":{\"name\":\"test\",\"version\":\"1\"}}}",
                "{\"jsonrpc\":\"2.0\",\"method\":\"notifications/initialized\"}",
                "{\"jsonrpc\":\"2.0\",\"id\":2,\"method\":\"tools/list\"}"
            };
            for (String body : bodies) {
                http.send(HttpRequest.newBuilder(messages).header("Content-Type", "application/json")
                        .POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.discarding());
            }
            JsonNode reply;
            do {
                reply = new ObjectMapper().readTree(lines.next());
            } while (reply.path("id").asInt() != 2);
            assertTools(reply.at("/result/tools"));
        }
    }

    @Test
    void getBucketsListsOnlyTheBucketsOfTheRegion() throws Exception {
        McpClient client = new McpClient(mcp.toURI());
        assertEquals("locked-bucket, open-bucket", text(client.callTool("getBuckets", "region", "eu-west-1")));
        assertEquals("plain-bucket", text(client.callTool("getBuckets", "region", "us-east-1")));
    }

    @Test
    void safeBucketIsSafeOnlyWhenAllFourSettingsAreOn() throws Exception {
        McpClient client = new McpClient(mcp.toURI());
        assertEquals("Bucket locked-bucket is safe: all public access is blocked.",
                text(client.callTool("safeBucket", "bucketName", "locked-bucket")));
        assertEquals("Bucket open-bucket is not safe: settings off: IgnorePublicAcls, RestrictPublicBuckets.",
                text(client.callTool("safeBucket", "bucketName", "open-bucket")));
        assertEquals("Bucket plain-bucket is not safe: it has no public access block configuration.",
                text(client.callTool("safeBucket", "bucketName", "plain-bucket")));
    }

    @Test
    void s3AndSdkErrorsComeBackAsToolErrors() throws Exception {
        McpClient client = new McpClient(mcp.toURI());
        JsonNode unknown = client.callTool("safeBucket", "bucketName", "no-such-bucket");
        assertTrue(unknown.get("isError").asBoolean());
        assertTrue(text(unknown).startsWith("The specified bucket does not exist"), text(unknown));
        JsonNode badRegion = client.callTool("getBuckets", "region", "not a region");
        assertTrue(badRegion.get("isError").asBoolean());
        assertTrue(text(badRegion).contains("region"), text(badRegion));
        assertFalse(client.callTool("getBuckets", "region", "us-east-1").get("isError").asBoolean());
    }

    private static void assertTools(JsonNode tools) {
        assertEquals("getBuckets", tools.at("/0/name").asText());
        assertEquals("Get Bucket list for a region.", tools.at("/0/description").asText());
        assertEquals("AWS Region", tools.at("/0/inputSchema/properties/region/description").asText());
        assertEquals("region", tools.at("/0/inputSchema/required/0").asText());
        assertEquals("safeBucket", tools.at("/1/name").asText());
        assertEquals("Check Safety of a Bucket", tools.at("/1/description").asText());
        assertEquals("Bucket Name", tools.at("/1/inputSchema/properties/bucketName/description").asText());
        assertEquals("bucketName", tools.at("/1/inputSchema/required/0").asText());
    }

    private static String text(JsonNode result) {
        return result.at("/content/0/text").asText();
    }
}
