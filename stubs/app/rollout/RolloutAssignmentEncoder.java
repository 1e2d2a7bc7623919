// Stand-in for Firebase's generated encoder of rollout assignments (Firebase is not served): the one
// instance app.rollout.RolloutAssignmentBase registers.
package app.rollout;

public final class RolloutAssignmentEncoder {
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();

    private RolloutAssignmentEncoder() {
    }
}
