package app.inject;

/** Default qualifier of a {@link QualifiedKey} made without an explicit qualifier. */
public @interface Qualifier {}
