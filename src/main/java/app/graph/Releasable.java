package app.graph;

/** Marks a generated component. */
public interface Releasable extends dagger.hilt.internal.GeneratedComponent {
}
