/*
 * Value type for one rollout assignment whose five fields are set once in the constructor; equals,
 * hashCode and toString each use all five.
 */
package app.rollout;

import text.StringFormatter;

/**
 * A rollout assignment: a parameter key and value for a given rollout id and variant id, with the
 * template version.
 */
public final class RolloutAssignment extends RolloutAssignmentBase {

  public final String rolloutId;

  public final String variantId;

  public final String parameterKey;

  public final String parameterValue;

  public final long templateVersion;

  public RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue,
      long templateVersion) {
    this.rolloutId = rolloutId;
    this.variantId = variantId;
    this.parameterKey = parameterKey;
    this.parameterValue = parameterValue;
    this.templateVersion = templateVersion;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // All four strings must be non-null here and in hashCode, since each one is dereferenced.
    if (o instanceof RolloutAssignmentBase) {
      RolloutAssignment other = (RolloutAssignment) o;
      return rolloutId.equals(other.rolloutId)
          && variantId.equals(other.variantId)
          && parameterKey.equals(other.parameterKey)
          && parameterValue.equals(other.parameterValue)
          && templateVersion == other.templateVersion;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts from the rolloutId hash XORed with a fixed constant; then, for each later field, the
    // running value is multiplied by 1000003 and that field's hash is XORed in.
    int result = ((((rolloutId.hashCode() ^ 0xf4243) * 1000003 ^ variantId.hashCode()) * 1000003
        ^ parameterKey.hashCode()) * 1000003 ^ parameterValue.hashCode()) * 1000003;
    // The long version is folded into an int by XORing its high 32 bits into its low ones.
    return result ^ (int) (templateVersion >>> 32 ^ templateVersion);
  }

  @Override
  public final String toString() {
    // StringFormatter.finish receives the builder, the version and the closing brace.
    return StringFormatter.finish(new StringBuilder("RolloutAssignment{rolloutId=").append(rolloutId)
        .append(", variantId=").append(variantId).append(", parameterKey=").append(parameterKey)
        .append(", parameterValue=").append(parameterValue).append(", templateVersion="),
        templateVersion, "}");
  }
}
