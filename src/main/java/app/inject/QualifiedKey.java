/*
 * Pairs a target class with a qualifier class as a value key; equality, hashing and toString all
 * use both.
 */
package app.inject;

public final class QualifiedKey {
  public final Class target;
  public final Class type;

  /**
   * Parameters come as (qualifier, target), the reverse of the field order.
   */
  public QualifiedKey(Class type, Class target) {
    this.target = target;
    this.type = type;
  }

  public static QualifiedKey of(Class annotatedType) {
    Class defaultQualifier = Qualifier.class;
    // Keys made by of use Qualifier, which toString then leaves out.
    return new QualifiedKey(defaultQualifier, annotatedType);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    QualifiedKey key = (QualifiedKey) o;
    if (target.equals(key.target)) {
      return type.equals(key.type);
    }

    return false;
  }

  @Override
  public final int hashCode() {
    int result = target.hashCode();
    result *= 31;
    result += type.hashCode();

    return result;
  }

  @Override
  public final String toString() {
    Class target = this.target;
    Class type = this.type;
    Object result = target.getName();
    Class defaultQualifier = Qualifier.class;
    if (defaultQualifier == type) {
      return (String) result;
    }

    // For example, qualifier Named on target Foo prints as "@" plus Named's full class name, a
    // space, then Foo's full class name.
    result = "@" + type.getName() + " " + ((String) result);
    return (String) result;
  }
}
