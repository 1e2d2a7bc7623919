/*
 * A stateless class whose instances are all equal. Equality checks the exact class, so subclasses
 * cannot match. hashCode is the class's hash and toString is its simple name.
 */
package app.marker;

public final class Marker {
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other != null && Marker.class == other.getClass();
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Marker.class.hashCode();
    }

    @Override
    public String toString() {
        String name = Marker.class.getSimpleName();
        return name;
    }
}
