// Stand-in for Amazon S3, for trying and testing the program here: not S3, and not a general S3 server.
// A small HTTP server answering only the two calls that S3Tool makes, path-style, in S3's XML:
//   ListBuckets            GET /            (optional query bucket-region)
//   GetPublicAccessBlock   GET /BUCKET?publicAccessBlock
// with S3's error codes NoSuchBucket and NoSuchPublicAccessBlockConfiguration. It does not check
// request signatures. The buckets are given when it starts:
//   java stubs/S3StandIn.java PORT NAME:REGION[:BLOCK_PUBLIC_ACLS,IGNORE_PUBLIC_ACLS,BLOCK_PUBLIC_POLICY,RESTRICT_PUBLIC_BUCKETS] ...
// e.g. java stubs/S3StandIn.java 9090 safe:eu-west-1:true,true,true,true open:eu-west-1:true,false,true,false plain:us-east-1

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Serves bucket listings and public access block settings from the BUCKETS map that main fills
 * from its arguments, routing every request through handle, which picks a reply by method, path
 * and query before send writes the XML with a per-request ID.
 */
public class S3StandIn {
    private static final String NS = "http://s3.amazonaws.com/doc/2006-03-01/";
    private static final String[] BLOCK_SETTINGS = {
        "BlockPublicAcls", "IgnorePublicAcls", "BlockPublicPolicy", "RestrictPublicBuckets"
    };

    record Bucket(String name, String region, boolean[] block) {
    }

    private static final Map<String, Bucket> BUCKETS = new LinkedHashMap<>();

    public static void main(String[] args) throws IOException {
        for (int i = 1; i < args.length; i++) {
            String[] parts = args[i].split(":");
            boolean[] block = null;
            if (parts.length > 2) {
                String[] flags = parts[2].split(",");
                block = new boolean[BLOCK_SETTINGS.length];
                for (int f = 0; f < block.length; f++) {
                    block[f] = Boolean.parseBoolean(flags[f]);
                }
            }
            BUCKETS.put(parts[0], new Bucket(parts[0], parts[1], block));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", S3StandIn::handle);
        server.start();
        System.out.println("S3 stand-in listening on http://127.0.0.1:" + args[0] + " with " + BUCKETS.keySet());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        exchange.setAttribute("requestId", UUID.randomUUID().toString());
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String bucketName = path.replaceAll("^/+|/+$", "");
        if (!exchange.getRequestMethod().equals("GET")) {
            error(exchange, 501, "NotImplemented", "A header you provided implies functionality that is not implemented", null);
        } else if (bucketName.isEmpty()) {
            listBuckets(exchange, query.get("bucket-region"));
        } else if (query.containsKey("publicAccessBlock")) {
            publicAccessBlock(exchange, bucketName);
        } else {
            error(exchange, 501, "NotImplemented", "A header you provided implies functionality that is not implemented", bucketName);
        }
    }

    private static void listBuckets(HttpExchange exchange, String region) throws IOException {
        StringBuilder xml = new StringBuilder("<ListAllMyBucketsResult xmlns=\"" + NS + "\">")
                .append("<Owner><ID>stand-in</ID><DisplayName>stand-in</DisplayName></Owner><Buckets>");
        for (Bucket bucket : BUCKETS.values()) {
            if (region == null || region.equals(bucket.region())) {
                // Every bucket gets the same fixed creation date in this stub, unlike S3, which
                // reports when each bucket was created.
                xml.append("<Bucket><Name>").append(bucket.name()).append("</Name>")
                        .append("<CreationDate>2026-01-01T00:00:00.000Z</CreationDate>")
                        .append("<BucketRegion>").append(bucket.region()).append("</BucketRegion></Bucket>");
            }
        }
        xml.append("</Buckets>");
        if (region != null) {
            xml.append("<BucketRegion>").append(region).append("</BucketRegion>");
        }
        send(exchange, 200, xml.append("</ListAllMyBucketsResult>").toString());
    }

    private static void publicAccessBlock(HttpExchange exchange, String bucketName) throws IOException {
        Bucket bucket = BUCKETS.get(bucketName);
        if (bucket == null) {
            error(exchange, 404, "NoSuchBucket", "The specified bucket does not exist", bucketName);
        } else if (bucket.block() == null) {
            error(exchange, 404, "NoSuchPublicAccessBlockConfiguration",
                    "The public access block configuration was not found", bucketName);
        } else {
            StringBuilder xml = new StringBuilder("<PublicAccessBlockConfiguration xmlns=\"" + NS + "\">");
            for (int i = 0; i < BLOCK_SETTINGS.length; i++) {
                xml.append('<').append(BLOCK_SETTINGS[i]).append('>').append(bucket.block()[i])
                        .append("</").append(BLOCK_SETTINGS[i]).append('>');
            }
            send(exchange, 200, xml.append("</PublicAccessBlockConfiguration>").toString());
        }
    }

    private static void error(HttpExchange exchange, int status, String code, String message, String bucketName)
            throws IOException {
        send(exchange, status, "<Error><Code>" + code + "</Code><Message>" + message + "</Message>"
                + (bucketName == null ? "" : "<BucketName>" + bucketName + "</BucketName>")
                + "<RequestId>" + exchange.getAttribute("requestId") + "</RequestId></Error>");
    }

    private static void send(HttpExchange exchange, int status, String xml) throws IOException {
        byte[] body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + xml).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        exchange.getResponseHeaders().set("x-amz-request-id", (String) exchange.getAttribute("requestId"));
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }
}
