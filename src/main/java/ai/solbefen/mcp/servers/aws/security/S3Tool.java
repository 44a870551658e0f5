package ai.solbefen.mcp.servers.aws.security;

import io.quarkiverse.mcp.server.Tool;
import io.quarkiverse.mcp.server.ToolArg;
import io.quarkiverse.mcp.server.ToolCallException;

import java.util.ArrayList;
import java.util.List;

import software.amazon.awssdk.core.exception.SdkException;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.s3.S3Client;
import software.amazon.awssdk.services.s3.model.PublicAccessBlockConfiguration;
import software.amazon.awssdk.services.s3.model.S3Exception;

/**
 * MCP tools on Amazon S3. Credentials, default region and endpoint come from the AWS SDK's own
 * settings.
 */
public class S3Tool {

    @Tool(description = "Get Bucket list for a region.")
    public String getBuckets(@ToolArg(description = "AWS Region") String region) {
        try (S3Client s3 = S3Client.builder().region(Region.of(region)).build()) {
            List<String> names = new ArrayList<>();
            s3.listBucketsPaginator(request -> request.bucketRegion(region)).buckets()
                    .forEach(bucket -> names.add(bucket.name()));
            return String.join(", ", names);
        } catch (SdkException | IllegalArgumentException e) {
            throw new ToolCallException(e.getMessage(), e);
        }
    }

    @Tool(description = "Check Safety of a Bucket")
    public String safeBucket(@ToolArg(description = "Bucket Name") String bucketName) {
        try (S3Client s3 = S3Client.builder().crossRegionAccessEnabled(true).build()) {
            PublicAccessBlockConfiguration block = s3.getPublicAccessBlock(request -> request.bucket(bucketName))
                    .publicAccessBlockConfiguration();
            List<String> off = new ArrayList<>();
            if (!Boolean.TRUE.equals(block.blockPublicAcls())) {
                off.add("BlockPublicAcls");
            }
            if (!Boolean.TRUE.equals(block.ignorePublicAcls())) {
                off.add("IgnorePublicAcls");
            }
            if (!Boolean.TRUE.equals(block.blockPublicPolicy())) {
                off.add("BlockPublicPolicy");
            }
            if (!Boolean.TRUE.equals(block.restrictPublicBuckets())) {
                off.add("RestrictPublicBuckets");
            }
            if (off.isEmpty()) {
                return "Bucket " + bucketName + " is safe: all public access is blocked.";
            }
            return "Bucket " + bucketName + " is not safe: settings off: " + String.join(", ", off) + ".";
        } catch (S3Exception e) {
            if ("NoSuchPublicAccessBlockConfiguration".equals(e.awsErrorDetails().errorCode())) {
                return "Bucket " + bucketName + " is not safe: it has no public access block configuration.";
            }
            throw new ToolCallException(e.getMessage(), e);
        } catch (SdkException e) {
            throw new ToolCallException(e.getMessage(), e);
        }
    }
}
