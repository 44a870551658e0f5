package ai.solbefen.testing;

import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;

import java.util.Map;

/**
 * Starts both stand-ins and points the program at them: the AWS SDK through its standard system
 * properties, the registration through its settings, re-checked every second.
 * S3 holds two buckets in eu-west-1 (one fully blocked, one with two settings off) and one in
 * us-east-1 with no public access block.
 */
public class StandInsResource implements QuarkusTestResourceLifecycleManager {
    public static String coreUri;
    private Process s3;
    private Process core;

    @Override
    public Map<String, String> start() {
        int s3Port = StandIns.freePort();
        s3 = StandIns.start("S3StandIn.java", s3Port, "locked-bucket:eu-west-1:true,true,true,true",
                "open-bucket:eu-west-1:true,false,true,false", "plain-bucket:us-east-1");
        System.setProperty("aws.endpointUrlS3", "http://127.0.0.1:" + s3Port);
        System.setProperty("aws.accessKeyId", "test");
        System.setProperty("aws.secretAccessKey", "test");
        System.setProperty("aws.region", "eu-west-1");
        int corePort = StandIns.freePort();
        core = StandIns.start("CoreStandIn.java", corePort);
        coreUri = "http://127.0.0.1:" + corePort;
        return Map.of("solbefen.service.registration.uri", coreUri, "solbefen.service.registration.delay-seconds", "0",
                "solbefen.service.registration.interval", "1s");
    }

    @Override
    public void stop() {
        s3.destroy();
        core.destroy();
    }
}
