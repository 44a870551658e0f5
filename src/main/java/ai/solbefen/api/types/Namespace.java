package ai.solbefen.api.types;

public record Namespace(String name) {
}
