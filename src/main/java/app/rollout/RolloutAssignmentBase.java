package app.rollout;

import app.encoding.EncoderRegistry;

/** Base type of {@link RolloutAssignment}. */
public abstract class RolloutAssignmentBase {

  public static final int SCHEMA_VERSION = 0;

  // Registers the same encoder for this class and for RolloutAssignment.
  static {
    EncoderRegistry encoderBuilder = new EncoderRegistry();
    Class baseClass = RolloutAssignmentBase.class;
    RolloutAssignmentEncoder encoder = RolloutAssignmentEncoder.INSTANCE;
    encoderBuilder.register(baseClass, encoder);
    Class targetClass = RolloutAssignment.class;
    // The base class and the concrete class map to one shared encoder instance, so either static
    // type encodes the same way.
    encoderBuilder.register(targetClass, encoder);
  }
}
